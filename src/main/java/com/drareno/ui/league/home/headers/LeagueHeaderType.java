/*
 * Header page kinds; each int is LeagueHeaderViewPager's key for stored titles and subtitles.
 */
package com.drareno.ui.league.home.headers;

public enum LeagueHeaderType {
  LEAGUE_STATE(0),
  DRAFT_IN_PROGRESS(1),
  DRAFT_COMPLETE(2),
  KEEPERS(3),
  SCORING(4),
  ;
  public final int type;

  LeagueHeaderType(int type) {
    this.type = type;
  }
}
