/*
 * Hosts a single contest details fragment built from the LeagueDetailsModel passed in the intent
 * under LEAGUE, which may be null. getStartIntent builds that intent for callers.
 */
package com.drareno.ui.league.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.league.create.CreateLeagueViewImpl;

public class ContestDetailsActivity extends MvpActivity {
  private static final String LEAGUE = "LEAGUE";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_single_fragment);

    // Runs only on first creation. After recreation the fragment manager restores the fragment
    // already added, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      ContestDetailsViewImpl view =
          ContestDetailsViewImpl.createInstance(getIntent().<LeagueDetailsModel>getParcelableExtra
              (LEAGUE));
      getSupportFragmentManager().beginTransaction()
          .add(R.id.root_container, view, CreateLeagueViewImpl.TAG)
          .commit();
    }
  }

  public static Intent getStartIntent(Context context, @Nullable LeagueDetailsModel league) {
    Intent intent = new Intent(context, ContestDetailsActivity.class);
    intent.putExtra(LEAGUE, league);
    return intent;
  }
}
