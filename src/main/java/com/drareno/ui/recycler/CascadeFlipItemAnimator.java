/*
 * Item animator that flips list rows around the horizontal axis, rotating removed rows from their
 * current angle to 90 degrees and added rows from 90 back to 0. Rows whose view type is in the
 * skipped set get a zero-length animation and no starting tilt, so they appear or vanish without a
 * visible flip. Delays, interpolator and finish listeners come from the base animator.
 */
package com.drareno.ui.recycler;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public class CascadeFlipItemAnimator extends BaseItemAnimator {

    /**
     * Held as a set so each per-row contains check is a hash lookup rather than a list scan.
     */
    private Set<Integer> skippedViewTypes;

    /**
     * Copies the given list, so later changes to it have no effect here; a null list throws when
     * the set is built.
     */
    public CascadeFlipItemAnimator(List<Integer> skippedViewTypes) {
        this.skippedViewTypes = new HashSet<>(skippedViewTypes);
    }

    public CascadeFlipItemAnimator(Interpolator interpolator, List<Integer> skippedViewTypes) {
        this.skippedViewTypes = new HashSet<>(skippedViewTypes);
        // Replaces the base animator's interpolator, which the one-argument constructor leaves
        // unchanged.
        mInterpolator = interpolator;
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .rotationX(90)
                .setDuration(skippedViewTypes.contains(holder.getItemViewType()) ? 0 : getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    @Override
    protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
        // Skipped rows keep their current rotation, so the add animation to 0 has nothing to undo
        // for them.
        if(!skippedViewTypes.contains(holder.getItemViewType())) {
            ViewCompat.setRotationX(holder.itemView, 90);
        }
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .rotationX(0)
                .setDuration(skippedViewTypes.contains(holder.getItemViewType())
                        ? 0
                        : getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }
}
