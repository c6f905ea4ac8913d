package com.drareno.ui.keepers.view;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a ViewKeepersActivity: MvpActivity members first, then the presenter from its provider.
 */
public final class ViewKeepersActivity_MembersInjector implements MembersInjector<ViewKeepersActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<ViewKeepersPresenter> presenterProvider;

  public ViewKeepersActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<ViewKeepersPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ViewKeepersActivity instance) {
    // A null instance fails here, before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is set directly, so it must not be private and must come after the supertype step.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ViewKeepersActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<ViewKeepersPresenter> presenterProvider) {
    return new ViewKeepersActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
