/*
 * A ViewScope child component that fills the injectable fields of a ViewKeepersActivity from
 * ViewKeepersModule.
 */
package com.drareno.dagger.keepers;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.keepers.view.ViewKeepersActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = ViewKeepersModule.class)
public interface ViewKeepersSubComponent {
    void inject(ViewKeepersActivity activity);
}
