package com.drareno.dagger.league.manage_invites;

import com.drareno.ui.league.onboarding.ManageInvitesView;

import dagger.internal.Factory;

/**
 * Returns the ManageInvitesView, a type from the ui.league.onboarding package, as produced by
 * ManageInvitesModule.providesView on every get(). A null view is rejected with a
 * NullPointerException.
 */
public final class ManageInvitesModule_ProvidesViewFactory implements Factory<ManageInvitesView> {
  private final ManageInvitesModule module;

  public ManageInvitesModule_ProvidesViewFactory(ManageInvitesModule module) {
    // This check takes effect only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ManageInvitesView get() {
    ManageInvitesView provided = module.providesView();
    // Keeps a null ManageInvitesView from being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ManageInvitesView> create(ManageInvitesModule module) {
    return new ManageInvitesModule_ProvidesViewFactory(module);
  }
}
