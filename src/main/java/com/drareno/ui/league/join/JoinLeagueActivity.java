/*
 * Hosts the join-league screen in one of two modes, invite or public, chosen by the intent extras
 * built by the two static factories. On first creation, onCreate reads those extras, places the
 * matching JoinLeagueViewImpl fragment in the root container and sends one tracking state.
 */
package com.drareno.ui.league.join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drareno.R;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.MvpActivity;

public class JoinLeagueActivity extends MvpActivity {

    private static final String ARGS_INVITE_TOKEN = "args_invite_token";
    private static final String ARGS_FROM_INVITE = "args_from_invite";

    /**
     * Setting ARGS_FROM_INVITE to true is what sends onCreate down the invite branch; the token is
     * read back only in that branch.
     */
    public static Intent getStartIntentToJoinFromInvite(Context context, String inviteToken) {
        return new Intent(context, JoinLeagueActivity.class)
                .putExtra(ARGS_INVITE_TOKEN, inviteToken)
                .putExtra(ARGS_FROM_INVITE, true);
    }

    public static Intent getStartIntentToJoinPublic(Context context) {
        return new Intent(context, JoinLeagueActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        // After recreation the fragment manager restores the existing fragment, so skipping this
        // block avoids adding a second view and sending a duplicate tracking event.
        if (savedInstanceState == null) {
            JoinLeagueViewImpl view;
            // Defaults to false, so the extra-free intent from getStartIntentToJoinPublic takes
            // the public branch.
            if(getIntent().getBooleanExtra(ARGS_FROM_INVITE, false)) {
                String inviteToken = getIntent().getStringExtra(ARGS_INVITE_TOKEN);
                view = JoinLeagueViewImpl.getInstanceFromInvite(inviteToken);
            }else {
                view = JoinLeagueViewImpl.getJoinPublicInstance();
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container,  view, "join_league_view_impl")
                    .commit();

            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(),"join league")
                    .setSportName("football")
                    .build());
        }
    }
}
