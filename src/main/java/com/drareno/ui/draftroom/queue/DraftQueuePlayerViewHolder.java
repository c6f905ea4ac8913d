/*
 * Shows one queued player as a row and lets the user start reordering it. ButterKnife fills the
 * fields in the constructor. setContent fills them from the view model each time the row is bound,
 * and drag starts are sent to the listener given by the adapter. onItemSelected and onItemClear
 * raise and reset the row while it is dragged.
 */
package com.drareno.ui.draftroom.queue;

import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.draftroom.OnDraftOptionSelectedListener;
import com.drareno.ui.draftroom.players.DraftPlayerViewModel;
import com.drareno.ui.draftroom.recycler.BaseSwipablePlayerViewHolder;
import com.drareno.ui.recycler.drag.ItemTouchHelperViewHolder;
import com.drareno.ui.recycler.drag.OnStartDragListener;
import com.drareno.util.UiUtils;
import com.drareno.view.CircleTransform;
import com.squareup.picasso.Picasso;

public class DraftQueuePlayerViewHolder extends BaseSwipablePlayerViewHolder<DraftPlayerViewModel> implements ItemTouchHelperViewHolder {

    @Bind(R.id.draft_queue_player_name)
    TextView mNameTet;
    @Bind(R.id.draft_queue_player_headshot)
    ImageView mHeadshot;
    @Bind(R.id.draft_queue_player_next_game)
    TextView mNextGameText;
    @Bind(R.id.draft_queue_player_stat)
    TextView mStatText;
    @Bind(R.id.draft_queue_player_drag_handle)
    View mDragHandle;

    private OnStartDragListener mDragListener;

    /**
     * The base class receives the option listener; the drag listener must not be null, since the
     * handlers set in setContent call it without a check.
     */
    public DraftQueuePlayerViewHolder(View itemView, OnStartDragListener dragListener, OnDraftOptionSelectedListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
        mDragListener = dragListener;
    }

    @Override
    public void setContent(DraftPlayerViewModel viewModel) {
        super.setContent(viewModel);

        DraftPlayerModel player = viewModel.data;

        mNameTet.setText(player.getAbbreviatedName());

        mNextGameText.setText(UiUtils.getNextGameString(itemView.getContext(), player.getNextGame(), player.proTeam, player.position));

        mStatText.setText(viewModel.stat);

        // The same width is used for both sides, so the headshot is loaded as a square before
        // being cut to a circle.
        int headshotWidth = itemView.getResources().getDimensionPixelSize(R.dimen.draft_player_headshot_width);
        Picasso.with(itemView.getContext()).load(player.imageUrl).resize(headshotWidth, headshotWidth).transform(new CircleTransform()).into(mHeadshot);

        // Handlers are set on every bind and capture this holder, so a recycled row always drags
        // itself. A touch on the handle starts the drag but returns false, leaving the event
        // unconsumed.
        mDragHandle.setOnTouchListener((View view, MotionEvent motionEvent) -> {
            mDragListener.onStartDrag(this);
            return false;
        });

        // A long press on the swipe surface also starts a drag, returning true so the long click
        // is consumed.
        swipeSurface.setOnLongClickListener((view) -> {
            mDragListener.onStartDrag(this);
            return true;
        });

        setAvailableDraftActions(viewModel.actions);

    }

    @Override
    public void onItemSelected() {
        // Lifts the row to a translation Z of 30 pixels and turns its background grey while it is
        // dragged.
        itemView.setTranslationZ(30);
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.disabled_grey));
    }

    @Override
    public void onItemClear() {
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        itemView.setTranslationZ(0);
    }

}
