/*
 * Shows the create-league screen as a single fragment in root_container and records one screen
 * view per fresh start.
 */
package com.drareno.ui.league.create;

import android.os.Bundle;

import com.drareno.R;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.MvpActivity;

/**
 * Hosts the create-league form. The fragment sets the result (44 with the new league) and
 * finishes.
 */
public class CreateLeagueActivity extends MvpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        // On recreation the fragment manager restores the existing fragment. Adding and tracking
        // only on a fresh start avoids a second copy and a second page view.
        if (savedInstanceState == null) {
            // The tag lets the fragment be found again with findFragmentByTag.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container, new CreateLeagueViewImpl(), CreateLeagueViewImpl.TAG)
                    .commit();

            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "create league")
                    .setSportName("football")
                    .build());
        }
    }
}
