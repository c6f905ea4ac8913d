/*
 * A ViewScope child component that uses CreateGamerTagModule to fill the injectable fields of a
 * CreateGamerTagActivity.
 */
package com.drareno.dagger.gamertag;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.gamertag.CreateGamerTagActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = CreateGamerTagModule.class)
public interface CreateGamerTagSubComponent {
    public void inject(CreateGamerTagActivity activity);
}
