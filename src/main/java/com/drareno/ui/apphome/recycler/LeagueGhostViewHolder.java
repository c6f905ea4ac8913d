package com.drareno.ui.apphome.recycler;

import android.view.View;

import com.drareno.R;
import com.drareno.ui.league.join.JoinLeagueActivity;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

/**
 * The no-leagues row; besides the create button under the list it offers joining a public league.
 */
public class LeagueGhostViewHolder extends BaseRecyclerViewHolder<LeagueGhostViewModel> {
    public static final int LAYOUT_ID = R.layout.li_app_home_league_ghost;

    public LeagueGhostViewHolder(View itemView) {
        super(itemView);
        itemView.findViewById(R.id.home_join_public_league_button).setOnClickListener(v ->
                v.getContext().startActivity(JoinLeagueActivity.getStartIntentToJoinPublic(v.getContext())));
    }

    @Override
    public void setContent(LeagueGhostViewModel viewModel) {
        //Intentionally blank
    }
}
