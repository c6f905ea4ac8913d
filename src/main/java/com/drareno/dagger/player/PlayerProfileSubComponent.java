/*
 * Scoped to @ViewScope and built from PlayerProfileModule, this subcomponent fills the injectable
 * members of a PlayerProfileActivity.
 */
package com.drareno.dagger.player;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.player.PlayerProfileActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
        modules = PlayerProfileModule.class
)
public interface PlayerProfileSubComponent {
    void inject(PlayerProfileActivity playerProfileActivity);
}
