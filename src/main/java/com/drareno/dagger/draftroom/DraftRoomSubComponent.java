/*
 * Dagger subcomponent in ViewScope that fills a DraftRoomActivity's injected members from
 * DraftRoomModule bindings.
 */
package com.drareno.dagger.draftroom;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.draftroom.DraftRoomActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = DraftRoomModule.class)
public interface DraftRoomSubComponent {
    void inject(DraftRoomActivity draftRoomActivity);
}
