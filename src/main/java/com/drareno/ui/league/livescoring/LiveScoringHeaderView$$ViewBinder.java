/*
 * Connects the live scoring header's ten text, circle-progress and bar fields to views in its
 * inflated layout, checking each view's type, and nulls them all again on unbind. The header binds
 * itself right after inflating its layout, so every id must exist in that layout.
 */
package com.drareno.ui.league.livescoring;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class LiveScoringHeaderView$$ViewBinder<T extends com.drareno.ui.league.livescoring.LiveScoringHeaderView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an error naming the field if the id is missing. Each cast
   * fails the same way if the view's type differs from the field's, so layout mistakes surface
   * when the header is constructed.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_total, "field 'mMytotal'");
    target.mMytotal = finder.castView(view, R.id.my_total, "field 'mMytotal'");
    view = finder.findRequiredView(source, R.id.leader_total, "field 'mLeaderTotal'");
    target.mLeaderTotal = finder.castView(view, R.id.leader_total, "field 'mLeaderTotal'");
    view = finder.findRequiredView(source, R.id.ytp_progress, "field 'mYtpProgress'");
    target.mYtpProgress = finder.castView(view, R.id.ytp_progress, "field 'mYtpProgress'");
    view = finder.findRequiredView(source, R.id.ytp, "field 'mYTP'");
    target.mYTP = finder.castView(view, R.id.ytp, "field 'mYTP'");
    view = finder.findRequiredView(source, R.id.weekly_points, "field 'mWeeklyPoints'");
    target.mWeeklyPoints = finder.castView(view, R.id.weekly_points, "field 'mWeeklyPoints'");
    view = finder.findRequiredView(source, R.id.week_proj_ftps, "field 'mWeekProjFpts'");
    target.mWeekProjFpts = finder.castView(view, R.id.week_proj_ftps, "field 'mWeekProjFpts'");
    view = finder.findRequiredView(source, R.id.pmr_progress, "field 'mPmrProgress'");
    target.mPmrProgress = finder.castView(view, R.id.pmr_progress, "field 'mPmrProgress'");
    view = finder.findRequiredView(source, R.id.pmr, "field 'mPMR'");
    target.mPMR = finder.castView(view, R.id.pmr, "field 'mPMR'");
    view = finder.findRequiredView(source, R.id.fpts_progress, "field 'mFptsProgressBar'");
    target.mFptsProgressBar = finder.castView(view, R.id.fpts_progress, "field 'mFptsProgressBar'");
    view = finder.findRequiredView(source, R.id.rank, "field 'mRankProgressBar'");
    target.mRankProgressBar = finder.castView(view, R.id.rank, "field 'mRankProgressBar'");
  }

  /**
   * After this the header's setters would throw on the null fields, so the header must not be
   * updated once unbound.
   */
  @Override public void unbind(T target) {
    target.mMytotal = null;
    target.mLeaderTotal = null;
    target.mYtpProgress = null;
    target.mYTP = null;
    target.mWeeklyPoints = null;
    target.mWeekProjFpts = null;
    target.mPmrProgress = null;
    target.mPMR = null;
    target.mFptsProgressBar = null;
    target.mRankProgressBar = null;
  }
}
