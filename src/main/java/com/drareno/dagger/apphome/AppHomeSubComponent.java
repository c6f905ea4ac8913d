/*
 * Child component for the app home screen, obtained through MainComponent.homeSubComponent; inject
 * fills an AppHomeViewImpl's fields using the AppHomeModule bindings.
 */
package com.drareno.dagger.apphome;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.apphome.AppHomeViewImpl;

import dagger.Subcomponent;

@Subcomponent(modules={AppHomeModule.class})
@ViewScope
public abstract interface AppHomeSubComponent
{
  public abstract void inject(AppHomeViewImpl appHomeViewImpl);
}
