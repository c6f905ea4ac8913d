package com.drareno.ui.apphome.recycler;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class LeagueViewHolder$$ViewBinder<T extends com.drareno.ui.apphome.recycler.LeagueViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.league_name, "field 'mLeagueName'");
    target.mLeagueName = finder.castView(view, R.id.league_name, "field 'mLeagueName'");
    view = finder.findRequiredView(source, R.id.league_status, "field 'mLeagueStatus'");
    target.mLeagueStatus = finder.castView(view, R.id.league_status, "field 'mLeagueStatus'");
    view = finder.findRequiredView(source, R.id.league_rank_view, "field 'mRankView'");
    target.mRankView = finder.castView(view, R.id.league_rank_view, "field 'mRankView'");
  }

  @Override public void unbind(T target) {
    target.mLeagueName = null;
    target.mLeagueStatus = null;
    target.mRankView = null;
  }
}
