/*
 * Wires the views of one keeper row into a SetKeepersViewHolder's fields; unbind clears those
 * fields again. Each id is looked up in source, and the lookup fails with an exception if the view
 * is absent. The headshot, player name and next-game text route taps to onPlayerClicked through
 * debouncing listeners, which drop a tap that arrives right after another. mKeeperViews collects
 * keeper_container and the eight content views into one list, so the holder can dim them all
 * together.
 */
package com.drareno.ui.keepers.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;
import com.drareno.view.AvatarView;

public class SetKeepersViewHolder$$ViewBinder<T extends com.drareno.ui.keepers.recycler.SetKeepersViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.keeper_position, "field 'mPositionText'");
        target.mPositionText = finder.castView(view, R.id.keeper_position, "field 'mPositionText'");
        // This view is both a field and a click target, so it is found once, cast into the field,
        // and then given its listener.
        view = finder.findRequiredView(source, R.id.keeper_headshot, "field 'mHeadshot' and method 'onPlayerClicked'");
        target.mHeadshot = finder.castView(view, R.id.keeper_headshot, "field 'mHeadshot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onPlayerClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.keeper_player_name, "field 'mPlayerNameText' and method 'onPlayerClicked'");
        target.mPlayerNameText = finder.castView(view, R.id.keeper_player_name, "field 'mPlayerNameText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onPlayerClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.keeper_player_next_period_game, "field 'mNextPeriodGameText' and method 'onPlayerClicked'");
        target.mNextPeriodGameText = finder.castView(view, R.id.keeper_player_next_period_game, "field 'mNextPeriodGameText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onPlayerClicked();
            }
        });
        // These rank and points views only display values and get no click listener here.
        view = finder.findRequiredView(source, R.id.defense_vs_position_fpts, "field 'mDefenseVsPositionFPTSText'");
        target.mDefenseVsPositionFPTSText = finder.castView(view, R.id.defense_vs_position_fpts, "field 'mDefenseVsPositionFPTSText'");
        view = finder.findRequiredView(source, R.id.average_rank, "field 'mAverageRankText'");
        target.mAverageRankText = finder.castView(view, R.id.average_rank, "field 'mAverageRankText'");
        view = finder.findRequiredView(source, R.id.player_projected_average, "field 'mPlayerProjectedAverageText'");
        target.mPlayerProjectedAverageText = finder.castView(view, R.id.player_projected_average, "field 'mPlayerProjectedAverageText'");
        // The toggle gets no listener here; the holder's constructor sets its click handling
        // itself.
        view = finder.findRequiredView(source, R.id.keeper_toggle, "field 'selectedToggle'");
        target.selectedToggle = finder.castView(view, R.id.keeper_toggle, "field 'selectedToggle'");
        // Every view is looked up again for the list. The list therefore holds the same instances
        // as the single fields, plus keeper_container, which has no field of its own.
        target.mKeeperViews = ButterKnife.Finder.listOf(
                finder.<View>findRequiredView(source, R.id.keeper_container, "field 'mKeeperViews'"),
                finder.<View>findRequiredView(source, R.id.keeper_position, "field 'mKeeperViews'"),
                finder.<View>findRequiredView(source, R.id.keeper_headshot, "field 'mKeeperViews'"),
                finder.<View>findRequiredView(source, R.id.keeper_player_name, "field 'mKeeperViews'"),
                finder.<View>findRequiredView(source, R.id.keeper_player_next_period_game, "field 'mKeeperViews'"),
                finder.<View>findRequiredView(source, R.id.defense_vs_position_fpts, "field 'mKeeperViews'"),
                finder.<View>findRequiredView(source, R.id.average_rank, "field 'mKeeperViews'"),
                finder.<View>findRequiredView(source, R.id.player_projected_average, "field 'mKeeperViews'"),
                finder.<View>findRequiredView(source, R.id.keeper_toggle, "field 'mKeeperViews'"));
    }

    /**
     * Clears every bound reference, including the list, so the holder no longer points at the
     * row's views. The click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.mPositionText = null;
        target.mHeadshot = null;
        target.mPlayerNameText = null;
        target.mNextPeriodGameText = null;
        target.mDefenseVsPositionFPTSText = null;
        target.mAverageRankText = null;
        target.mPlayerProjectedAverageText = null;
        target.selectedToggle = null;
        target.mKeeperViews = null;
    }
}
