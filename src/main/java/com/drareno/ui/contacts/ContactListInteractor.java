package com.drareno.ui.contacts;

import com.drareno.api.model.request.CreateGenericInviteRequest;
import com.drareno.api.model.request.SendMultipleInvitesRequest;
import com.drareno.ui.BaseInteractor;

/**
 * Data-side operations used by ContactListPresenter for loading contacts and sending invites.
 */
public interface ContactListInteractor extends BaseInteractor<ContactListPresenter> {
    void fetchContacts(boolean useFabric, boolean getAllPhoneContacts, boolean forceRefresh);

    void fetchGenericInvite(CreateGenericInviteRequest createGenericInviteRequest);

    void sendEmailInvites(SendMultipleInvitesRequest request);
}
