/*
 * Tab layout that gives each tab a custom view with a selected and an unselected text and swaps
 * which one shows as the selection changes. init installs an internal listener on the superclass
 * that swaps the texts and then forwards each event to the listener stored by
 * setOnTabSelectedListener. Callers can therefore add behaviour without replacing the swapping.
 * setupWithViewPager builds the tab views from the pager's page titles and sets their starting
 * visibility from the pager's current item.
 */
package com.drareno.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.drareno.R;

/**
 * Provides the custom views/behaviors we expect for our tab layouts.
 */
public class DMTabLayout extends TabLayout {

    /**
     * The caller's listener; while null, events only update the tab views.
     */
    private OnTabSelectedListener mSelectedListener;

    public DMTabLayout(Context context) {
        super(context);
        init();
    }

    public DMTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DMTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Calls the superclass setter directly, because this class's own setOnTabSelectedListener
        // only stores a delegate.
        super.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // A tab with no custom view, or whose view lacks either text, is left unchanged,
                // but the delegate is still told.
                View tabRoot = tab.getCustomView();
                if (tabRoot != null) {
                    TextView selectedText = (TextView) tabRoot.findViewById(R.id.tab_selected_text);
                    TextView unselectedText = (TextView) tabRoot.findViewById(R.id.tab_unselected_text);
                    if (selectedText != null && unselectedText != null) {
                        selectedText.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the hidden text's space in the layout.
                        unselectedText.setVisibility(View.INVISIBLE);
                    }
                }
                if (mSelectedListener != null) {
                    mSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                View tabRoot = tab.getCustomView();
                if (tabRoot != null) {
                    TextView selectedText = (TextView) tabRoot.findViewById(R.id.tab_selected_text);
                    TextView unselectedText = (TextView) tabRoot.findViewById(R.id.tab_unselected_text);
                    if (selectedText != null && unselectedText != null) {
                        selectedText.setVisibility(View.INVISIBLE);
                        unselectedText.setVisibility(View.VISIBLE);
                    }
                }
                if (mSelectedListener != null) {
                    mSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                // Reselecting changes no views; the event is only forwarded.
                if (mSelectedListener != null) {
                    mSelectedListener.onTabReselected(tab);
                }
            }
        });
    }

    /**
     * Overrides the superclass setter, so outside callers cannot replace the internal listener;
     * passing null only stops forwarding.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mSelectedListener = onTabSelectedListener;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // The superclass creates the tabs first; custom views can only be set after that.
        super.setupWithViewPager(viewPager);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // Expects the superclass to have made one tab per adapter page; a missing tab is skipped
        // by the null check.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                // Inflates the widget_tab layout into the tab; getCustomView then returns that
                // inflated view.
                tab.setCustomView(R.layout.widget_tab);
                View tabRoot = tab.getCustomView();
                if (tabRoot != null) {
                    TextView selectedText = (TextView) tabRoot.findViewById(R.id.tab_selected_text);
                    TextView unselectedText = (TextView) tabRoot.findViewById(R.id.tab_unselected_text);
                    if (selectedText != null && unselectedText != null) {
                        // Only the pager's current item starts with its selected text showing,
                        // e.g. with current item 1 of 3 pages, tab 1 shows the selected text and
                        // tabs 0 and 2 the unselected one.
                        selectedText.setVisibility((i == viewPager.getCurrentItem()) ? View.VISIBLE : View.INVISIBLE);
                        unselectedText.setVisibility((i == viewPager.getCurrentItem()) ? View.INVISIBLE : View.VISIBLE);
                        // Both texts get the same page title, so swapping them never changes the
                        // wording shown.
                        selectedText.setText(viewPager.getAdapter().getPageTitle(i));
                        unselectedText.setText(viewPager.getAdapter().getPageTitle(i));
                    }
                }
            }
        }
    }
}
