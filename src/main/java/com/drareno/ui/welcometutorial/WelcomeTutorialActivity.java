/*
 * Hosts the welcome tutorial. onCreate injects dependencies and records a tracking state on first
 * creation. It then sets the content view, binds the pager and indicator, and connects them
 * through a WelcomePagerAdapter. getStartIntent puts an optional pending invite token in the
 * intent, which the pages read when the last button is tapped.
 */
package com.drareno.ui.welcometutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.dagger.Dagger;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.MvpActivity;
import com.drareno.view.viewpagerindicator.PagerIndicator;

import javax.inject.Inject;

public class WelcomeTutorialActivity extends MvpActivity {
  @Inject Omniture mOmniture;

  @Bind(R.id.welcome_tutorial_pager) ViewPager mPager;
  @Bind(R.id.welcome_tutorial_indicator) PagerIndicator.PageIndicator mIndicator;

  public static Intent getStartIntent(Context context, @Nullable String pendingInvitationToken) {
    return new Intent(context, WelcomeTutorialActivity.class)
        .putExtra(ARGS_PENDING_INVITE, pendingInvitationToken);
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Dagger.mainComponent().inject(this);

    // Recreation, for example after rotation, passes a non-null bundle, so the state is tracked
    // once per visit rather than on every recreation.
    if(savedInstanceState == null) {
      Omniture.sendTrackState(
          new OmnitureOntologyBuilder(mOmniture, "welcome tutorial")
              .setSportName("football")
              .build());
    }

    setContentView(R.layout.view_welcome_tutorial);
    ButterKnife.bind(this);


    mPager.setAdapter(new WelcomePagerAdapter(this, getSupportFragmentManager()));
    mIndicator.setViewPager(mPager);
  }


}
