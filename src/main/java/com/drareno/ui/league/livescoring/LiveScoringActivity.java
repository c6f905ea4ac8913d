/*
 * Hosts the live scoring screen for one contest. It reads the contest id from the launch intent
 * and gets a presenter that is either retained from an earlier instance or freshly injected. It
 * then shows three swipeable pages (lineup, standings, tweets) under a summary header. The
 * presenter's view callbacks push models and tweets into the header and the page adapter, and
 * toggle the loading, error and tooltip views. A page change sends an analytics state and, on the
 * tweets page, also notifies the presenter. While the screen is resumed, a connectivity receiver
 * switches to the error state when the network drops.
 */
package com.drareno.ui.league.livescoring;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.Tweet;
import com.drareno.api.ws.livescoring.LiveScoresService;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.league.livescoring.LiveScoringModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.util.UiUtils;
import com.drareno.view.DMViewPagerPageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveScoringActivity extends MvpActivity implements LiveScoringView {

    /**
     * getStartIntent stores the contest id under this key. onCreate and onNewIntent read it back
     * with getLong, which yields 0 when the key is absent.
     */
    static final String ARG_CONTEST_ID = "arg_contest_id";

    /**
     * Builds the intent that carries the contest id. onCreate and onNewIntent call getExtras()
     * without a null check, so starting the screen with no extras at all throws a
     * NullPointerException.
     */
    public static Intent getStartIntent(Context context, long contestId) {
        Intent intent = new Intent(context, LiveScoringActivity.class);
        intent.putExtra(ARG_CONTEST_ID, contestId);
        return intent;
    }

    /**
     * Assigned in onCreate, either by Dagger injection or from the retained presenter. It is null
     * before that, so nothing may use it earlier.
     */
    @Inject LiveScoringPresenter mPresenter;
    @Bind(R.id.loading_progress) View mProgress;
    @Bind(R.id.view_pager) ViewPager mViewPager;
    @Bind(R.id.tabs) TabLayout mTabLayout;
    @Bind(R.id.live_scoring_header) LiveScoringHeaderView mLiveScoringHeaderView;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.error_indicator) View mErrorIndicator;
    @Bind(R.id.live_scoring_tooltip) View mTooltip;

    /**
     * Analytics node names indexed by page position, so their order must match LINEUP_TAB,
     * STANDINGS_TAB and TWEETS_TAB. A fourth page with no fourth name would throw
     * ArrayIndexOutOfBoundsException in onPageSelected.
     */
    String[] mOmnitureNodeNames = new String[]{
            "game tracker lineup",
            "game tracker standings",
            "game tracker tweets",
    };

    private boolean mSnackbarShown;

    IntentFilter mConnectivityChangedIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    // Shows the network error state as soon as connectivity is lost
    private BroadcastReceiver mConnectivityChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as connected. A broadcast that reports a restored connection
            // does nothing here; recovery goes through the snackbar's retry action.
            boolean isDisconnected = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            if (isDisconnected) {
                onNetworkError();
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_live_scoring);
        ButterKnife.bind(this);
        final long contestId = getIntent().getExtras().getLong(ARG_CONTEST_ID);

        // A retained presenter is reused and only handed this new view. Otherwise injection builds
        // one for this contest and onCreate starts it with the saved state.
        if (getRetainedPresenter("activity_presenter") != null) {
            mPresenter = (LiveScoringPresenter) getRetainedPresenter("activity_presenter");
            mPresenter.reattachView(this);
        } else {
            Dagger.mainComponent()
                    .setLiveScoringSubComponent(new LiveScoringModule(this, contestId))
                    .inject(this);
            mPresenter.onCreate(savedInstanceState);
        }
        // Only a first creation, with no saved state, starts the live scores service and reports
        // the first page. onPageSelected does not fire for the page shown initially, so this
        // report is needed. A re-created screen skips both steps.
        if (savedInstanceState == null) {
            startService(new Intent(this, LiveScoresService.class));
            sendOmnitureTrackState(mOmnitureNodeNames[0]);
        }
        // A new adapter is built on every creation, so the page views are created anew each time.
        mViewPager.setAdapter(new LiveScoringPagerAdapter(this, contestId));
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override public void onPageSelected(int position) {
                sendOmnitureTrackState(mOmnitureNodeNames[position]);
                // Selecting the tweets page, by swipe or by tab, notifies the presenter on every
                // selection, not only the first.
                if (position == LiveScoringPagerAdapter.TWEETS_TAB) {
                    mPresenter.onTweetsTabClicked();
                }
            }
            @Override public void onPageScrollStateChanged(int state) {
            }
        });
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The up arrow is replaced by a close icon. onOptionsItemSelected sends it down the
            // same path as the back button.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Every report uses the sport name football, whatever page or contest is shown.
     */
    private void sendOmnitureTrackState(String nodeName) {
        Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), nodeName)
                .setSportName("football")
                .build());
    }

    @Override
    protected boolean hasPresenter() {
        return true;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null until onCreate has assigned the presenter.
        return mPresenter;
    }

    /**
     * The pager becomes invisible and keeps its space in the layout, while the tabs are removed
     * from the layout; onHideErrors reverses all three. The snackbar's action asks the presenter
     * to retry.
     */
    @Override public void onNetworkError() {
        mErrorIndicator.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
        mTabLayout.setVisibility(View.GONE);
        UiUtils.showNetworkErrorSnackbar(mErrorIndicator, v -> mPresenter.retryFromNetworkError());
    }

    /**
     * Makes the same view changes as onNetworkError but shows the given message. Its action also
     * calls retryFromNetworkError, so every error retries through one presenter path.
     */
    @Override public void onError(String message) {
        mErrorIndicator.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
        mTabLayout.setVisibility(View.GONE);
        UiUtils.showErrorSnackbar(mErrorIndicator, message, v -> mPresenter.retryFromNetworkError());
    }

    private void showErrorSnackbar(@StringRes int res) {
        if (!mSnackbarShown) {
            Snackbar snackbar = Snackbar.make(mViewPager, res, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.sky_blue))
                    .setAction(R.string.error_try_again, v -> {
                        mSnackbarShown = false;
                        mPresenter.retryFromNetworkError();
                    });
            snackbar.setCallback(new Snackbar.Callback() {
                @Override public void onDismissed(Snackbar snackbar, int event) {
                    super.onDismissed(snackbar, event);
                    mSnackbarShown = false;
                }
                @Override public void onShown(Snackbar snackbar) {
                    super.onShown(snackbar);
                    mSnackbarShown = true;
                }
            });
            snackbar.show();
        }
    }
    @Override public void onWaiting(boolean waiting) {
        // Only the progress view is toggled; the pages and the error indicator keep their current
        // visibility.
        mProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }
    /**
     * The cast holds because onCreate and onNewIntent only ever set a LiveScoringPagerAdapter. The
     * whole model goes to all three pages and to the header.
     */
    @Override public void onLiveScoringModelUpdate(LiveScoringModel model) {
        ((LiveScoringPagerAdapter) mViewPager.getAdapter()).bind(model);
        mLiveScoringHeaderView.bind(model);
    }

    @Override
    public void onHideErrors() {
        mErrorIndicator.setVisibility(View.INVISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Only the tweets page receives the list, through the adapter's setTweets.
     */
    @Override
    public void onTweets(List<Tweet> tweets) {
        ((LiveScoringPagerAdapter) mViewPager.getAdapter()).setTweets(tweets);
    }

    @Override
    public void onShowTooltip() {
        mTooltip.setVisibility(View.VISIBLE);
    }

    /**
     * The view binder also wires this to the close button, so it runs on a click as well as when
     * called directly.
     */
    @OnClick(R.id.tooltip_close_button)
    public void closeTooltip() {
        mTooltip.setVisibility(View.GONE);
    }

    /**
     * The receiver is registered only while resumed and is unregistered in onPause, so a
     * disconnect during a pause is not shown. The connectivity broadcast is sticky, so registering
     * can deliver the current state at once and show the error if the device is already offline.
     */
    @Override protected void onResume() {
        super.onResume();
        registerReceiver(mConnectivityChangedReceiver, mConnectivityChangedIntentFilter);
    }

    @Override protected void onPause() {
        super.onPause();
        unregisterReceiver(mConnectivityChangedReceiver);
    }

    /**
     * A new contest id reaches the existing presenter instead of creating a new screen; the pages
     * are built again for it, and it becomes the screen's intent for a later re-creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        final long contestId = intent.getExtras().getLong(ARG_CONTEST_ID);
        // Replaces the pages so that the lineup page gets the new contest id. The page-change
        // listener added in onCreate stays on the pager.
        mViewPager.setAdapter(new LiveScoringPagerAdapter(this, contestId));
        mPresenter.loadContestId(contestId);
    }

    /**
     * Creates its three page views up front and keeps them for the adapter's lifetime, so every
     * page receives each model update even while detached from the pager.
     */
    static class LiveScoringPagerAdapter extends PagerAdapter {

        public static final int LINEUP_TAB = 0;
        public static final int STANDINGS_TAB = 1;
        public static final int TWEETS_TAB = 2;

        /**
         * A view's index in this list is its tab position, so the constructor's add order must
         * match the tab constants.
         */
        List<DMViewPagerPageView> views = new ArrayList<>();

        public LiveScoringPagerAdapter(Context context, long contestId) {
            // Only the lineup page is given the contest id. The other two pages get data only
            // through bind and setTweets.
            views.add(new LineupPageView(context, contestId, R.string.live_scoring_lineup));
            views.add(new StandingsPageView(context, R.string.live_scoring_standings));
            views.add(new TweetsPageView(context, R.string.live_scoring_tweets));
        }

        @Override public int getCount() {
            return views.size();
        }

        /**
         * The page view itself serves as the key object, and isViewFromObject checks it by
         * identity.
         */
        @Override public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            // The view leaves the container but stays in the list, so swiping back re-adds the
            // same instance with its state.
            container.removeView((View) object);
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override public CharSequence getPageTitle(int position) {
            return views.get(position).getPageTitle();
        }

        public void bind(LiveScoringModel model) {
            for (DMViewPagerPageView v : views) {
                v.bind(model);
            }
        }
        /**
         * Picks the page by position, so this relies on the tweets page being added third in the
         * constructor.
         */
        public void setTweets(List<Tweet> tweets) {
            ((TweetsPageView)views.get(TWEETS_TAB)).setTweets(tweets);
        }
    }
}
