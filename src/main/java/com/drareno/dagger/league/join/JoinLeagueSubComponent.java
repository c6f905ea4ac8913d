/*
 * Declares a @ViewScope subcomponent built from JoinLeagueModule that fills injectable fields of a
 * JoinLeagueViewImpl.
 */
package com.drareno.dagger.league.join;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.join.JoinLeagueViewImpl;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
    modules = { JoinLeagueModule.class }
)
public interface JoinLeagueSubComponent {

    void inject(JoinLeagueViewImpl viewImpl);

}
