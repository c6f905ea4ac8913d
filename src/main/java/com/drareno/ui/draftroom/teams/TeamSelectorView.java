/*
 * A team-picker strip for the draft room that keeps three sibling lists in parallel: one
 * TeamSelectorItemView per team, a grid row for each team, and an indicator for each team. Every
 * entry at the same index is tagged with that team's boxed id. setTeamStates grows these lists and
 * fills them. updateTeamState refreshes a single team found by its tag. Clicks are reported to the
 * two listeners. showTeamPopup and hideTeamPopup drive the selected state, which onTeamRowClicked
 * reads back to decide between select and unselect. The grid button's selected flag mirrors the
 * grid's visibility and serves as the toggle state.
 */
package com.drareno.ui.draftroom.teams;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.draftroom.teams.rosters.TeamSelectorRosterListView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public class TeamSelectorView extends FrameLayout
{
    public interface OnTeamSelectedListener
    {
        void onTeamSelected(long teamId);

        void onTeamUnselected(long teamId);
    }

    public interface OnRosterGridSelectedListener
    {
        void onRosterGridOpened();

        void onRosterGridClosed();
    }

    @Bind( R.id.draft_team_selector_round_text )
    TextView           mRoundText;
    @Bind( R.id.draft_team_selector_grid_button )
    View               mGridButton;
    @Bind( R.id.draft_team_selector_team_container )
    LinearLayout       mTeamContainer;
    @Bind( R.id.draft_grid_positions )
    DraftGridHeaderRowView mGridPositionsHeader;
    @Bind( R.id.draft_grid_row_container )
    LinearLayout       mGridRowContainer;
    @Bind( R.id.draft_grid )
    ViewGroup          mGrid;
    @Bind( R.id.draft_team_selector_roster_container )
    ViewGroup          mTeamRosterContainer;
    @Bind( R.id.draft_team_selector_indicator_container )
    LinearLayout       mTeamIndicatorContainer;
    @Bind( R.id.draft_team_selector_roster_recycler )
    TeamSelectorRosterListView TeamRosterListView;

    /**
     * Both listeners are optional. Every callback site checks them for null, so a view without
     * listeners just skips the notifications.
     */
    private OnTeamSelectedListener        mOnTeamSelectedListener;
    private OnRosterGridSelectedListener mOnRosterGridSelectedListener;

    public TeamSelectorView( Context context )
    {
        super( context );
        init();
    }

    public TeamSelectorView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init();
    }

    public TeamSelectorView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init();
    }

    public TeamSelectorView( Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        init();
    }

    /**
     * Every constructor calls this. The layout is attached to this FrameLayout before
     * ButterKnife.bind, so the bound fields exist before the listeners below are wired to them.
     */
    private void init()
    {
        LayoutInflater.from( getContext() ).inflate( R.layout.widget_draft_team_selector, this, true );
        ButterKnife.bind( this );

        mGridButton.setOnClickListener( this::onGridButtonClicked );
        // The roster header's close button only reports onTeamUnselected. It does not hide the
        // popup, which is left to the listener (for example through hideTeamPopup).
        TeamRosterListView.getTeamHeaderView()
                          .setOnTeamRosterCloseClickedListener( this::onTeamRosterClosed );
    }

    /**
     * The button's selected flag holds the current grid state. If the flag is true (grid shown),
     * the listener hears onRosterGridClosed and showGrid(false) runs, and the reverse happens when
     * the flag is false. Without a listener, the grid still toggles.
     */
    final void onGridButtonClicked( View view )
    {
        if( mOnRosterGridSelectedListener != null )
        {
            if( view.isSelected() )
            {
                mOnRosterGridSelectedListener.onRosterGridClosed();
            }
            else
            {
                mOnRosterGridSelectedListener.onRosterGridOpened();
            }
        }
        showGrid( !view.isSelected() );
    }

    final void onTeamRosterClosed( long teamId )
    {
        if( mOnTeamSelectedListener != null )
        {
            mOnTeamSelectedListener.onTeamUnselected( teamId );
        }
    }

    /**
     * Disabling the button also hides the grid and clears its selected flag. Enabling it does not
     * reopen the grid.
     */
    public void enableGridButton( boolean enable )
    {
        if( !enable )
        {
            showGrid( false );
        }
        mGridButton.setEnabled( enable );
    }

    public void showGrid( boolean show )
    {
        if( !show )
        {
            mGrid.setVisibility( View.GONE );
        }
        else
        {
            mGrid.setVisibility( View.VISIBLE );
        }
        // This keeps the button's selected flag equal to the grid's visibility, and
        // onGridButtonClicked relies on that flag.
        mGridButton.setSelected( show );
    }

    public void setOnTeamSelectedListener( OnTeamSelectedListener listener )
    {
        mOnTeamSelectedListener = listener;
    }

    public void setOnRosterGridSelectedListener( OnRosterGridSelectedListener listener )
    {
        mOnRosterGridSelectedListener = listener;
    }

    public void setRound( int round )
    {
        mRoundText.setText( getResources().getString( R.string.draft_team_selector_round_format,
                                                      round ) );
    }

    public void hideRound()
    {
        mRoundText.setText( null );
    }

    public void showTeams( boolean show )
    {
        // INVISIBLE rather than GONE, so the strip keeps its layout space while hidden.
        mTeamContainer.setVisibility( show ? View.VISIBLE : View.INVISIBLE );
    }

    public void setTeamStates( @NonNull List< TeamStateModel > teamStates,
                               @Nullable String positionFilter, boolean isSnakingUp )
    {
        // Team views and grid rows must be kept in step
        if( mTeamContainer.getChildCount() != mGridRowContainer.getChildCount() )
        {
            throw new IllegalStateException(
                    "There must be the same number of Draft Grid Rows and Teams" );
        }

        // Only the team and grid-row counts are compared above, so the indicator container is
        // assumed to be the same length.
        final int previousTeamViews = mTeamContainer.getChildCount();

        // Add the missing team views
        for( int i = 0; i < ( teamStates.size() - previousTeamViews ); i++ )
        {
            TeamSelectorItemView teamView = new TeamSelectorItemView( getContext() );
            teamView.setOnClickListener( this::onTeamRowClicked );
            // Width and height of -1 mean MATCH_PARENT, and weight 1 gives every team an equal
            // share of the strip.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( -1, -1 );
            params.weight = 1;
            teamView.setLayoutParams( params );
            mTeamContainer.addView( teamView );

            // Inflated with attachToRoot false and then added explicitly, so the layout params
            // come from the container without adding the row twice.
            View gridRow = LayoutInflater.from( getContext() )
                                         .inflate( R.layout.li_draft_grid_row, mGridRowContainer, false );
            mGridRowContainer.addView( gridRow );

            View indicator = LayoutInflater.from( getContext() )
                                           .inflate( R.layout.li_draft_team_selector_indicator,
                                                     mTeamIndicatorContainer, false );
            mTeamIndicatorContainer.addView( indicator );
        }

        // Set the current state to all rows and team views
        for( int i = 0; i < teamStates.size(); i++ )
        {
            updateTeamState( i, teamStates.get( i ), positionFilter, isSnakingUp );
        }
    }

    final void onTeamRowClicked( View view )
    {
        // The tag is the boxed Long that updateTeamState stores. Untagged views, or views tagged
        // with something else, are ignored. This method does not change the selection itself. The
        // selected flag comes from showTeamPopup or hideTeamPopup, so a selected team reports an
        // unselect and any other team reports a select.
        if( mOnTeamSelectedListener != null && view.getTag() != null &&
            view.getTag() instanceof Long )
        {
            if( view.isSelected() )
            {
                mOnTeamSelectedListener.onTeamUnselected( ( ( Long ) view.getTag() ) );
            }
            else
            {
                mOnTeamSelectedListener.onTeamSelected( ( ( Long ) view.getTag() ) );
            }
        }
    }

    public void updateTeamState( TeamStateModel state, @Nullable String positionFilter,
                                 boolean isSnakingUp )
    {
        // Matches by the tag left from an earlier setTeamStates call and updates each position
        // carrying state.id. If no view matches, nothing changes.
        for( int i = 0; i < mTeamContainer.getChildCount(); i++ )
        {
            TeamSelectorItemView teamView = ( TeamSelectorItemView ) mTeamContainer.getChildAt( i );
            if( teamView.getTag()
                        .equals( state.id ) )
            {
                updateTeamState( i, state, positionFilter, isSnakingUp );
            }
        }
    }

    private void updateTeamState( int position, TeamStateModel state,
            @Nullable String positionFilter, boolean isSnakingUp )
    {
        TeamSelectorItemView teamView = ( TeamSelectorItemView ) mTeamContainer.getChildAt( position );
        DraftGridRowView rowView = ( DraftGridRowView ) mGridRowContainer.getChildAt( position );

        // The grid row receives only the filled counts and the limits, while the team view
        // receives the whole state.
        teamView.setContent( state, positionFilter, isSnakingUp );
        rowView.setContent( state.positionsFilled, state.positionLimits );

        // All three views at this index are tagged with the same id. Lookups by team, clicks and
        // the popup indicators all depend on these tags.
        teamView.setTag( state.id );
        rowView.setTag( state.id );
        mTeamIndicatorContainer.getChildAt( position )
                               .setTag( state.id );
    }

    /**
     * Shows only the matching team's indicator and marks only the matching team view as selected.
     * An id that matches no tag leaves every indicator invisible and every team unselected, yet
     * the roster still opens with the given content.
     */
    public void showTeamPopup( long teamId, List< BaseRecyclerViewModel > rosterViewModels )
    {
        for( int i = 0; i < mTeamIndicatorContainer.getChildCount(); i++ )
        {
            View indicator = mTeamIndicatorContainer.getChildAt( i );
            if( indicator.getTag() != null && indicator.getTag()
                                                       .equals( teamId ) )
            {
                indicator.setVisibility( View.VISIBLE );
            }
            else
            {
                indicator.setVisibility( View.INVISIBLE );
            }
        }

        for( int i = 0; i < mTeamContainer.getChildCount(); i++ )
        {
            View teamView = mTeamContainer.getChildAt( i );
            if( teamView.getTag() != null && teamView.getTag()
                                                     .equals( teamId ) )
            {
                teamView.setSelected( true );
            }
            else
            {
                teamView.setSelected( false );
            }
        }

        // The elevation animation, from 0 to 30 over 400 ms, runs only when the roster opens from
        // GONE. Switching teams while it is already open just swaps the content.
        if( mTeamRosterContainer.getVisibility() == View.GONE )
        {
            mTeamRosterContainer.setVisibility( View.VISIBLE );
            mTeamIndicatorContainer.setTranslationZ( 0 );
            TeamRosterListView.setTranslationZ( 0 );
            mTeamIndicatorContainer.animate()
                                   .translationZ( 30 )
                                   .setDuration( 400 )
                                   .start();
            TeamRosterListView.animate()
                              .translationZ( 30 )
                              .setDuration( 400 )
                              .start();
        }

        TeamRosterListView.setContent( rosterViewModels );
    }

    public TeamSelectorRosterListView getTeamRosterListView()
    {
        return TeamRosterListView;
    }

    /**
     * Clears every team's selection so the next click reports onTeamSelected. The indicators keep
     * their visibility. Because the container becomes GONE, the next showTeamPopup plays the
     * elevation animation again.
     */
    public void hideTeamPopup()
    {
        for( int i = 0; i < mTeamContainer.getChildCount(); i++ )
        {
            mTeamContainer.getChildAt( i )
                          .setSelected( false );
        }
        mTeamRosterContainer.setVisibility( View.GONE );
    }

    public void setPositions( List< String > positions )
    {
        mGridPositionsHeader.setPositions( positions );
    }
}
