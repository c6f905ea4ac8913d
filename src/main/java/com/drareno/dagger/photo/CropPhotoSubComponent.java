/*
 * Declares a view-scoped subcomponent over CropPhotoModule that injects members into a
 * CropPhotoActivity.
 */
package com.drareno.dagger.photo;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.photo.CropPhotoActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = CropPhotoModule.class)
public interface CropPhotoSubComponent {

    void inject(CropPhotoActivity activity);
}
