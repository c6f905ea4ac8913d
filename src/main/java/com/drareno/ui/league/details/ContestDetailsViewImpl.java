/*
 * Fragment that shows a league's contest details as tabbed pages. createPresenter either
 * reattaches a retained presenter or injects a new one through Dagger, using the league read from
 * the fragment arguments, and then sets up page-view tracking. onStart asks the presenter to
 * refresh. The presenter's callbacks then switch between the progress, error and pager views and
 * finally install the pager adapter and tabs. createInstance stores the league under the private
 * argument key that createPresenter reads.
 */
package com.drareno.ui.league.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.contestdetails.ContestDetails;
import com.drareno.dagger.Dagger;
import com.drareno.dagger.league.details.ContestDetailsModule;
import com.drareno.omniture.Omniture;
import com.drareno.omniture.OmnitureOntologyBuilder;
import com.drareno.ui.BaseViewImpl;
import com.drareno.util.UiUtils;

import javax.inject.Inject;

public class ContestDetailsViewImpl
        extends BaseViewImpl<ContestDetailsPresenter>
        implements ContestDetailsView {

    private static final String ARGS_LEAGUE = "LEAGUE";

    @Inject ContestDetailsPresenter presenter;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.contest_details_viewpager) ViewPager viewpager;
    @Bind(R.id.contest_details_tabs) TabLayout tabs;
    @Bind(R.id.loading_progress) View progress;
    @Bind(R.id.error_indicator) View errorView;
    @Bind(R.id.contest_details_container) View pagerContainer;

    @Override
    protected int getLayoutRes() {
        return R.layout.view_contest_details;
    }

    @Override
    protected void populateViews(View v) {
        // Binding has to happen before the toolbar calls below, because the bound fields are null
        // until then.
        ButterKnife.bind(this, v);

        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start requests fresh details, so coming back to the screen reloads them behind the
        // waiting indicator.
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so this fragment does not keep holding the destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }

    @Override
    protected void restoreViews(Bundle savedInstanceState) {

    }

    @Override
    protected void createPresenter(Bundle savedState) {
        // A retained presenter only needs the new view attached; it is not injected again and
        // onCreate is not called a second time.
        if (getRetainedPresenter() != null) {
            presenter = getRetainedPresenter();
            presenter.reattachView(this);
        } else {
            // getParcelable returns null when the key is absent, so the league passed to the
            // module can be null.
            LeagueDetailsModel league = getArguments().getParcelable(ARGS_LEAGUE);
            Dagger.mainComponent()
                    .contestDetailsSubComponent(new ContestDetailsModule(league, this))
                    .inject(this);
            presenter.onCreate(savedState);
        }
        // Only a fresh creation reports the first page, so restoring from saved state does not
        // send that page view again.
        if (savedState == null) {
            Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(),
                    mOmnitureNodes[0]).setSportName("football").build());
        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes mOmnitureNodes directly, so selecting page 2 reports "league
                // draft settings"; the pager must not have more pages than the array has entries.
                Omniture.sendTrackState(new OmnitureOntologyBuilder(getOmniture(),
                        mOmnitureNodes[position]).setSportName("football").build());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected ContestDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onNetworkError() {
        // The snackbar's action calls the presenter's retry, which shows the waiting state and
        // reloads.
        UiUtils.showNetworkErrorSnackbar(errorView, view -> presenter.retryFromNetworkError());
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error) {
        UiUtils.showErrorSnackbar(errorView, error, view -> presenter.retryFromNetworkError());
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWaiting(boolean isWaiting) {
        // Progress and pager swap visibility, and INVISIBLE keeps the layout space of whichever
        // one is hidden.
        progress.setVisibility(isWaiting ? View.VISIBLE : View.INVISIBLE);
        pagerContainer.setVisibility(isWaiting ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onHideErrors() {
        // GONE removes the error indicator from the layout entirely, unlike the INVISIBLE used for
        // progress and pager.
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void handleContestDetails(ContestDetails contestDetails,
                                     @Nullable LeagueDetailsModel league) {
        // Each result installs a new adapter, which replaces all the pages; setupWithViewPager
        // then rebuilds the tabs from that adapter.
        viewpager.setAdapter(
                new ContestDetailsPagerAdapter(getChildFragmentManager(), getContext(),
                        contestDetails, league));
        tabs.setupWithViewPager(viewpager);
    }

    public static ContestDetailsViewImpl createInstance(LeagueDetailsModel league) {
        ContestDetailsViewImpl instance = new ContestDetailsViewImpl();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_LEAGUE, league);
        instance.setArguments(args);
        return instance;
    }
	
	/**
	 * Tracking names indexed by pager position; index 0 is also what a fresh creation reports.
	 */
	private String[] mOmnitureNodes = new String[] {"league rules", "league scoring settings",
			"league draft settings", "league members"};
}
