/*
 * Header row for the draft player list, showing a title and a clickable stats label that displays
 * the current stats filter's abbreviation. Every constructor inflates the layout into this view
 * and binds its children through init. Taps on the label are forwarded to a listener that callers
 * may set at any time.
 */
package com.drareno.ui.draftroom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerStatsFilter;

public class DraftPlayersHeaderView extends FrameLayout {

    @Bind(R.id.player_header_text)
    TextView mHeaderText;

    @Bind(R.id.players_header_stats_label)
    View mStatsLabel;

    @Bind(R.id.players_header_stats_label_text)
    TextView mStatsLabelText;

    /**
     * May stay null, in which case taps on the stats label are ignored.
     */
    private OnStatsLabelClickedListener mStatsListener;

    public DraftPlayersHeaderView(Context context) {
        super(context);
        init();
    }

    public DraftPlayersHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraftPlayersHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DraftPlayersHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflation must come before ButterKnife.bind, and binding before the click listener is
        // set, or mStatsLabel would still be null.
        LayoutInflater.from(getContext()).inflate(R.layout.li_draft_players_header, this, true);
        ButterKnife.bind(this);

        mStatsLabel.setOnClickListener(view -> {
            if(mStatsListener != null) {
                mStatsListener.onStatsFilterClicked();
            }
        });
    }

    public void showStatsLabel(boolean show) {
        // INVISIBLE rather than GONE keeps the label's space, so the header layout does not shift
        // when it is hidden.
        mStatsLabel.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setHeaderText(String text) {
        mHeaderText.setText(text);
    }

    public void setOnStatsLabelClickedListener(OnStatsLabelClickedListener listener) {
        this.mStatsListener = listener;
    }

    public void setStatsFilter(@Nullable DraftPlayerStatsFilter filter) {
        // A null filter clears the label text.
        mStatsLabelText.setText(filter != null ? filter.abbreviation : null);
    }

}
