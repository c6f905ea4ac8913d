/*
 * Declares a view-scoped Dagger subcomponent over ManageInvitesModule whose inject method fills a
 * ManageInvitesActivity's injectable members.
 */
package com.drareno.dagger.league.manage_invites;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.onboarding.ManageInvitesActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = ManageInvitesModule.class)
public interface ManageInvitesSubComponent {
    void inject(ManageInvitesActivity activity);
}
