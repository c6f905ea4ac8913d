/*
 * Creates the LocalContactReceiver by passing a Context from appContextProvider into
 * ContactListModule.providesLocalContactReceiver. The provider and the module both run on every
 * get(), so whether callers share one receiver is decided outside this class.
 */
package com.drareno.dagger.contacts;

import android.content.Context;

import com.drareno.persistence.contacts.LocalContactReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListModule_ProvidesLocalContactReceiverFactory implements Factory<LocalContactReceiver> {
  private final ContactListModule module;
  /**
   * The only source of the Context argument; it is read on each get(), not stored as a Context.
   */
  private final Provider<Context> appContextProvider;

  public ContactListModule_ProvidesLocalContactReceiverFactory(ContactListModule module, Provider<Context> appContextProvider) {
    assert module != null;
    this.module = module;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalContactReceiver get() {
    // The provider is asked first, so a failure in obtaining the Context stops before the module
    // method runs.
    LocalContactReceiver provided = module.providesLocalContactReceiver(appContextProvider.get());
    // A null receiver from the module is reported here rather than handed to the injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocalContactReceiver> create(ContactListModule module, Provider<Context> appContextProvider) {
    return new ContactListModule_ProvidesLocalContactReceiverFactory(module, appContextProvider);
  }
}
