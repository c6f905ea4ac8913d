/*
 * Shows a place out of a total as a segmented bar, with an ordinal label placed over the matching
 * segment, or in a separate leader label for first place. setProgress clamps its input, fills the
 * bar, and then places the label. The label is placed at once if this view has been measured, or
 * otherwise just before the next draw. In the layout editor it shows place 3 of 8.
 */
package com.drareno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.util.StringUtils;

public class ScoringProgressBar extends FrameLayout {
    @Bind(R.id.scoring_progress_bar) SegmentedProgressBar mProgressBar;
    @Bind(R.id.scoring_position_text) TextView mPositionText;
    @Bind(R.id.scoring_trophy_container_text) TextView mLeaderText;

    private int mPlace;
    private int mTotal;

    public ScoringProgressBar(Context context) {
        super(context);
        init();
    }

    public ScoringProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoringProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScoringProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_scoring_progress_bar, this, true);
        ButterKnife.bind(this);

        // Gives the layout editor preview sample values.
        if (isInEditMode()) {
            setProgress(3, 8);
        }
    }

    public void setProgress(int place, int total) {
        // A negative total becomes 0, and a place above the total is cut down to the total. A
        // place of zero or below hides the label.
        total = Math.max(0, total);
        place = Math.min(place, total);

        mTotal = total;
        mPlace = place;

        // A total of 0 leaves every view as it was.
        if (mTotal != 0) {
            // Counts segments from the right. For example, place 3 of 8 sets progress 5 with
            // maximum 7, and last place 8 of 8 sets 0.
            mProgressBar.setProgress(mPlace > 0 ? mTotal - mPlace : 0, mTotal - 1);
            mPositionText.setVisibility(mPlace > 0 ? VISIBLE : INVISIBLE);
            mPositionText.setText(StringUtils.ordinal(mPlace));
            mLeaderText.setVisibility(GONE);

            // Positions the place label; needs the measured bar width
            Runnable r = () -> {
                RelativeLayout.LayoutParams pos = (RelativeLayout.LayoutParams) mPositionText.getLayoutParams();

                // Last place sits at the left edge, and first place moves to the leader label. Any
                // other place is centred over its segment.
                if (mPlace == mTotal) {
                    pos.leftMargin = 0;
                } else if (mPlace == 1) {
                    mPositionText.setVisibility(INVISIBLE);
                    mLeaderText.setText(StringUtils.ordinal(mPlace));
                    mLeaderText.setVisibility(VISIBLE);
                } else {
                    // For example, a bar width of 700, place 3 of 8 and a label width of 80 give
                    // 700*5/7 - 40 = 460.
                    pos.leftMargin = (int) ((float) (mProgressBar.getWidth() * (mTotal - mPlace)) /
                            (mTotal - 1) - (mPositionText.getWidth() / 2));
                }

                mPositionText.setLayoutParams(pos);
            };

            // The margin needs real widths, so before the first measure the placement waits for a
            // pre-draw pass.
            if (this.getMeasuredWidth() != 0) {
                r.run();

            } else {
                this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so it runs only once. Returning false
                        // cancels this frame, so the next frame draws with the new margin.
                        ScoringProgressBar.this.getViewTreeObserver().removeOnPreDrawListener(this);
                        r.run();
                        return false;
                    }
                });
            }
        }
    }
}
