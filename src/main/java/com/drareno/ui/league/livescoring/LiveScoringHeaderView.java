/*
 * Shows the contest summary at the top of the live scoring screen: both totals, the rank, two
 * circular gauges and a weekly points bar. bind copies one model into the setters. The two weekly
 * values are also kept in fields, so the bar can be recomputed whenever either one changes. In the
 * layout editor the header fills itself with sample numbers.
 */
package com.drareno.ui.league.livescoring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.util.StatUtils;
import com.drareno.view.CircleProgressContainerView;
import com.drareno.view.GradientBarView;
import com.drareno.view.ScoringProgressBar;

import java.util.Locale;

@SuppressLint("SetTextI18n")
public class LiveScoringHeaderView extends RelativeLayout {

    /**
     * Full-scale values for the two gauges; each count is divided by its value to get a fraction.
     * For example, a YTP of 5 gives 0.5 and a PMR of 300 gives 0.5. Nothing here caps larger
     * counts, so the editor sample of 20 gives 2.0.
     */
    static final float MAX_YTP = 10.f;
    static final float MAX_PMR = 600.f;

    @Bind(R.id.my_total) TextView mMytotal;
    @Bind(R.id.leader_total) TextView mLeaderTotal;
    @Bind(R.id.ytp_progress) CircleProgressContainerView mYtpProgress;
    @Bind(R.id.ytp) TextView mYTP;

    @Bind(R.id.weekly_points) TextView mWeeklyPoints;
    @Bind(R.id.week_proj_ftps) TextView mWeekProjFpts;
    @Bind(R.id.pmr_progress) CircleProgressContainerView mPmrProgress;
    @Bind(R.id.pmr) TextView mPMR;

    @Bind(R.id.fpts_progress) GradientBarView mFptsProgressBar;
    @Bind(R.id.rank) ScoringProgressBar mRankProgressBar;

    private double mCurWeeklyFpts;
    private double mCurWeekProjFpts;

    public LiveScoringHeaderView(Context context) {
        super(context);
        init();
    }

    public LiveScoringHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_live_scoring_header, this);
        ButterKnife.bind(this);
        // These sample values exist only for the editor preview; at runtime, values arrive through
        // bind or the setters.
        if (isInEditMode()) {
            setMyTotal(2465);
            setLeaderTotal(2514);
            setRank(3, 8);
            setYTP(20);
            setWeeklyPoints(187.3);
            setWeekProjFpts(4, 201.5f);
            setPMR(245);
        }
    }

    public void setMyTotal(double myTotal) {
        mMytotal.setText(StatUtils.formatDouble(myTotal));
    }

    public void setLeaderTotal(double leaderTotal) {
        mLeaderTotal.setText(StatUtils.formatDouble(leaderTotal));
    }

    public void setRank(int rank, int maxEntries) {
        mRankProgressBar.setProgress(rank, maxEntries);
    }

    public void setWeeklyPoints(double points) {
        mWeeklyPoints.setText(StatUtils.formatDouble(points));
        mCurWeeklyFpts = points;
        updateFptsProgressBar();
    }

    public void setYTP(long ytp) {
        // The English locale keeps the digits ASCII whatever the device language.
        mYTP.setText(String.format(Locale.ENGLISH, "%d", ytp));
        mYtpProgress.setPercentage((float)ytp / MAX_YTP);
    }

    public void setPMR(long pmr) {
        mPMR.setText(String.format(Locale.ENGLISH, "%d", pmr));
        mPmrProgress.setPercentage((float)pmr / MAX_PMR);
    }

    public void setWeekProjFpts(int week, double projFtps) {
        mWeekProjFpts.setText(getResources().getString(R.string.live_scoring_week_fpts_progress,
                Long.toString(week), StatUtils.formatDouble(projFtps)));
        mCurWeekProjFpts = projFtps;
        updateFptsProgressBar();
    }

    /**
     * Computes the fraction of projected points already scored; for example, 187.3 actual over
     * 201.5 projected gives about 0.93. A projection of zero gives 0 instead of an infinite or NaN
     * result. Until both setters have run, the missing value is 0.
     */
    private void updateFptsProgressBar() {
        float progress;
        if (Double.compare(0.d, mCurWeekProjFpts) == 0) {
            progress = 0.f;
        } else {
            progress = (float)(mCurWeeklyFpts / mCurWeekProjFpts);
        }
        mFptsProgressBar.setProgress(progress);
    }

    public void bind(LiveScoringModel model) {
        setYTP(model.getYTP());
        setPMR(model.getPMR());
        // The bar is recomputed after each of these two calls. The first call still uses the
        // previous projection, and the second leaves the correct ratio.
        setWeeklyPoints(model.getWeekActualScore());
        setWeekProjFpts(model.getCurrentWeek(), model.getWeekProjectedScore());
        setMyTotal(model.getMyTotal());
        setLeaderTotal(model.getLeaderTotal());
        setRank(model.getRank(), model.getEntryCount());
    }
}
