/*
 * Declares the data operations the contact list presenter needs: loading contacts by kind,
 * creating a generic invite and sending email invites for a request.
 */
package com.drareno.ui.contacts;

import com.drareno.api.model.request.CreateGenericInviteRequest;
import com.drareno.api.model.request.SendMultipleInvitesRequest;
import com.drareno.ui.BaseInteractor;

public interface ContactListInteractor extends BaseInteractor<ContactListPresenter> {
    /**
     * Each flag selects one kind of contact to load; which combinations the caller passes is left
     * to it.
     */
    void fetchContacts(boolean fetchPhoneNumbers, boolean fetchEmails, boolean fetchCbsContacts);

    void fetchGenericInvite(CreateGenericInviteRequest createGenericInviteRequest);

    void sendEmailInvites(SendMultipleInvitesRequest request);
}
