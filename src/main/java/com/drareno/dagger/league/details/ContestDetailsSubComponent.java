/*
 * Child graph for the contest-details screen. Its inject method fills a ContestDetailsViewImpl
 * from ContestDetailsModule plus the bindings inherited from its parent.
 */
package com.drareno.dagger.league.details;

import com.drareno.dagger.ViewScope;
import com.drareno.ui.league.details.ContestDetailsViewImpl;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(
        modules = { ContestDetailsModule.class }
)
public interface ContestDetailsSubComponent {
    void inject(ContestDetailsViewImpl view);
}
