package com.drareno.ui.apphome;

import android.os.Bundle;

import com.drareno.R;
import com.drareno.ui.MvpActivity;

/**
 * Hosts the home screen fragment. Results of the activities the fragment starts reach it through
 * the inherited onActivityResult.
 */
public class AppHomeActivity extends MvpActivity {

    /**
     * The fragment's tag is also the key its presenter is retained under.
     */
    private static final String TAG_APP_HOME_VIEW = "app_home_view";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container, new AppHomeViewImpl(), TAG_APP_HOME_VIEW)
                    .commit();
        }
    }
}
