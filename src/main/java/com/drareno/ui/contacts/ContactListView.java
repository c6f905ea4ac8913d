package com.drareno.ui.contacts;

import com.drareno.ui.BaseView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

/**
 * Callbacks from the presenter; all are expected on the main thread.
 */
public interface ContactListView extends BaseView {

    void onContactListReceived(List<BaseRecyclerViewModel> contactListModels);
    void onFilteredContactsReceived(List<BaseRecyclerViewModel> contactListModels);
    void onContactAddedToInviteQueue(ContactListModel contactListModel);
    void onContactRemovedFromInviteQueue(ContactListModel contactListModel);
    void onSendInvitesButtonEnabled(boolean enabled);
    void onWaitingToSendInvites(boolean waiting);
    void onShowInvitesSentConfirmation();
    /**
     * Passes one invite code per recipient along with the league name for the SMS text.
     */
    void onShouldSendSMSInvites(List<String> inviteCodes, String leagueName);
    void onSearchEnabled(boolean enabled);
    void onShouldExitInviteScreen(boolean exit);

    void onSetPhoneInviteQueueHint();
    void onSetEmailInviteQueueHint();
}
