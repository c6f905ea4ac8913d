/*
 * Builds a ContactListPresenter from an interactor, a view and a league taken from three
 * providers. These go to ContactListModule.providesPresenter, which adds the list type stored in
 * the module. The providers are fixed at construction, and get reads each one at call time in
 * argument order: interactor, view, league.
 */
package com.drareno.dagger.contacts;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.contacts.ContactListInteractor;
import com.drareno.ui.contacts.ContactListPresenter;
import com.drareno.ui.contacts.ContactListView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListModule_ProvidesPresenterFactory implements Factory<ContactListPresenter> {
  private final ContactListModule module;
  private final Provider<ContactListInteractor> interactorProvider;
  private final Provider<ContactListView> viewProvider;
  private final Provider<LeagueDetailsModel> leagueProvider;

  public ContactListModule_ProvidesPresenterFactory(
      ContactListModule module,
      Provider<ContactListInteractor> interactorProvider,
      Provider<ContactListView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider shows up
    // later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert leagueProvider != null;
    this.leagueProvider = leagueProvider;
  }

  @Override
  public ContactListPresenter get() {      
    // Because providesPresenter always builds with new, each call here yields a new presenter
    // unless the caller holds on to the result.
    ContactListPresenter provided = module.providesPresenter(interactorProvider.get(), viewProvider.get(), leagueProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContactListPresenter> create(
      ContactListModule module,
      Provider<ContactListInteractor> interactorProvider,
      Provider<ContactListView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider) {    
    return new ContactListModule_ProvidesPresenterFactory(module, interactorProvider, viewProvider, leagueProvider);
  }
}
