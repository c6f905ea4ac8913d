/*
 * Looks up the crop screen's views by id and assigns them to the activity's fields, then wires the
 * use-photo and retake buttons to the activity's click handlers. bind must run before the activity
 * reads mLoadingView, mToolbar or mCropView. unbind clears those three fields but leaves the click
 * listeners attached to their views.
 */
package com.drareno.ui.photo;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;
import com.lyft.android.scissors.CropView;

public class CropPhotoActivity$$ViewBinder<T extends com.drareno.ui.photo.CropPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field or method in that failure.
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mLoadingView'");
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView also takes the id and description, so a type mismatch error names the field it was
    // meant for.
    target.mToolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.cropped_team_logo, "field 'mCropView'");
    target.mCropView = finder.<CropView>castView(view, R.id.cropped_team_logo, "field 'mCropView'");
    view = finder.findRequiredView(source, R.id.use_photo_button, "method 'onUsePhotoClick'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start two
    // crops and uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onUsePhotoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.retake_button, "method 'onRetakePhotoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onRetakePhotoClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLoadingView = null;
    target.mToolbar = null;
    target.mCropView = null;
  }
}
