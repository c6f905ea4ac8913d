/*
 * Declares a @ViewScope subcomponent built from LiveScoringModule that fills injectable fields of
 * a LiveScoringActivity.
 */
package com.drareno.dagger.league.livescoring;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.livescoring.LiveScoringActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
    modules = { LiveScoringModule.class }
)
public interface LiveScoringSubComponent {

    void inject(LiveScoringActivity activity);

}
