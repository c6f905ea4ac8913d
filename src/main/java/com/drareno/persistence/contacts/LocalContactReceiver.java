/*
 * Declares loading device contacts, with phone numbers and e-mail addresses optional.
 */
package com.drareno.persistence.contacts;

import java.util.List;

public interface LocalContactReceiver {
    List<LocalContactModel> getLocalContacts(boolean includePhones, boolean includeEmails)
            throws LocalContactsReceiverException;
}
