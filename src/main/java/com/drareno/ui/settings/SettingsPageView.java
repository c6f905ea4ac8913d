/*
 * Shows the account page of the settings pager. The constructor inflates the layout and binds its
 * views, bind copies the team name, abbreviation and owner name out of a SettingsModel, and the
 * notifications row opens the notification settings screen, then asks for the slide transition.
 * The logout click is handled by whoever builds the view.
 */
package com.drareno.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.UserModel;
import com.drareno.api.model.settings.SettingsModel;
import com.drareno.ui.push.NotificationSettingsActivity;
import com.drareno.view.DMViewPagerPageView;

/**
 * The account tab: the signed-in user's gamer tag, abbreviation and name, the entry to the
 * notification settings and the sign out button.
 */
@SuppressLint("ViewConstructor")
public class SettingsPageView extends DMViewPagerPageView<SettingsModel> {

    @Bind(R.id.settings_gamer_tag)
    TextView mGamerTag;
    @Bind(R.id.settings_team_short_name)
    TextView mTeamShortName;
    @Bind(R.id.settings_owner_name)
    TextView mOwnerName;
    @Bind(R.id.settings_logout)
    View mLogoutButton;

    private SettingsActivity.SlideActivityTransitionListener mSlideActivityTransitionListener;

    public SettingsPageView(Context context, View.OnClickListener logoutListener,
            SettingsActivity.SlideActivityTransitionListener slideActivityTransitionListener) {
        super(context, R.string.settings_account);
        // Inflation must come before ButterKnife.bind, which needs the views present; binding also
        // attaches the notifications click.
        LayoutInflater.from(getContext()).inflate(R.layout.view_settings_account, this);
        ButterKnife.bind(this);

        mSlideActivityTransitionListener = slideActivityTransitionListener;
        // mLogoutButton is only non-null after binding, so the listener cannot be set earlier.
        mLogoutButton.setOnClickListener(logoutListener);
    }

    @Override
    public void bind(SettingsModel model) {
        // Without a user model the three texts keep whatever they showed before.
        if (model.hasUserModel()) {
            UserModel user = model.userModel;
            mGamerTag.setText(user.getTeamName());
            mTeamShortName.setText(user.getTeamShortName());
            mOwnerName.setText(user.getOwnerName());
        }
    }

    @OnClick(R.id.settings_notifications)
    void onClickNotificationSettings() {
        getContext().startActivity(new Intent(getContext(), NotificationSettingsActivity.class));
        // The transition listener passed to the constructor is used here unchecked, so it must be
        // non-null.
        mSlideActivityTransitionListener.slideInOut();
    }
}
