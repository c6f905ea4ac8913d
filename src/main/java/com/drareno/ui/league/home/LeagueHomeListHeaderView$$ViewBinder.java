/*
 * Looks up the four header views by id in the source and stores them on the target's
 * package-visible fields, then clears those fields on unbind. The two TextView fields go through
 * castView, so a view of the wrong type fails during bind rather than on first use; the other two
 * stay plain View references.
 */
package com.drareno.ui.league.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class LeagueHomeListHeaderView$$ViewBinder<T extends LeagueHomeListHeaderView>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted field description goes into
        // that error, so a layout missing any of these ids breaks binding outright.
        view = finder.findRequiredView(source, R.id.standings_header_week_arrow, "field 'mWeekArrow'");
        target.mWeekArrow = view;
        view = finder.findRequiredView(source, R.id.standings_header_week_label, "field 'mWeekLabel'");
        target.mWeekLabel = view;
        view = finder.findRequiredView(source, R.id.standings_header_week_label_text, "field 'mWeekLabelText'");
        target.mWeekLabelText = finder.castView(view, R.id.standings_header_week_label_text, "field 'mWeekLabelText'");
        view = finder.findRequiredView(source, R.id.standings_header_stat_label, "field 'mStatLabel'");
        target.mStatLabel = finder.castView(view, R.id.standings_header_stat_label, "field 'mStatLabel'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all four drops the target's references to the inflated views once they are
        // unbound.
        target.mWeekArrow = null;
        target.mWeekLabel = null;
        target.mWeekLabelText = null;
        target.mStatLabel = null;
    }
}
