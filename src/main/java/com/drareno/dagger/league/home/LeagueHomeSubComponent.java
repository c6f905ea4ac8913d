/*
 * Child graph for the league-home screen that injects a LeagueHomeActivity from LeagueHomeModule
 * and its parent's bindings.
 */
package com.drareno.dagger.league.home;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.home.LeagueHomeActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
        modules = { LeagueHomeModule.class }
)
public interface LeagueHomeSubComponent {
    void inject(LeagueHomeActivity view);
}
