/*
 * Chooses whether the contact list works with email addresses or mobile numbers.
 */
package com.drareno.ui.contacts;

public enum ContactListType {
    EMAIL,
    MOBILE
}
