/*
 * Lists the push device's contest subscriptions and lets the user open per-league settings. On
 * creation the activity reuses a retained presenter or injects a new one, builds the list and
 * toolbar, then asks the presenter for the device keyed by the push channel id. The presenter
 * answers through the view callbacks: onWaiting toggles the spinner, the error callbacks show a
 * retry snackbar, and bind fills the adapter or shows the empty label. Tapping a row starts the
 * league screen for a result, and a reported change reloads the device.
 */
package com.drareno.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.push.ContestSubscription;
import com.drareno.api.model.push.DeviceModel;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.push.NotificationSettingsModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.MvpActivity;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsActivity;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.util.UiUtils;
import com.urbanairship.UAirship;

import javax.inject.Inject;

public class NotificationSettingsActivity extends MvpActivity implements NotificationSettingsView {
    @Inject
    NotificationSettingsPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.empty_view)
    TextView mEmptyView;
    @Bind(R.id.loading_progress)
    View mProgress;
    @Bind(R.id.error_indicator)
    View mErrorView;

    private LeaguesAdapter mAdapter;
    private String mDeviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_simple_recycler_view);

        ButterKnife.bind(this);

        // A presenter retained under "activity_presenter" is reused and pointed at this new
        // instance, so injection and the presenter's onCreate run only when no presenter was kept.
        if (getRetainedPresenter("activity_presenter") != null) {
            mPresenter = (NotificationSettingsPresenter) getRetainedPresenter("activity_presenter");
            mPresenter.reattachView(this);
        } else {
            // Injection fills mPresenter, which must happen before the onCreate call below.
            Dagger.mainComponent()
                    .notificationsSubComponent(new NotificationSettingsModule(this))
                    .inject(this);

            mPresenter.onCreate(savedInstanceState);
        }

        // The adapter gets the activity so its rows can start the league screen for a result that
        // comes back to onActivityResult here.
        mAdapter = new LeaguesAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.list_divider), false, true));

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView title = ButterKnife.findById(mToolbar, R.id.toolbar_title);
        title.setText(getString(R.string.notification_settings));

        // The push channel id serves as the device id for every load and retry; while it is null
        // or empty nothing can be loaded, so the screen closes with a notice.
        mDeviceId = UAirship.shared().getPushManager().getChannelId();

        if (TextUtils.isEmpty(mDeviceId)) {
            Toast.makeText(this, getString(R.string.notifications_unavailable), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            mPresenter.getDevice(mDeviceId);

            // Page tracking is sent only on a fresh start, not when the activity is recreated from
            // saved state.
            if (savedInstanceState == null) {
                Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(), "alert settings").build());
            }
        }
    }

    /**
     * The snackbar action repeats the load with the same device id; the error view stays visible
     * until onHideErrors hides it.
     */
    @Override
    public void onNetworkError() {
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showNetworkErrorSnackbar(mErrorView, v -> mPresenter.getDevice(mDeviceId));
    }

    @Override
    public void onError(String message) {
        mErrorView.setVisibility(View.VISIBLE);
        UiUtils.showErrorSnackbar(mErrorView, message, v -> mPresenter.getDevice(mDeviceId));
    }

    @Override
    public void onWaiting(boolean waiting) {
        mProgress.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHideErrors() {
        mErrorView.setVisibility(View.GONE);
    }

    /**
     * A null model, a null subscription list and an empty one all show the empty label instead of
     * the list.
     */
    @Override
    public void bind(DeviceModel model) {
        if (model == null || model.getContestSubscriptions() == null || model.getContestSubscriptions().isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mAdapter.bind(mDeviceId, model);
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reload the device after the league settings screen reports a change
        if (requestCode == LeaguePushNotificationSettingsActivity.REQUEST && resultCode == LeaguePushNotificationSettingsActivity.RESULT_NOTIFICATIONS_MODIFIED) {
            mPresenter.getDevice(mDeviceId);
        }
    }

    /**
     * Device id and model arrive together through bind; until then the adapter reports zero rows.
     */
    static class LeaguesAdapter extends RecyclerView.Adapter<LeaguesAdapter.ViewHolder> {
        Activity mActivity;
        DeviceModel mModel;
        String mDeviceId;

        public LeaguesAdapter(Activity activity) {
            mActivity = activity;
        }

        public void bind(String deviceId, DeviceModel model) {
            mDeviceId = deviceId;
            mModel = model;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_notification_settings_league, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return mModel != null && mModel.getContestSubscriptions() != null ? mModel.getContestSubscriptions().size() : 0;
        }

        /**
         * Only called for positions below getItemCount, so mModel and its list are non-null here.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ContestSubscription subscription = mModel.getContestSubscriptions().get(position);
            holder.leagueName.setText(subscription.getName());

            // A subscription value of "Off" in any letter case greys both labels and every other
            // value is drawn black; both branches set the colour because holders are reused across
            // rows.
            if ("Off".equalsIgnoreCase(subscription.getSubscriptions())) {
                holder.leagueName.setTextColor(ContextCompat.getColor(holder.leagueName.getContext(), R.color.disabled_grey));
                holder.subscription.setTextColor(ContextCompat.getColor(holder.subscription.getContext(), R.color.disabled_grey));
            } else {
                holder.leagueName.setTextColor(ContextCompat.getColor(holder.leagueName.getContext(), R.color.dm_black));
                holder.subscription.setTextColor(ContextCompat.getColor(holder.subscription.getContext(), R.color.dm_black));
            }

            holder.subscription.setText(subscription.getSubscriptions());
            // The contest id rides on the row as its tag; the click listener reads it back as a
            // Long.
            holder.itemView.setTag(subscription.getContestId());
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.league_name)
            TextView leagueName;
            @Bind(R.id.league_subscription)
            TextView subscription;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                // The listener is set once per holder but reads the current name, tag and device
                // id at click time, so a recycled row opens the league it now shows.
                itemView.setOnClickListener(v -> {
                    mActivity.startActivityForResult(LeaguePushNotificationSettingsActivity.getStartIntent(mActivity, mDeviceId, leagueName.getText().toString(), (Long) itemView.getTag()), LeaguePushNotificationSettingsActivity.REQUEST);
                });
            }
        }
    }
}
