/*
 * Child graph for the create-league screen that fills a CreateLeagueViewImpl's injectable members
 * from CreateLeagueModule and the bindings it inherits from its parent.
 */
package com.drareno.dagger.league.create;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.create.CreateLeagueViewImpl;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
        modules = { CreateLeagueModule.class }
)
public interface CreateLeagueSubComponent {
    void inject(CreateLeagueViewImpl view);
}
