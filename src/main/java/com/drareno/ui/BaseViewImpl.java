/*
 * Base Fragment for the presenter pattern: it inflates its layout, lets the subclass set up views
 * and create or reuse a presenter, and keeps the presenter alive across configuration changes. A
 * host activity that implements MvpPresenterRetainer stores the presenter under the fragment's id
 * on detach and hands it back through getRetainedPresenter.
 */
package com.drareno.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareno.MainApp;
import com.drareno.omniture.Omniture;

public abstract class BaseViewImpl<T extends BasePresenter> extends Fragment implements BaseView {

    protected static final String STATE_LOADING = "state_loading";
    private MvpPresenterRetainer presenterRetainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views are found before saved state is restored into them, and the
        // presenter is created last, with the same bundle.
        View v = inflater.inflate(getLayoutRes(), container, false);
        populateViews(v);
        if (savedInstanceState != null) {
            restoreViews(savedInstanceState);
        }
        createPresenter(savedInstanceState);
        return v;
    }

    protected T getRetainedPresenter() {
        if (presenterRetainer != null && presenterRetainer.getRetainedPresenter(getUniqueId()) != null) {
            return (T) presenterRetainer.getRetainedPresenter(getUniqueId());
        }
        return null;
    }

    protected String getUniqueId() {
        // The fragment tag is the retention key, so each fragment that retains a presenter needs a
        // distinct tag.
        return getTag();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getPresenter() != null) {
            getPresenter().onSaveInstanceState(outState);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MvpPresenterRetainer) {
            presenterRetainer = (MvpPresenterRetainer) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenterRetainer != null) {
            presenterRetainer.retainPresenter(getUniqueId(), getPresenter());
        }
        presenterRetainer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            // Tells the presenter whether the activity is being recreated, so a rotation keeps the
            // interactor while a final exit destroys it.
            getPresenter().onDestroy(getActivity().isChangingConfigurations());
        }
    }

    protected Omniture getOmniture() {
        // Null while the fragment is not attached to an activity.
        return getActivity() != null ? ((MainApp) getActivity().getApplication()).getOmniture()
                : null;
    }

    protected abstract void createPresenter(Bundle bundle);

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract T getPresenter();

    protected abstract void populateViews(View v);

    protected abstract void restoreViews(Bundle bundle);
}
