/*
 * Shows one draft-room player row whose surface slides aside to reveal option buttons for draft,
 * queue, remove from queue and profile. The constructor binds the views and configures the swipe,
 * and setContent wires each present button to the current view model. A button click registers a
 * one-shot close listener through postAction and schedules the row to close 200 ms later, so the
 * listener callback fires only once the close is reported. reset clears swipe listeners, pending
 * Handler callbacks and any running animation, and runs on each rebind and before each action.
 * setAvailableDraftActions shows or hides the buttons.
 */
package com.drareno.ui.draftroom.recycler;

import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.draftroom.DraftActions;
import com.drareno.ui.draftroom.OnDraftOptionSelectedListener;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.view.SwipeLayout;

public class BaseSwipablePlayerViewHolder<M extends BaseRecyclerViewModel<DraftPlayerModel>> extends BaseRecyclerViewHolder<M> {

    @Bind(R.id.draft_player_swipe_layout)
    SwipeLayout swipeLayout;
    @Bind(R.id.draft_player_swipe_surface)
    protected View swipeSurface;
    @Bind(R.id.draft_player_swipe_bottom)
    View swipeBottom;
    @Nullable
    @Bind(R.id.draft_player_draft_option)
    View draftButton;
    @Nullable
    @Bind(R.id.draft_player_queue_option)
    View queueButton;
    @Nullable
    @Bind(R.id.draft_player_remove_option)
    View removeButton;
    @Nullable
    @Bind(R.id.draft_player_profile_option)
    View profileButton;

    /**
     * May be null, in which case clicks still close the row but report nothing.
     */
    OnDraftOptionSelectedListener listener;

    /**
     * Bound to the constructing thread's looper; it runs closeRunnable after a click.
     */
    private Handler handler = new Handler();
    private final Runnable closeRunnable = () -> swipeLayout.close();
    private static final long CLOSE_DELAY_TIME_AFTER_CLICK = 200;

    public BaseSwipablePlayerViewHolder(View itemView, OnDraftOptionSelectedListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Only a drag from the right edge uncovers swipeBottom, and tapping the surface toggles
        // the row open or closed.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.setLeftSwipeEnabled(false);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeBottom);
        swipeSurface.setOnClickListener((view) -> {
            swipeLayout.toggle(true);
        });
        this.listener = listener;
    }

    @Override
    public void setContent(M viewModel) {
        // A recycled holder may still carry listeners, a pending close or an animation from the
        // model it showed before.
        reset();
        if (draftButton != null) {
            // Each lambda captures this viewModel, so rebinding replaces it. For example, a draft
            // click registers the draft action, 200 ms later closeRunnable closes the row, and
            // onClose then calls onDraftPlayerClicked.
            draftButton.setOnClickListener((view) -> {
                onDraftClicked(viewModel);
                // Must follow onDraftClicked, since the reset inside postAction clears all pending
                // Handler callbacks and would cancel this close.
                handler.postDelayed(closeRunnable, CLOSE_DELAY_TIME_AFTER_CLICK);
            });
        }
        if (queueButton != null) {
            queueButton.setOnClickListener((view) -> {
                onQueueClicked(viewModel);
                handler.postDelayed(closeRunnable, CLOSE_DELAY_TIME_AFTER_CLICK);
            });
        }
        if (removeButton != null) {
            removeButton.setOnClickListener((view) -> {
                onRemoveFromQueueClicked(viewModel);
                handler.postDelayed(closeRunnable, CLOSE_DELAY_TIME_AFTER_CLICK);
            });
        }
        if (profileButton != null) {
            profileButton.setOnClickListener((view) -> {
                onViewProfileClicked(viewModel);
                handler.postDelayed(closeRunnable, CLOSE_DELAY_TIME_AFTER_CLICK);
            });
        }
    }

    protected void onViewProfileClicked(M viewModel) {
        postAction(() -> {
            if (listener != null) {
                listener.onViewPlayerProfileClicked(viewModel.data);
            }
        });
    }

    protected void onDraftClicked(M viewModel) {
        postAction(() -> {
            if (listener != null) {
                listener.onDraftPlayerClicked(viewModel.data);
            }
        });
    }

    protected void onRemoveFromQueueClicked(M viewModel) {
        postAction(() -> {
            if (listener != null) {
                listener.onRemovePlayerFromQueueClicked(viewModel.data);
            }
        });
    }

    protected void onQueueClicked(M viewModel) {
        postAction(() -> {
            if (listener != null) {
                listener.onQueuePlayerClicked(viewModel.data);
            }
        });
    }

    // Runs the action once the swipe layout has finished closing.
    private void postAction(Runnable r) {
        // Drops any earlier action listener and pending close, so only the latest click's action
        // can run.
        reset();
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            // Guards against onClose being reported more than once before the listener is removed.
            private boolean ran;

            @Override
            public void onClose(SwipeLayout layout) {
                // Only the first close runs the action; the next reset() removes the listener.
                if (ran) {
                    return;
                }
                ran = true;
                r.run();
            }
        });
    }

    private void reset() {
        swipeLayout.removeAllSwipeListeners();
        handler.removeCallbacksAndMessages(null);
        swipeLayout.cancelSwipeAnimation();
    }

    /**
     * A present button becomes GONE when its flag is false, so it also takes no space in the row.
     * A null availableActions fails as soon as any button is present.
     */
    public void setAvailableDraftActions(DraftActions availableActions) {
        if (queueButton != null) {
            queueButton.setVisibility(availableActions.queueOption ? View.VISIBLE : View.GONE);
        }
        if (removeButton != null) {
            removeButton.setVisibility(availableActions.removeFromQueueOption ? View.VISIBLE : View.GONE);
        }
        if (profileButton != null) {
            profileButton.setVisibility(availableActions.profileOption ? View.VISIBLE : View.GONE);
        }
        if (draftButton != null) {
            draftButton.setVisibility(availableActions.draftOption ? View.VISIBLE : View.GONE);
        }
    }
}
