/*
 * Shows one page of the welcome tutorial, choosing its layout from the pager position stored in
 * the fragment's arguments. createInstance stores the position, onCreate reads it back, and
 * onCreateView inflates the matching layout. On a layout that has the last button, a tap starts
 * the app home screen. If the hosting activity's intent carries a pending invite token, a league
 * join screen is started on top of it. The hosting activity is then finished.
 */
package com.drareno.ui.welcometutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.BaseActivity;
import com.drareno.ui.apphome.AppHomeActivity;
import com.drareno.ui.league.join.JoinLeagueActivity;

import java.util.ArrayList;
import java.util.List;

public class WelcomeFragment extends Fragment {
  public static final int NUM_ELEMENTS = 4;
  public static final String PAGER_POSITION = "PAGER_POSITION";

  @Nullable @Bind(R.id.welcome_tutorial_last_button) Button lastButton;

  private int position;

  public WelcomeFragment() {
  }

  @Override public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments must be set before onCreate, as createInstance does. On a fragment built without
    // them, getArguments() returns null.
    position = getArguments().getInt(PAGER_POSITION, 0);
  }

  @Nullable @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    return inflater.inflate(getPositionRes(), container, false);
  }

  @Override public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    if(lastButton != null) {
      lastButton.setOnClickListener(viewClicked -> {
        List<Intent> activityIntents = new ArrayList<>();
        activityIntents.add(new Intent(getActivity(), AppHomeActivity.class));
        if(getActivity().getIntent().getStringExtra(BaseActivity.ARGS_PENDING_INVITE) != null) {
          activityIntents.add(JoinLeagueActivity.getStartIntentToJoinFromInvite(getActivity(),
              getActivity().getIntent().getStringExtra(BaseActivity.ARGS_PENDING_INVITE)));
        }

        // With startActivities the last intent ends up in front. With an invite, the join screen
        // shows first and back returns to app home. finish removes the tutorial from the back
        // stack.
        getActivity().startActivities(
            activityIntents.toArray(new Intent[activityIntents.size()]));
        getActivity().finish();
      });
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    ButterKnife.unbind(this);
  }

  private @LayoutRes int getPositionRes() {
    final int layout;

    // Positions above 2, and negative ones, fall through to the last layout; for example, position
    // 7 inflates view_welcome_tutorial_3.
    switch(position) {
      case 0:
        layout = R.layout.view_welcome_tutorial_0;
        break;
      case 1:
        layout = R.layout.view_welcome_tutorial_1;
        break;
      case 2:
        layout = R.layout.view_welcome_tutorial_2;
        break;
      default:
        layout = R.layout.view_welcome_tutorial_3;
        break;
    }
    return layout;
  }

  public static WelcomeFragment createInstance(Context context, int position) {
    Bundle bundle = new Bundle();
    bundle.putInt(PAGER_POSITION, position);

    WelcomeFragment welcomeFragment = new WelcomeFragment();
    welcomeFragment.setArguments(bundle);
    return welcomeFragment;
  }
}
