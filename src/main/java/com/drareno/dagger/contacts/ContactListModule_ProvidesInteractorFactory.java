/*
 * Builds a ContactListInteractor on demand. It pulls an Api and a LocalContactReceiver from their
 * providers and passes them to ContactListModule.providesInteractor. The static create method is a
 * shorthand for the constructor.
 */
package com.drareno.dagger.contacts;

import com.drareno.api.Api;
import com.drareno.persistence.contacts.LocalContactReceiver;
import com.drareno.ui.contacts.ContactListInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListModule_ProvidesInteractorFactory implements Factory<ContactListInteractor> {
  private final ContactListModule module;
  private final Provider<Api> apiProvider;
  private final Provider<LocalContactReceiver> localContactReceiverProvider;

  public ContactListModule_ProvidesInteractorFactory(
      ContactListModule module,
      Provider<Api> apiProvider,
      Provider<LocalContactReceiver> localContactReceiverProvider) {
    // Java asserts only check when assertions are enabled, so with them off a null argument is
    // stored and fails only when get runs.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert localContactReceiverProvider != null;
    this.localContactReceiverProvider = localContactReceiverProvider;
  }

  @Override
  public ContactListInteractor get() {      
    // Each call asks both providers again and calls the module again, and providesInteractor uses
    // new, so this factory alone returns a fresh interactor per call.
    ContactListInteractor provided = module.providesInteractor(apiProvider.get(), localContactReceiverProvider.get());
    // A null result is turned into an exception here rather than passed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContactListInteractor> create(
      ContactListModule module,
      Provider<Api> apiProvider,
      Provider<LocalContactReceiver> localContactReceiverProvider) {    
    return new ContactListModule_ProvidesInteractorFactory(module, apiProvider, localContactReceiverProvider);
  }
}
