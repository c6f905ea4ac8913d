/*
 * Supplies the contact-list screen's dependencies to Dagger. The view, league and list type passed
 * to the constructor are kept as fields. The presenter, interactor and local contact receiver are
 * built from those fields and from bindings found in the graph. The interactor needs the receiver
 * and an Api, and the presenter needs the interactor, so Dagger builds the receiver first, then
 * the interactor, then the presenter.
 */
package com.drareno.dagger.contacts;

import android.content.Context;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.contacts.LocalContactReceiver;
import com.drareno.persistence.contacts.LocalContactReceiverImpl;
import com.drareno.ui.contacts.ContactListInteractor;
import com.drareno.ui.contacts.ContactListInteractorImpl;
import com.drareno.ui.contacts.ContactListPresenter;
import com.drareno.ui.contacts.ContactListPresenterImpl;
import com.drareno.ui.contacts.ContactListType;
import com.drareno.ui.contacts.ContactListView;

import dagger.Provides;

@dagger.Module
public class ContactListModule {
    private ContactListView view;
    private LeagueDetailsModel league;
    private ContactListType contactListType;

    public ContactListModule(ContactListView view, LeagueDetailsModel league, ContactListType contactListType) {
        this.view = view;
        this.league = league;
        this.contactListType = contactListType;
    }

    @Provides
    public LeagueDetailsModel providesLeague() {
        return this.league;
    }

    @Provides
    public ContactListView providesView() {
        return this.view;
    }

    @ViewScope
    @Provides
    public ContactListPresenter providesPresenter(ContactListInteractor interactor, ContactListView view, LeagueDetailsModel league) {
        return new ContactListPresenterImpl(interactor, view, league, contactListType);
    }

    @ViewScope
    @Provides
    public ContactListInteractor providesInteractor(Api api, LocalContactReceiver localContacts) {
        return new ContactListInteractorImpl(api, localContacts);
    }

    @ViewScope
    @Provides
    public LocalContactReceiver providesLocalContactReceiver(Context appContext) {
        return new LocalContactReceiverImpl(appContext);
    }
}
