/*
 * Stacks a team header, a fixed column header row and a scrolling roster list vertically, and
 * forwards player-row clicks to a listener set from outside. The adapter is created once in init.
 * Its lambda reads mDelegateListener at click time, so the listener can be set or replaced after
 * construction. Clicks that happen while no listener is set are dropped. Callers fill the header
 * through getTeamHeaderView and the rows through setContent.
 */
package com.drareno.ui.draftroom.teams.rosters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drareno.R;
import com.drareno.ui.draftroom.summary.team.OnDraftRosterEntryClicked;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;

import java.util.List;

public class TeamSelectorRosterListView extends LinearLayout {

    private TeamSelectorTeamHeaderView mTeamHeader;
    private RecyclerView mRecycler;
    private TeamSelectorRosterAdapter mAdapter;
    /**
     * This is null until setOnRosterEntryClickedListener is called. It may be swapped at any time
     * because the adapter's lambda looks it up on each click.
     */
    private OnDraftRosterEntryClicked mDelegateListener;

    public TeamSelectorRosterListView(Context context) {
        super(context);
        init();
    }

    public TeamSelectorRosterListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamSelectorRosterListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This is the header view, with team name and commish auto draft button.
        setOrientation(LinearLayout.VERTICAL);
        mTeamHeader = new TeamSelectorTeamHeaderView(getContext());
        mTeamHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mTeamHeader);

        // Fill in the header row.
        LayoutInflater.from(getContext()).inflate(R.layout.li_draft_team_selector_roster_header, this, true);

        // This is the list of players on the team.
        mRecycler = new RecyclerView(getContext());
        mRecycler.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mAdapter = new TeamSelectorRosterAdapter(player -> {
            if (mDelegateListener != null) {
                mDelegateListener.onDraftRosterEntryClicked(player);
            }
        });
        mRecycler.setAdapter(mAdapter);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(),
                R.drawable.list_divider), false, true));

        addView(mRecycler);
    }

    public void setOnRosterEntryClickedListener(OnDraftRosterEntryClicked listener) {
        mDelegateListener = listener;
    }

    public TeamSelectorTeamHeaderView getTeamHeaderView() {
        return mTeamHeader;
    }

    public void setContent(List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
    }
}
