/*
 * Defines the presenter for the contact invite screen. It receives user actions from the view,
 * such as toggling, searching and sending. Its handle methods are called by the interactor when
 * contacts load, an invite is created or invites are sent.
 */
package com.drareno.ui.contacts;

import com.drareno.api.model.CbsContactModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.persistence.contacts.LocalContactModel;
import com.drareno.ui.BasePresenter;

import java.util.List;

public interface ContactListPresenter extends BasePresenter<ContactListView> {

    void refresh();
    /**
     * When the server fetch is skipped, the interactor passes an empty server list here.
     */
    void handleContactsReceived(List<LocalContactModel> localContacts, List<CbsContactModel> cbsContacts);
    void handleErrorReceivingLocalContacts();

    void toggleContact(ContactListModel contactListModel);
    void sendInvitations();
    void handleGenericInviteReceived(LeagueInviteModel model);
    void handleInvitesSentSuccessfully();
    void removeContactFromInviteQueue(ContactListModel contact);
    void searchByString(String searchString);
    void clearSearch();
    void addContactFromSearch(String email);
    void exitInviteScreen();
}
