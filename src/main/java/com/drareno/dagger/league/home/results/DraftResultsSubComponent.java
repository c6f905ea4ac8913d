/*
 * Declares a @ViewScope subcomponent built from DraftResultsModule that fills injectable fields of
 * a DraftResultsActivity.
 */
package com.drareno.dagger.league.home.results;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.home.results.DraftResultsActivity;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
    modules = { DraftResultsModule.class }
)
public interface DraftResultsSubComponent {

    void inject(DraftResultsActivity activity);

}
