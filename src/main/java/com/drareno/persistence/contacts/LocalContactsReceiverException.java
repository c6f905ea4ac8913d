/*
 * Checked exception thrown when device contacts cannot be read.
 */
package com.drareno.persistence.contacts;

public class LocalContactsReceiverException extends Exception {

    public LocalContactsReceiverException() {
        super("Error receiving local contacts");
    }

}
