/*
 * Shows one league's push notification settings as a list of switches and saves the user's choices
 * through a presenter. onCreate reads the device and contest ids from the launching intent. It
 * then reuses a retained presenter or injects a new one, and asks it for subscriptions. The
 * presenter reports back through bind, onWaiting, onError and the other view methods. The adapter
 * flattens the model into one list: an allow-alerts row first, then the notifications, with a
 * header row wherever the category id changes. Editing a switch enables Save, which sends the
 * subscribed ids and the allow-alerts flag to the presenter.
 */
package com.drareno.ui.push.league;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareno.R;
import com.drareno.api.model.push.Notification;
import com.drareno.api.model.push.SubscriptionsModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.push.LeaguePushNotificationSettingsModule;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeaguePushNotificationSettingsActivity extends MvpActivity implements LeaguePushNotificationSettingsView {
    public static final String EXTRA_CONTEST_ID = "extra_contest_id";
    public static final String EXTRA_DEVICE_ID = "extra_device_id";
    public static final String EXTRA_LEAGUE_NAME = "extra_league_name";
    public static final int REQUEST = 2837;
    /**
     * Set as the activity result after a successful save, so the caller can see that settings
     * changed.
     */
    public static final int RESULT_NOTIFICATIONS_MODIFIED = 41;

    @Inject
    LeaguePushNotificationSettingsPresenter mPresenter;

    @Bind(R.id.save_button)
    View mSaveButton;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.empty_view)
    TextView mEmptyView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.loading_progress)
    View mProgress;

    /**
     * Created in onCreate only when the intent carries valid ids.
     */
    private LeagueSettingsAdapter mAdapter;
    @Bind(R.id.error_indicator)
    View mErrorView;

    /**
     * onCreate closes the screen at once unless deviceId is non-empty and contestId is nonzero.
     */
    public static Intent getStartIntent(Context context, String deviceId, String leagueName, long contestId) {
        Intent intent = new Intent(context, LeaguePushNotificationSettingsActivity.class);
        intent.putExtra(EXTRA_DEVICE_ID, deviceId);
        intent.putExtra(EXTRA_LEAGUE_NAME, leagueName);
        intent.putExtra(EXTRA_CONTEST_ID, contestId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_league_notifications);

        ButterKnife.bind(this);

        String deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        long contestId = getIntent().getLongExtra(EXTRA_CONTEST_ID, 0);

        // A missing extra reads as null or as the default 0, so either gap finishes the activity
        // before anything else is set up; mAdapter is then never created.
        if (TextUtils.isEmpty(deviceId) || contestId == 0) {
            finish();
        } else {
            // A presenter retained across a configuration change is pointed at this new activity
            // and keeps its state; only a freshly injected one receives onCreate with the saved
            // state.
            if (getRetainedPresenter("activity_presenter") != null) {
                mPresenter = (LeaguePushNotificationSettingsPresenter) getRetainedPresenter("activity_presenter");
                mPresenter.reattachView(this);
            } else {
                Dagger.mainComponent().leaguePushNotificationSettingsSubComponent(
                        new LeaguePushNotificationSettingsModule(this))
                        .inject(this);
                mPresenter.onCreate(savedInstanceState);
            }

            // The adapter is set up before the subscriptions request below, so a bind callback
            // from the presenter always has an adapter to fill.
            mAdapter = new LeagueSettingsAdapter();
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.list_divider), false, true));

            setSupportActionBar(mToolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The built-in title is hidden because the league name is shown in the toolbar's
                // own toolbar_title view instead.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            TextView title = ButterKnife.findById(mToolbar, R.id.toolbar_title);
            title.setText(getIntent().getStringExtra(EXTRA_LEAGUE_NAME));

            mPresenter.getSubscriptions(deviceId, contestId);
            // Save starts disabled; a switch change, a load error or a save error enables it.
            mSaveButton.setEnabled(false);
        }
    }

    /**
     * Shows the error indicator and a snackbar whose action requests the subscriptions again with
     * the same intent extras; Save is re-enabled so a failed save can be sent again.
     */
    @Override
    public void onNetworkError() {
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showNetworkErrorSnackbar(mErrorView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
                long contestId = getIntent().getLongExtra(EXTRA_CONTEST_ID, 0);

                mPresenter.getSubscriptions(deviceId, contestId);
            }
        });
        mSaveButton.setEnabled(true);
    }

    /**
     * Same as onNetworkError, but the snackbar shows the given message.
     */
    @Override
    public void onError(String message) {
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showErrorSnackbar(mErrorView, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
                long contestId = getIntent().getLongExtra(EXTRA_CONTEST_ID, 0);

                mPresenter.getSubscriptions(deviceId, contestId);
            }
        });
        mSaveButton.setEnabled(true);
    }

    @Override
    public void onWaiting(boolean waiting) {
        mProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void bind(SubscriptionsModel subscriptionsModel) {
        // A null or empty model shows the empty view in place of the list; otherwise the adapter
        // rebuilds its rows, and any later switch change enables Save.
        if (subscriptionsModel == null || subscriptionsModel.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mAdapter.bind(this, subscriptionsModel, new OnSettingChangedListener() {
                @Override
                public void onSettingChanged() {
                    mSaveButton.setEnabled(true);
                }
            });
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscriptionsSet() {
        setResult(RESULT_NOTIFICATIONS_MODIFIED);
        Toast.makeText(this, getString(R.string.league_notification_settings_saved), Toast.LENGTH_SHORT).show();
        mSaveButton.setEnabled(false);
    }

    @OnClick(R.id.save_button)
    public void onClickSaveButton() {
        // Before the first bind the adapter has no rows, so there is nothing to save; returning
        // here also keeps getAllowAlerts from reading index 0 of an empty list.
        if (mAdapter.getItemCount() == 0) {
            return;
        }
        String deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        long contestId = getIntent().getLongExtra(EXTRA_CONTEST_ID, 0);
        mPresenter.setSubscriptions(deviceId, contestId, mAdapter.getSubscriptions(), mAdapter.getAllowAlerts());
    }

    /**
     * Holds a flat row list. After bind, index 0 is the allow-alerts row, and mEnableAll tracks
     * that row's switch and controls whether every other row is enabled.
     */
    static class LeagueSettingsAdapter extends RecyclerView.Adapter<LeagueSettingsAdapter.ViewHolder> {
        private static final int VIEW_TYPE_HEADER = 0x0;
        private static final int VIEW_TYPE_ITEM = 0x1;
        /**
         * Placed in the notification id of each synthetic header row, and getItemViewType uses it
         * to tell header rows from setting rows.
         */
        private static final int HEADER_ID = -1;

        List<Notification> mNotifications = new ArrayList<>();
        private boolean mEnableAll;
        private OnSettingChangedListener mListener;
        /**
         * True only while onBindViewHolder sets a switch from code, so the checked-change listener
         * can ignore that change.
         */
        private boolean onBind;

        public void bind(Context context, SubscriptionsModel subscriptionsModel, OnSettingChangedListener listener) {
            mListener = listener;
            // Rows are rebuilt from scratch on each bind.
            mNotifications.clear();
            // Allow alerts
            Notification notification = new Notification();
            notification.setName(context.getString(R.string.allow_alerts));
            // Only the string "on", in any letter case, turns alerts on; null or any other value
            // gives 0.
            notification.setSubscribed("on".equalsIgnoreCase(subscriptionsModel.getAllowAlerts()) ? 1 : 0);
            mNotifications.add(notification);

            if (notification.getSubscribed() == 1) {
                mEnableAll = true;
            }

            if (subscriptionsModel.getNotifications() != null) {
                // A header is added at every change of category id, not once per category. For
                // example, category ids 5, 5, 7, 5 give header, item, item, header, item, header,
                // item. Starting at -1 means the first notification gets a header unless its own
                // category id is -1.
                long curCategoryId = -1;
                for (Notification n : subscriptionsModel.getNotifications()) {
                    if (curCategoryId != n.getCategoryId()) {
                        curCategoryId = n.getCategoryId();
                        Notification categoryNotification = new Notification();
                        categoryNotification.setCategoryName(n.getCategoryName());
                        categoryNotification.setCategoryId(n.getCategoryId());
                        categoryNotification.setNotificationId(HEADER_ID);
                        mNotifications.add(categoryNotification);
                    }
                    mNotifications.add(n);
                }
            }

            notifyDataSetChanged();
        }

        public boolean getAllowAlerts() {
            // Reads the switch state of row 0, the allow-alerts row.
            return mNotifications.get(0).getSubscribed() == 1;
        }

        /**
         * Returns null when the list holds only the allow-alerts row, and an empty list when the
         * list is empty. Otherwise it collects the notification id of every row after index 0 that
         * is subscribed. For example, rows allow-alerts, 10 on, 11 off give [10].
         */
        public List<Long> getSubscriptions() {
            List<Long> mSubscribed = null;

            if (mNotifications.size() != 1) {
                mSubscribed = new ArrayList<>();
                for (int i = 1; i < mNotifications.size(); i++) {
                    Notification notification = mNotifications.get(i);
                    if (notification.getSubscribed() == 1) {
                        mSubscribed.add(notification.getNotificationId());
                    }
                }
            }

            return mSubscribed;
        }

        @Override
        public LeagueSettingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            // Only the header type gets the header layout; any other type gets the setting-row
            // layout.
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_settings_simple_header, parent, false);
                    break;
                default:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_league_push_notification_setting, parent, false);
                    break;
            }

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(LeagueSettingsAdapter.ViewHolder holder, int position) {
            // The row position is stored as the tag so the holder's listeners know which
            // notification to update.
            holder.itemView.setTag(position);

            Notification notification = mNotifications.get(position);
            switch (getItemViewType(position)) {
                case VIEW_TYPE_HEADER:
                    holder.header.setText(notification.getCategoryName());
                    break;
                default:
                    holder.notificationName.setText(notification.getName());

                    // Without this flag, setChecked would fire the holder's listener, and
                    // rebinding alone would write the row and enable Save.
                    onBind = true;
                    holder.notificationSwitch.setChecked(notification.getSubscribed() == 1);
                    onBind = false;

                    // Row 0 (allow alerts) always stays enabled, while every other setting row
                    // follows mEnableAll, so turning alerts off disables the rest.
                    if (position > 0) {
                        holder.button.setEnabled(mEnableAll);
                        holder.notificationSwitch.setEnabled(mEnableAll);
                    } else {
                        holder.button.setEnabled(true);
                        holder.notificationSwitch.setEnabled(true);
                    }
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            Notification notification = mNotifications.get(position);
            // A row counts as a header only if its notification id is HEADER_ID and its category
            // id is positive; a header row made from a category id of 0 or below is drawn as a
            // setting row.
            return notification.getCategoryId() > 0 && notification.getNotificationId() == HEADER_ID ? VIEW_TYPE_HEADER :
                    VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return mNotifications.size();
        }

        /**
         * Both row layouts share this holder; its fields are nullable because each layout holds
         * only some of these views.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @Bind(R.id.notification_name)
            TextView notificationName;
            @Nullable
            @Bind(R.id.settings_header)
            TextView header;
            @Nullable
            @Bind(R.id.notification_switch)
            SwitchCompat notificationSwitch;
            @Nullable
            @Bind(R.id.notification_button)
            View button;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                // Header rows have no button or switch, so they get no listeners.
                if (button == null || notificationSwitch == null) {
                    return;
                }

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setChecked here also fires the switch's checked-change listener below,
                        // so a tap on the button reaches updateNotifications from both paths.
                        notificationSwitch.setChecked(!notificationSwitch.isChecked());
                        updateNotifications();
                    }
                });

                notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (!onBind) {
                            updateNotifications();
                        }
                    }
                });
            }

            /**
             * Writes the switch state into the notification at the tagged position. A change to
             * row 0 also updates mEnableAll and rebinds every row so each row's enabled state
             * follows. Every change notifies the listener, which enables Save.
             */
            private void updateNotifications() {
                int pos = (int) itemView.getTag();
                boolean isChecked = notificationSwitch.isChecked();

                mNotifications.get(pos).setSubscribed(isChecked ? 1 : 0);

                if (pos == 0) {
                    mEnableAll = isChecked;
                    notifyDataSetChanged();
                }

                if (mListener != null) {
                    mListener.onSettingChanged();
                }
            }
        }
    }

    /**
     * Callback from the adapter to the activity, fired on each user change to a switch.
     */
    interface OnSettingChangedListener {
        void onSettingChanged();
    }
}
