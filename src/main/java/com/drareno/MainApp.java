/*
 * Sets up process-wide services when the application starts. The dependency container is built,
 * fonts are configured, this object receives its injected Omniture helper, and then the push,
 * deep-link, comScore and Kochava libraries are started. The order inside onCreate matters because
 * injection needs the container to exist first.
 */
package com.drareno;

import android.app.Application;

import com.comscore.analytics.comScore;
import com.drareno.dagger.Dagger;
import com.drareno.omniture.Omniture;
import com.drareno.ui.draftroom.teams.DraftGridHeaderRowView;
import com.kochava.android.tracker.Feature;
import com.urbanairship.UAirship;

import io.branch.referral.Branch;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MainApp extends Application {

    @Inject Omniture mOmniture;

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Dagger container.
        Dagger.init(this);

        // Sets the default font file and the attribute Calligraphy reads, and registers
        // DraftGridHeaderRowView so the library applies fonts to it through its setTypeface
        // method.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                        .addCustomViewWithSetTypeface(DraftGridHeaderRowView.class)
                        .setDefaultFontPath("fonts/DINOT.otf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        );

        // Fills mOmniture through the component. This must come after Dagger.init, because the
        // component does not exist before that call.
        Dagger.mainComponent().inject(this);

        // Take off!
        UAirship.takeOff(this, new UAirship.OnReadyCallback() {
            @Override
            public void onAirshipReady(UAirship airship) {
            }
        });

        // Branch initialization
        Branch.getAutoInstance(this);

        // Comscore initialization
        initComscore();

        // Initialize Kochava event tracking
        initKochava();
    }

    private void initComscore() {
        comScore.setAppContext(this.getApplicationContext());
        comScore.setCustomerC2("YOUR_COMSCORE_C2");
        comScore.setPublisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET");
        comScore.setAppName("DrarenoAndroidApp");
    }

    private void initKochava() {
        // Kochava init
        new Feature(this, "YOUR_KOCHAVA_APP_ID");
    }

    /**
     * Returns null if it is called before onCreate has run the injection.
     */
    public Omniture getOmniture() {
        return mOmniture;
    }
}
