// Stand-in for wasabeef's recyclerview-animators 2.x BaseItemAnimator: runs a subclass's add and
// remove animations (with per-item delays for a cascade); moves and changes finish at once.
package jp.wasabeef.recyclerview.animators;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAnimator extends SimpleItemAnimator {

    protected Interpolator mInterpolator = new LinearInterpolator();

    private final List<ViewHolder> mPendingRemovals = new ArrayList<>();
    private final List<ViewHolder> mPendingAdditions = new ArrayList<>();
    private final List<ViewHolder> mRemoveAnimations = new ArrayList<>();
    private final List<ViewHolder> mAddAnimations = new ArrayList<>();

    /** Starts the remove animation; it must end through a DefaultRemoveVpaListener. */
    protected abstract void animateRemoveImpl(ViewHolder holder);

    /** Starts the add animation; it must end through a DefaultAddVpaListener. */
    protected abstract void animateAddImpl(ViewHolder holder);

    /** Puts an added item in its start state before its animation runs. */
    protected void preAnimateAddImpl(ViewHolder holder) {
    }

    protected long getRemoveDelay(ViewHolder holder) {
        return Math.abs(holder.getLayoutPosition() * getRemoveDuration() / 4);
    }

    protected long getAddDelay(ViewHolder holder) {
        return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
    }

    @Override
    public boolean animateRemove(ViewHolder holder) {
        endAnimation(holder);
        mPendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(ViewHolder holder) {
        endAnimation(holder);
        preAnimateAddImpl(holder);
        mPendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Moves end at once with no animation and false is returned, whereas the library's
        // animator slides the item from its old place to its new one.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromLeft, int fromTop,
                                 int toLeft, int toTop) {
        // Changes likewise end at once for both holders, where the library fades the old view out
        // and the new one in.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (ViewHolder holder : new ArrayList<>(mPendingRemovals)) {
            mPendingRemovals.remove(holder);
            mRemoveAnimations.add(holder);
            animateRemoveImpl(holder);
        }
        for (ViewHolder holder : new ArrayList<>(mPendingAdditions)) {
            mPendingAdditions.remove(holder);
            mAddAnimations.add(holder);
            animateAddImpl(holder);
        }
    }

    @Override
    public void endAnimation(ViewHolder item) {
        // Cancelling a started animation ends it through its listener; one still waiting to start
        // (or pending) is finished here.
        ViewCompat.animate(item.itemView).cancel();
        if (mPendingRemovals.remove(item) | mRemoveAnimations.remove(item)) {
            finish(item, false);
        }
        if (mPendingAdditions.remove(item) | mAddAnimations.remove(item)) {
            finish(item, true);
        }
    }

    @Override
    public void endAnimations() {
        List<ViewHolder> all = new ArrayList<>(mPendingRemovals);
        all.addAll(mRemoveAnimations);
        all.addAll(mPendingAdditions);
        all.addAll(mAddAnimations);
        for (ViewHolder holder : all) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !mPendingRemovals.isEmpty() || !mPendingAdditions.isEmpty()
                || !mRemoveAnimations.isEmpty() || !mAddAnimations.isEmpty();
    }

    private void finish(ViewHolder holder, boolean add) {
        View view = holder.itemView;
        // Of the view's properties, only rotationX is reset below, whereas the library's clear
        // also restores alpha, scale, translation and the other rotations.
        ViewCompat.animate(view).setListener(null).setInterpolator(null).setStartDelay(0);
        // the one property its subclass (CascadeFlipItemAnimator) animates
        view.setRotationX(0);
        if (add) {
            dispatchAddFinished(holder);
        } else {
            dispatchRemoveFinished(holder);
        }
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {

        private final ViewHolder mViewHolder;

        public DefaultAddVpaListener(ViewHolder holder) {
            mViewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(mViewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            if (mAddAnimations.remove(mViewHolder)) {
                finish(mViewHolder, true);
            }
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }

    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {

        private final ViewHolder mViewHolder;

        public DefaultRemoveVpaListener(ViewHolder holder) {
            mViewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(mViewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            if (mRemoveAnimations.remove(mViewHolder)) {
                finish(mViewHolder, false);
            }
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }
}
