/*
 * Callbacks the gamer-tag presenter calls to show uniqueness checks, button state and creation
 * results.
 */
package com.drareno.ui.gamertag;

import com.drareno.ui.BaseView;

public interface CreateGamerTagView extends BaseView {

    void onCheckingGamerTagUniqueness();
    void onGamerTagUnique();
    void onGamerTagNotUnique();
    void onCreateButtonEnabled(boolean enabled);
    void onGamerTagCreationSuccessful();
}
