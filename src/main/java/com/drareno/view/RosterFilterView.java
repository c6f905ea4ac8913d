/*
 * Shows a roster filter bar: a row of position toggles, and a search button that slides left and
 * swaps the row for a text field. The host supplies position names through inflatePositionFilters
 * and a callback through setRosterFilterListener. Keystrokes, toggle taps and mode changes go to
 * that callback when one is set. openSearch and closeSearch share one animation slot, so a call
 * made while an animation runs cancels it rather than starting another. searchModeEnabled then
 * puts every view into its final open or closed state.
 */
package com.drareno.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.util.UiUtils;

import java.util.List;

public class RosterFilterView extends FrameLayout {
    /**
     * Callbacks to the host; none of them fire when no listener is set.
     */
    public interface OnRosterFilteredListener {
        void onSearchFilter(String query);

        void onPositionFilterToggled(String position);

        void onSearchModeEntered();

        void onSearchModeExited();
    }

    @Bind(R.id.roster_filters_container) LinearLayout mFiltersContainer;
    @Bind(R.id.roster_search_container) ViewGroup mSearchContainer;
    @Bind(R.id.roster_search_button) ImageView mSearchButton;
    @Bind(R.id.roster_search_icon) ImageView mSearchIcon;
    @Bind(R.id.roster_search_close_icon) View mCloseIcon;
    @Bind(R.id.roster_search_field) EditText mSearchField;

    /**
     * Kept in a field so searchModeEnabled can detach it while clearing the field and attach it
     * again afterwards.
     */
    private TextWatcher textWatcher;
    private OnRosterFilteredListener mFilterListener;

    /**
     * Non-null only while an open or close slide runs; both listeners reset it to null, and
     * isAnimating reads it.
     */
    private ViewPropertyAnimator mSearchButtonAnimation;
    /**
     * Written only by searchModeEnabled, so it flips when an animation ends or is cancelled, not
     * when it starts.
     */
    private boolean mSearchOpen;

    public RosterFilterView(Context context) {
        super(context);
        init();
    }

    public RosterFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RosterFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RosterFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is attached to this view before binding, because the bound ids are children
        // of that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_roster_filter_view, this, true);
        ButterKnife.bind(this);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole current text, not just the changed part, so each keystroke
                // re-filters on the full query.
                if (mFilterListener != null) mFilterListener.onSearchFilter(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };

        mSearchField.addTextChangedListener(textWatcher);

        // Done closes search with the slide animation. Search only hides the keyboard and leaves
        // search mode open, because filtering already happened on each keystroke. Returning true
        // consumes the action.
        mSearchField.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                closeSearch(true);
                handled = true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                UiUtils.closeSoftKeyboard(this);
                handled = true;
            }
            return handled;
        });

        // closeSearch also hides the keyboard itself, but only when no animation is running;
        // hiding it first covers the case where it cancels one instead.
        mCloseIcon.setOnClickListener(v -> {
            UiUtils.closeSoftKeyboard(this);
            closeSearch(true);
        });
    }

    public boolean isAnimating() {
        return mSearchButtonAnimation != null;
    }

    public boolean isOpen() {
        return mSearchOpen;
    }

    @OnClick(R.id.roster_search_button)
    void onPlayerSearchClicked(View v) {
        openSearch(true);
    }

    public void setRosterFilterListener(OnRosterFilteredListener listener) {
        mFilterListener = listener;
    }

    /**
     * Appends one toggle per name; a second call adds more toggles rather than replacing them.
     * Each toggle is tagged with its name so showFilterAsSelected can find it. An empty list adds
     * none but still shows the search button.
     */
    public void inflatePositionFilters(List<String> positions) {
        for (String position : positions) {
            View v = LayoutInflater.from(getContext())
                    .inflate(R.layout.li_draft_position_filter, mFiltersContainer, false);
            v.setTag(position);
            // Inflating against mFiltersContainer as parent yields LinearLayout params, which
            // makes this cast hold; a weight of 1 gives every toggle an equal share of the row.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
            params.weight = 1.0f;

            TextView text = (TextView) v.findViewById(R.id.draft_position_filter_button_text);
            text.setText(position);

            v.setOnClickListener((view) -> {
                // The lambda captures this toggle's own name, so each tap reports the position it
                // was built for.
                if (mFilterListener != null) mFilterListener.onPositionFilterToggled(position);
            });
            mFiltersContainer.addView(v);
        }

        mSearchButton.setVisibility(VISIBLE);
    }

    public void openSearch(boolean animate) {
        // Cancel the running animation instead of starting another
        if (mSearchButtonAnimation != null) {
            mSearchButtonAnimation.cancel();

        } else {
            mSearchButton.setClickable(false);
            // Distance from the icon to the button. For example, a button left of 900 and an icon
            // left of 40 give 860, so translating by -860 lands the button on the icon.
            float x = mSearchButton.getLeft() - mSearchIcon.getLeft();

            ViewPropertyAnimator fadeAnimator = mFiltersContainer.animate()
                    .setDuration(250)
                    .alpha(0f);

            // The fade lasts 250 ms and the slide 300 ms; only the slide's listener decides when
            // search mode begins.
            mSearchButtonAnimation = mSearchButton.animate()
                    .translationX(-x)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            fadeAnimator.cancel();

                            mSearchButton.setClickable(true);
                            mFiltersContainer.setAlpha(1.0f);
                            mSearchButton.setTranslationX(0);
                            searchModeEnabled(true);

                            mSearchButtonAnimation = null;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The host hears about the mode change before the views switch over.
                            if (mFilterListener != null) mFilterListener.onSearchModeEntered();
                            searchModeEnabled(true);

                            mSearchButtonAnimation = null;
                        }
                    });

            mSearchButtonAnimation.start();
            fadeAnimator.start();
        }
    }

    /**
     * Reverses openSearch. The button is placed back over the icon and slides home to 0, while the
     * filter row fades in from alpha 0. The search container is hidden at once rather than at the
     * end.
     */
    public void closeSearch(boolean animate) {
        // Cancel the running animation instead of starting another
        if (mSearchButtonAnimation != null) {
            mSearchButtonAnimation.cancel();
        } else {
            UiUtils.closeSoftKeyboard(this);
            mSearchButton.setClickable(false);
            mFiltersContainer.setVisibility(VISIBLE);
            mFiltersContainer.setAlpha(0f);

            ViewPropertyAnimator fadeAnimator = mFiltersContainer.animate()
                    .setDuration(250)
                    .alpha(1f);

            // Same distance as in openSearch. It is applied before the button becomes visible so
            // that it appears at the icon position without a jump.
            float x = mSearchButton.getLeft() - mSearchIcon.getLeft();
            mSearchButton.setTranslationX(-x);
            mSearchButton.setVisibility(VISIBLE);
            mSearchContainer.setVisibility(INVISIBLE);

            mSearchButtonAnimation = mSearchButton.animate()
                    .translationX(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            fadeAnimator.cancel();
                            if (mFilterListener != null) mFilterListener.onSearchModeExited();
                            searchModeEnabled(false);

                            mSearchButtonAnimation = null;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mFilterListener != null) mFilterListener.onSearchModeExited();
                            searchModeEnabled(false);
                            mSearchButtonAnimation = null;
                        }
                    });

            mSearchButtonAnimation.start();
            fadeAnimator.start();
        }
    }

    /**
     * Sets the final state for both modes. It resets translation and alpha, so anything left by a
     * cancelled animation is cleared. Opening focuses the field and shows the keyboard; closing
     * clears the field and hides the keyboard.
     */
    private void searchModeEnabled(boolean enabled) {
        mSearchOpen = enabled;

        mSearchButton.setClickable(!enabled);
        mSearchButton.setTranslationX(0f);
        mSearchButton.setVisibility(enabled ? INVISIBLE : VISIBLE);
        mFiltersContainer.setVisibility(enabled ? INVISIBLE : VISIBLE);
        mFiltersContainer.setAlpha(1f);
        mSearchContainer.setVisibility(enabled ? VISIBLE : INVISIBLE);

        if (enabled) {
            mSearchField.requestFocus();
            UiUtils.openSoftKeyboard(mSearchField);
        } else {
            // The watcher is detached while the text is cleared, so clearing does not send an
            // empty onSearchFilter query; it is then attached again for the next session.
            mSearchField.removeTextChangedListener(textWatcher);
            mSearchField.setText(null);
            mSearchField.addTextChangedListener(textWatcher);
            UiUtils.closeSoftKeyboard(this);
        }
    }

    /**
     * Selects only the toggles whose tag equals position and unselects all others; an unknown name
     * leaves every toggle unselected. position must be non-null, because equals is called on it.
     */
    public void showFilterAsSelected(String position) {
        for (int i = 0; i < mFiltersContainer.getChildCount(); i++) {
            View v = mFiltersContainer.getChildAt(i);

            if (position.equals(v.getTag())) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
    }

    public void showAllFiltersAsUnselected() {
        for (int i = 0; i < mFiltersContainer.getChildCount(); i++) {
            View v = mFiltersContainer.getChildAt(i);
            v.setSelected(false);
        }
    }
}
