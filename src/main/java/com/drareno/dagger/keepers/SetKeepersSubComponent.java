/*
 * A ViewScope child component that fills the injectable fields of a SetKeepersActivity from
 * SetKeepersModule.
 */
package com.drareno.dagger.keepers;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.keepers.SetKeepersActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = SetKeepersModule.class)
public interface SetKeepersSubComponent {
    public void inject(SetKeepersActivity activity);
}
