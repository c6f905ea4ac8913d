/*
 * Contract for a header view that renders a view model of its matching type.
 */
package com.drareno.ui.league.home.headers;

public interface LeagueHeaderView <T extends LeagueHeaderViewModel> {

  void bind(T viewModel);
}
