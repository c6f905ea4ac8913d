/*
 * Vertical widget combining a toolbar with a title and subtitle, a swipeable pager of header views
 * and a dot indicator. Callers add header views tagged with a LeagueHeaderType, then call
 * notifyHeadersChanged so the pager rebuilds its pages. Titles and subtitles are stored per type
 * in the adapter, not per page, so one text pair serves every page of that type. Page selection,
 * setHeaderPosition and setTitle each copy the current page's stored text into the toolbar fields.
 * The header-change listener is told only when a user drag moves into settling, not on
 * programmatic moves.
 */
package com.drareno.ui.league.home.headers;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class LeagueHeaderViewPager extends LinearLayout {

  /**
   * The outer class edits this adapter's list and title maps directly, so the pager sees list
   * changes only after notifyDataSetChanged.
   */
  private static class LeagueHeaderViewPagerAdapter extends PagerAdapter {

    private SparseArray<String> mHeaderTitles = new SparseArray<>();
    private SparseArray<String> mHeaderSubtitles = new SparseArray<>();
    private List<View> mActiveHeaders = new ArrayList<>();

    public LeagueHeaderViewPagerAdapter() {
      // EMPTY
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages, so clearing or
     * reordering mActiveHeaders takes effect.
     */
    @Override
    public int getItemPosition(Object object) {
      return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The same View is added and returned as the page key, which isViewFromObject matches by
      // identity.
      container.addView(mActiveHeaders.get(position));
      return mActiveHeaders.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View)object);
    }

    @Override
    public int getCount() {
      return mActiveHeaders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
      return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Untagged headers get an empty title; a tagged header whose type has no stored title gets
      // null from the SparseArray.
      Object viewTag = mActiveHeaders.get(position).getTag();

      return viewTag != null && viewTag instanceof LeagueHeaderType
          ? mHeaderTitles.get(((LeagueHeaderType) viewTag).type) : "";
    }

    public CharSequence getPageSubtitle(int position) {
      Object viewTag = mActiveHeaders.get(position).getTag();

      return viewTag != null && viewTag instanceof LeagueHeaderType
          ? mHeaderSubtitles.get(((LeagueHeaderType) viewTag).type) : "";
    }
  }

  public interface OnHeaderChangeListener {
    void onHeaderPositionChanged(int position);
  }

  private OnHeaderChangeListener mListener;
  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.toolbar_title) TextView mTitleText;
  @Bind(R.id.toolbar_subtitle) TextView mSubtitleText;
  @Bind(R.id.league_header_pager) ViewPager mPager;
  @Bind(R.id.league_header_indicator) CirclePageIndicator mIndicator;

  private LeagueHeaderViewPagerAdapter mAdapter;
  /**
   * Last scroll state seen, used to spot the drag-to-settle transition.
   */
  private int mPreviousPagingState;

  public LeagueHeaderViewPager(Context context) {
    super(context);
    init(context);
  }

  public LeagueHeaderViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public LeagueHeaderViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public LeagueHeaderViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.widget_league_header_pager, this, true);
    ButterKnife.bind(this);

    setOrientation(VERTICAL);

    mAdapter = new LeagueHeaderViewPagerAdapter();
    mPager.setAdapter(mAdapter);
    mIndicator.setViewPager(mPager);

    mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        mTitleText.setText(mAdapter.getPageTitle(position));
        mSubtitleText.setText(mAdapter.getPageSubtitle(position));
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // Dragging followed by settling marks a user swipe; the state is recorded after this check
        // so the next call compares against it.
        if(mPreviousPagingState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
          if(mListener != null) {
            mListener.onHeaderPositionChanged(mPager.getCurrentItem());
          }
        }

        mPreviousPagingState = state;
      }
    });
  }

  public void setOnHeaderChangeListener(OnHeaderChangeListener listener) {
    mListener = listener;
  }

  public Toolbar getToolbar() {
    return mToolbar;
  }

  /**
   * Empties only the list; the pager keeps showing old pages until notifyHeadersChanged runs, and
   * stored titles remain.
   */
  public void clearHeaders() {
    mAdapter.mActiveHeaders.clear();
    mIndicator.setVisibility(View.GONE);
  }

  public void notifyHeadersChanged() {
    mAdapter.notifyDataSetChanged();
    // Fewer than two headers hides the indicator as INVISIBLE, keeping its space, whereas
    // clearHeaders uses GONE.
    mIndicator.setVisibility(mAdapter.mActiveHeaders.size() < 2 ? View.INVISIBLE : View.VISIBLE);
  }

  public void setKeeperHeaderTitle(String title, String subtitle) {
    setTitle(title, subtitle, LeagueHeaderType.KEEPERS);
  }

  public void setInvitesHeaderTitle(String title, String subtitle) {
    setTitle(title, subtitle, LeagueHeaderType.LEAGUE_STATE);
  }

  public void setDraftInProgressHeaderTitle(String title, String subtitle) {
    setTitle(title, subtitle, LeagueHeaderType.DRAFT_IN_PROGRESS);
  }

  public void setDraftCompleteHeaderTitle(String title, String subtitle) {
    setTitle(title, subtitle, LeagueHeaderType.DRAFT_COMPLETE);
  }

  public void setScoringHeaderTitle(String title, String subtitle) {
    setTitle(title, subtitle, LeagueHeaderType.SCORING);
  }

  /**
   * Stores the text for the type even if no header of that type exists yet; the toolbar changes at
   * once only when the current page has this tag, e.g. calling setScoringHeaderTitle while page 0
   * is the keepers header only stores the text.
   */
  private void setTitle(String title, String subtitle, LeagueHeaderType tag) {
    mAdapter.mHeaderTitles.put(tag.type, title);
    mAdapter.mHeaderSubtitles.put(tag.type, subtitle);

    int curItem = mPager.getCurrentItem();
    // Skips the toolbar update when the list is empty or the current item lies beyond it, such as
    // after clearHeaders.
    if (curItem < mAdapter.mActiveHeaders.size()) {
      View headerView = mAdapter.mActiveHeaders.get(curItem);
      // Comparing tags by identity works because enum constants are singletons.
      if (headerView != null && tag == headerView.getTag()) {
        mTitleText.setText(mAdapter.getPageTitle(mPager.getCurrentItem()));
        mSubtitleText.setText(mAdapter.getPageSubtitle(mPager.getCurrentItem()));
      }
    }
  }

  /**
   * Sets the toolbar text here as well, so it is right even when no page-selected callback fires,
   * e.g. when the position is already current.
   */
  public void setHeaderPosition(int position) {
    mPager.setCurrentItem(position);
    mTitleText.setText(mAdapter.getPageTitle(position));
    mSubtitleText.setText(mAdapter.getPageSubtitle(position));
  }

  /**
   * The tag is how titles, timers and the scores button find this header; the pager does not show
   * it until notifyHeadersChanged.
   */
  public void addHeader(View v, LeagueHeaderType tag) {
    v.setTag(tag);
    mAdapter.mActiveHeaders.add(v);
  }

  public void updateDraftCompleteHeaderTimer(long secondsRemaining) {
    // Walks the pager's attached children, not mActiveHeaders, so only pages currently
    // instantiated are updated; any view tagged DRAFT_COMPLETE must be a DraftCompleteHeaderView
    // for the cast to succeed.
    for (int i = 0; i < mPager.getChildCount(); i++) {
      final View header = mPager.getChildAt(i);
      if (header.getTag() != null
          && header.getTag().equals(LeagueHeaderType.DRAFT_COMPLETE)) {
        ((DraftCompleteHeaderView) header).update(secondsRemaining);
      }
    }
  }

  /**
   * Unlike the timer methods, this scans every added header, attached to the pager or not;
   * SCORING-tagged views must be ScoringHeaderViews.
   */
  public void enableViewScoresButton(boolean enable) {
    for (View v : mAdapter.mActiveHeaders) {
      if (LeagueHeaderType.SCORING.equals(v.getTag())) {
        ((ScoringHeaderView) v).enableViewScoresButton(enable);
      }
    }
  }

  /**
   * Uses the same attached-child walk as updateDraftCompleteHeaderTimer, so headers not currently
   * in the pager are not reset.
   */
  public void resetDraftCompleteHeaderTimer() {
    for (int i = 0; i < mPager.getChildCount(); i++) {
      final View header = mPager.getChildAt(i);
      if (header.getTag() != null
          && header.getTag().equals(LeagueHeaderType.DRAFT_COMPLETE)) {
        ((DraftCompleteHeaderView) header).reset();
      }
    }
  }

  public int getCurrentlySelectedItem() {
    return mPager.getCurrentItem();
  }
}
