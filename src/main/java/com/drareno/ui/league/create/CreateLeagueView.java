/*
 * Callbacks the create-league presenter uses to update its screen.
 */
package com.drareno.ui.league.create;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.BaseView;

public interface CreateLeagueView extends BaseView {

    void onCreateButtonEnabled(boolean enabled);

    void onOpenInviteEnableByDefault(boolean enable);

    void onShowLeagueCreatedSuccessfully();

    /**
     * newLeague is null unless creation succeeded.
     */
    void onShouldExitCreateLeague(boolean createdLeague, @Nullable LeagueDetailsModel newLeague);
}
