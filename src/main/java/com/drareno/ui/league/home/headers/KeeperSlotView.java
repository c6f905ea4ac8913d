/*
 * A fixed-width vertical slot that shows either one keeper's headshot and abbreviated name or an
 * empty placeholder. init sets orientation and layout params, then inflates and binds the
 * children. Callers fill the slot with setContent and switch between its two states with
 * showHeadshot and showEmpty.
 */
package com.drareno.ui.league.home.headers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.Bio;
import com.drareno.util.UiUtils;
import com.drareno.view.AvatarView;

public class KeeperSlotView extends LinearLayout {

    @Bind(R.id.keeper_slot_headshot)
    AvatarView mHeadshot;

    @Bind(R.id.keeper_slot_name_text)
    TextView mNameText;

    @Bind(R.id.keeper_slot_empty_view)
    View mEmptyView;

    public KeeperSlotView(Context context) {
        super(context);
        init();
    }

    public KeeperSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeeperSlotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public KeeperSlotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // The width comes from a dimension resource and the height wraps its content. Because the
        // params are set here, adding the slot to a parent without explicit params keeps this
        // width.
        setLayoutParams(new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.league_home_keepers_slot_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        // The two-argument inflate attaches the layout to this view because the root is non-null,
        // so ButterKnife.bind can find the ids below.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_keeper_slot_view, this);
        ButterKnife.bind(this);
    }

    public AvatarView getHeadshot() {
        return mHeadshot;
    }

    /**
     * INVISIBLE rather than GONE keeps the slot's height the same in both states, so a row of
     * slots stays aligned.
     */
    public void showEmpty() {
        mHeadshot.setVisibility(View.INVISIBLE);
        mEmptyView.setVisibility(View.VISIBLE);
        mNameText.setVisibility(View.INVISIBLE);
    }

    public void showHeadshot() {
        mHeadshot.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.INVISIBLE);
        mNameText.setVisibility(View.VISIBLE);
    }

    /**
     * Only the content is set here, not the visibility; showHeadshot must still be called for the
     * new data to be seen. playerData must not be null, since its getters are called directly.
     */
    public void setContent(Bio playerData) {
        mHeadshot.setAvatarUrl(playerData.getPhoto());
        mNameText.setText(UiUtils.getAbbreviatedName(playerData.getFirstName(), playerData.getLastName()));
    }
}
