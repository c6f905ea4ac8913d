package com.drareno.ui.league.home.headers;

/**
 * Contract for header view models: each reports which header type it belongs to.
 */
public interface LeagueHeaderViewModel {

  LeagueHeaderType getHeaderType();
}
