/*
 * Base activity that wraps its Context with CalligraphyContextWrapper and pauses or resumes the
 * two analytics SDKs' collection as it leaves or enters the foreground.
 */
package com.drareno.ui;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.adobe.mobile.Config;
import com.comscore.analytics.comScore;
import com.drareno.MainApp;
import com.drareno.omniture.Omniture;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    public static String ARGS_PENDING_INVITE = "args_pending_invite";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onPause() {
        super.onPause();
        comScore.onExitForeground();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        comScore.onEnterForeground();
        Config.collectLifecycleData(this);
    }

    protected Omniture getOmniture() {
        // Casts the Application to MainApp, so the app must run with MainApp as its application
        // class or this throws ClassCastException.
        return ((MainApp) getApplication()).getOmniture();
    }
}
