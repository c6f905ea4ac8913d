/*
 * Defines callbacks the presenter uses to update the invite screen: full and filtered lists, queue
 * changes, the send button, waiting state, search availability, exiting, and which queue hint to
 * show.
 */
package com.drareno.ui.contacts;

import com.drareno.ui.BaseView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public interface ContactListView extends BaseView {

    void onContactListReceived(List<BaseRecyclerViewModel> contactListModels);
    /**
     * Delivers the search-filtered subset of rows, kept separate from the full list delivered by
     * onContactListReceived.
     */
    void onFilteredContactsReceived(List<BaseRecyclerViewModel> contactListModels);
    void onContactAddedToInviteQueue(ContactListModel contactListModel);
    void onContactRemovedFromInviteQueue(ContactListModel contactListModel);
    void onSendInvitesButtonEnabled(boolean enabled);
    void onWaitingToSendInvites(boolean waiting);
    void onShowInvitesSentConfirmation();
    /**
     * Passes the queued phone numbers along with the invite text for the SMS.
     */
    void onShouldSendSMSInvites(List<String> phoneNumbers, String inviteBody);
    void onSearchEnabled(boolean enabled);
    void onShouldExitInviteScreen(boolean exit);

    void onSetPhoneInviteQueueHint();
    void onSetEmailInviteQueueHint();
}
