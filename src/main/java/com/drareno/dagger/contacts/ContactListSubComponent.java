/*
 * Dagger subcomponent in ViewScope that fills a ContactListActivity's injected members from
 * ContactListModule bindings.
 */
package com.drareno.dagger.contacts;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.contacts.ContactListActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = ContactListModule.class)
public interface ContactListSubComponent {
    void inject(ContactListActivity activity);
}
