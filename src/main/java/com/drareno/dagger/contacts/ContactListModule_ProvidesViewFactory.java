package com.drareno.dagger.contacts;

import com.drareno.ui.contacts.ContactListView;

import dagger.internal.Factory;

/**
 * Returns the ContactListView from ContactListModule.providesView each time get() runs. The view
 * binding takes no other inputs, and a null result throws.
 */
public final class ContactListModule_ProvidesViewFactory implements Factory<ContactListView> {
  private final ContactListModule module;

  public ContactListModule_ProvidesViewFactory(ContactListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContactListView get() {
    ContactListView provided = module.providesView();
    // A null view ends injection here with a NullPointerException rather than reaching the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContactListView> create(ContactListModule module) {
    return new ContactListModule_ProvidesViewFactory(module);
  }
}
