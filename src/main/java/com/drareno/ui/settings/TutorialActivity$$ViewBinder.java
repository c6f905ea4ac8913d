package com.drareno.ui.settings;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

/**
 * A class calling methods on the {@link TutorialActivity} class for each
 * annotated field and method for Butter Knife.  This file was <strong>automatically generated
 * by the apt-compiler plugin</strong>, and should not be modified.
 * <p/>
 * Rather than modifying this class, modify the original class that it targets.
 */
@SuppressWarnings("ALL")
public class TutorialActivity$$ViewBinder<T extends TutorialActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Finds each required view by id and casts it into the activity's annotated field, in
     * declaration order.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field name string is only used in the error raised when the view is absent.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    }

    /**
     * Clears the view references so the activity no longer holds them after unbinding.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mRecyclerView = null;
    }
}
