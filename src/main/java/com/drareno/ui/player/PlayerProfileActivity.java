/*
 * Shows one player's profile: a header plus four swipeable tabs (matchup, stats, news, tweets),
 * with up to two floating buttons that finish the screen with a result code. The launching intent
 * carries the contest id, the player id, an optional player model and button switches. onCreate
 * wires the pager and tabs, then reuses a retained presenter or injects a new one. Each onStart
 * asks the presenter to refresh. The presenter reports back through the view callbacks, which
 * toggle the loading and error indicators and push the loaded profile into the header and into
 * every page.
 */
package com.drareno.ui.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.player.PlayerProfileModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BasePresenter;
import com.drareno.ui.MvpActivity;
import com.drareno.util.UiUtils;
import com.drareno.view.DMViewPagerPageView;
import com.drareno.widget.TweetsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayerProfileActivity extends MvpActivity implements PlayerProfileView {
    public static final String EXTRA_PLAYER_MODEL = "arg_player_model";

    /**
     * Bit values for the three action buttons; the intent built here carries the switches as
     * separate boolean extras.
     */
    public static final int ENABLE_DRAFT_BUTTON = 0b1;
    public static final int ENABLE_QUEUE_BUTTON = 0b10;
    public static final int ENABLE_DEQUEUE_BUTTON = 0b100;

    /**
     * Result codes passed to setResult when a floating button is pressed; the returned data always
     * holds the player model under EXTRA_PLAYER_MODEL.
     */
    public static final int RESULT_ACTION_DRAFT_PLAYER = 0b1;
    public static final int RESULT_ACTION_QUEUE_PLAYER = 0b10;
    public static final int RESULT_ACTION_DEQUEUE_PLAYER = 0b11;

    private static final String ARG_PLAYER_ID = "arg_player_id";
    private static final String ARG_ENABLE_DRAFT_BUTTON = "arg_enable_draft_button";
    private static final String ARG_ENABLE_QUEUE_BUTTON = "arg_enable_queue_button";
    private static final String ARG_ENABLE_DEQUEUE_BUTTON = "arg_enable_dequeue_button";
    private static final String ARG_CONTEST_ID = "arg_contest_id";
    /**
     * Static, so it is shared by every instance: the keepers overload of getStartIntent writes it,
     * and onCreate reads it once and resets it to 0, so only the next activity created sees the
     * value.
     */
    private static int mKeepersFlag =0;

    /**
     * The player model may be null, and setupActionButtons shows no button without it, whatever
     * the three switches say.
     */
    public static Intent getStartIntent(Context context, long contestId,
                                        long playerId,
                                        @Nullable DraftPlayerModel playerModel,
                                        boolean enableDraftButton,
                                        boolean enableQueueButton,
                                        boolean enableDequeueButton
                                 ) {
        Intent intent = new Intent(context, PlayerProfileActivity.class);
        intent.putExtra(ARG_CONTEST_ID, contestId);
        intent.putExtra(ARG_PLAYER_ID, playerId);
        intent.putExtra(EXTRA_PLAYER_MODEL, playerModel);
        intent.putExtra(ARG_ENABLE_DRAFT_BUTTON, enableDraftButton);
        intent.putExtra(ARG_ENABLE_QUEUE_BUTTON, enableQueueButton);
        intent.putExtra(ARG_ENABLE_DEQUEUE_BUTTON, enableDequeueButton);
        return intent;
    }

    public static Intent getStartIntent(Context context, long contestId, long playerId) {
        return getStartIntent(context, contestId, playerId, null, false, false, false);
    }
    /**
     * Unlike the other overloads, this one changes static state before building the intent, so the
     * flag applies to whichever profile activity is created next.
     */
    public static Intent getStartIntent(Context context, long contestId, long playerId, int keepersFlag) {
        mKeepersFlag=keepersFlag;
        return getStartIntent(context, contestId, playerId, null, false, false, false);
    }

    @Bind(R.id.loading_progress) View loadingView;
    @Bind(R.id.player_profile_header) PlayerProfileHeaderView mPlayerProfileHeaderView;
    @Bind(R.id.tabs) TabLayout mTabLayout;
    @Bind(R.id.view_pager) ViewPager mViewPager;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.fab_top) FloatingActionButton mFabTop;
    @Bind(R.id.fab_bottom) FloatingActionButton mFabBottom;
    @Bind(R.id.error_indicator) View mErrorView;

    @Inject PlayerProfilePresenter mPresenter;

    /**
     * Order must match the adapter's page order, because the selected page position indexes this
     * array directly; with four pages, positions 0 to 3 are valid.
     */
    String[] mOmnitureNodeNames = {"player profile matchup",
            "player profile stats",
            "player profile news",
            "player profile tweets"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_player_profile);
        ButterKnife.bind(this);

        // A missing contest id falls back to 0, but a missing player id falls back to -1, which
        // ends the screen before any view is wired up.
        long contestId = getIntent().getLongExtra(ARG_CONTEST_ID, 0);
        long playerId = getIntent().getLongExtra(ARG_PLAYER_ID, -1);

        if (playerId == -1) {
            finish();
            return;
        }

        // The adapter must be set before setupWithViewPager so the tabs can take their titles from
        // getPageTitle.
        mViewPager.setAdapter(new PlayerProfilerPagerAdapter(this));
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks every tab change, whether it comes from a swipe or a tab tap, under that
                // tab's node name.
                sendOmnitureTrackState(mOmnitureNodeNames[position]);
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A presenter kept across recreation is reattached to this new activity and keeps its
        // state; only a fresh presenter is injected and given the saved state through onCreate.
        if (getRetainedPresenter("activity_presenter") != null) {
            mPresenter = (PlayerProfilePresenter) getRetainedPresenter("activity_presenter");
            mPresenter.reattachView(this);
        } else {
            Dagger.mainComponent()
                    .playerProfileSubComponent(new
                            PlayerProfileModule(this, contestId, playerId,mKeepersFlag==82807))
                    .inject(this);
            mPresenter.onCreate(savedInstanceState);
        }
        // The flag is reset after both branches, so a recreated activity built from the same
        // intent no longer sees it.
        mKeepersFlag=0;
        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        setupActionButtons();

        // A fresh launch tracks the first tab here, because onPageSelected does not fire for the
        // initial page; after recreation this step is skipped.
        if (savedInstanceState == null) {
            sendOmnitureTrackState(mOmnitureNodeNames[0]);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter refreshes on every start, including a return from the background, not only
        // on creation.
        mPresenter.refresh();
    }

    private void sendOmnitureTrackState(String nodeName) {
        Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), nodeName)
                .setSportName("football")
                .build());
    }


    /**
     * Both buttons finish the screen with the same data intent holding the player model. The queue
     * and dequeue options share the bottom button, so if both are enabled, the dequeue setup runs
     * last and replaces the queue listener, icon and tint.
     */
    private void setupActionButtons() {
        DraftPlayerModel player = getIntent().getParcelableExtra(EXTRA_PLAYER_MODEL);
        if (player != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_PLAYER_MODEL, player);
            if (getIntent().getBooleanExtra(ARG_ENABLE_DRAFT_BUTTON, false)) {
                mFabTop.setVisibility(View.VISIBLE);
                mFabTop.setOnClickListener(view -> {
                    setResult(RESULT_ACTION_DRAFT_PLAYER, data);
                    finish();
                });

                mFabTop.setImageResource(R.drawable.action_check_ic);
                mFabTop.setBackgroundTintList(ResourcesCompat.getColorStateList(
                        getResources(),
                        R.color.player_profile_draft_player,
                        null));
                // Tags the button once it has been configured; buttons left unconfigured keep
                // whatever visibility the layout gives them.
                mFabTop.setTag("fab_enabled");
            }

            if (getIntent().getBooleanExtra(ARG_ENABLE_QUEUE_BUTTON, false)) {
                mFabBottom.setVisibility(View.VISIBLE);
                mFabBottom.setOnClickListener(view -> {
                    setResult(RESULT_ACTION_QUEUE_PLAYER, data);
                    finish();
                });
                mFabBottom.setImageResource(R.drawable.action_q_ic);
                mFabBottom.setBackgroundTintList(ResourcesCompat.getColorStateList(
                        getResources(),
                        R.color.player_profile_enqueue_player,
                        null));
                mFabBottom.setTag("fab_enabled");
            }

            if (getIntent().getBooleanExtra(ARG_ENABLE_DEQUEUE_BUTTON, false)) {
                mFabBottom.setVisibility(View.VISIBLE);
                mFabBottom.setOnClickListener(view -> {
                    setResult(RESULT_ACTION_DEQUEUE_PLAYER, data);
                    finish();
                });
                mFabBottom.setImageResource(R.drawable.action_x_ic);
                mFabBottom.setBackgroundTintList(ResourcesCompat.getColorStateList(
                        getResources(),
                        R.color.player_profile_dequeue_player,
                        null));
                mFabBottom.setTag("fab_enabled");
            }
        }
    }

    @Override protected boolean hasPresenter() {
        return true;
    }

    /**
     * Returned to the base activity; hasPresenter returning true tells it that this presenter
     * exists.
     */
    @Override protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override public void onNetworkError() {
        mErrorView.setVisibility(View.VISIBLE);
        // Shows the error indicator and a snackbar whose action retries through the same refresh
        // that onStart uses.
        UiUtils.showNetworkErrorSnackbar(mErrorView, view -> mPresenter.refresh());
    }

    @Override public void onError(String message) {
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showErrorSnackbar(mErrorView, message, view -> mPresenter.refresh());
    }

    /**
     * Shows the loading indicator while waiting and removes it from the layout (GONE) when done.
     */
    @Override public void onWaiting(boolean waiting) {
        loadingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

    /**
     * Pushes the same model into the header and into all four pages, including ones not currently
     * on screen.
     */
    @Override public void onShowPlayerProfile(PlayerProfileModel playerProfileModel) {
        mPlayerProfileHeaderView.bind(playerProfileModel);
        ((PlayerProfilerPagerAdapter) mViewPager.getAdapter()).bind(playerProfileModel);
    }

    /**
     * Creates all four page views up front and keeps them for the adapter's lifetime.
     * instantiateItem adds the same stored instance back into the container each time, and
     * destroyItem only detaches it, so page contents survive being paged away.
     */
    static class PlayerProfilerPagerAdapter extends PagerAdapter {
        List<DMViewPagerPageView> views = new ArrayList<>();

        public PlayerProfilerPagerAdapter(Context context) {
            views.add(new PlayerProfileMatchupView(context, new MatchupAdapter(),R.string.player_profile_matchup,R.string.no_matchups_available));
            views.add(new PlayerProfileFeedView(context, new StatsAdapter(), R.string.player_profile_stats, R.string.no_stats_available));
            views.add(new PlayerProfileFeedView(context, new PlayerProfileNewsAdapter(), R.string.player_profile_news, R.string.player_profile_no_news));
            views.add(new PlayerProfileFeedView(context, new TweetsAdapter(), R.string.player_profile_tweets, R.string.player_profile_no_tweets));
        }

        @Override public int getCount() {
            return views.size();
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The page object is the view itself, so an identity check is enough.
         */
        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override public CharSequence getPageTitle(int position) {
            return views.get(position).getPageTitle();
        }

        public void bind(PlayerProfileModel model) {
            for (DMViewPagerPageView v : views) {
                v.bind(model);
            }
        }
    }
}
