/*
 * Injects ContactListActivity in two steps. injectMembers rejects a null target, runs the
 * MvpActivity injector for the inherited members, and then assigns presenter from
 * presenterProvider. Whether each call yields a new ContactListPresenter depends on how that
 * provider is bound. create builds the injector from its two dependencies.
 */
package com.drareno.ui.contacts;

import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListActivity_MembersInjector implements MembersInjector<ContactListActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<ContactListPresenter> presenterProvider;

  public ContactListActivity_MembersInjector(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<ContactListPresenter> presenterProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // dependency would first fail inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContactListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ContactListActivity> create(
      MembersInjector<MvpActivity> supertypeInjector,
      Provider<ContactListPresenter> presenterProvider) {
    return new ContactListActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
