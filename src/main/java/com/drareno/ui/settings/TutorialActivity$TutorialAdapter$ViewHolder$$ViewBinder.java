package com.drareno.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

/**
 * A class calling methods on the {@link TutorialActivity.TutorialAdapter.ViewHolder} class for each
 * annotated field and method for Butter Knife.  This file was <strong>automatically generated
 * by the apt-compiler plugin</strong>, and should not be modified.
 * <p/>
 * Rather than modifying this class, modify the original class that it targets.
 */
@SuppressWarnings("ALL")
public class TutorialActivity$TutorialAdapter$ViewHolder$$ViewBinder<T extends TutorialActivity.TutorialAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds the three list item views into the holder fields used by onBindViewHolder.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a li_tutorial layout missing tutorial_title,
        // tutorial_description or tutorial_image fails here during binding.
        view = finder.findRequiredView(source, R.id.tutorial_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.tutorial_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.tutorial_description, "field 'mDescription'");
        target.mDescription = finder.castView(view, R.id.tutorial_description, "field 'mDescription'");
        view = finder.findRequiredView(source, R.id.tutorial_image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.tutorial_image, "field 'mImage'");
    }

    /**
     * Releases the item view references held by the holder.
     */
    @Override public void unbind(T target) {
        target.mTitle = null;
        target.mDescription = null;
        target.mImage = null;
    }
}
