/*
 * Base activity that keeps presenters alive across configuration changes. A tag-to-presenter map
 * is handed to the framework as the non-configuration instance during recreation and picked up
 * again in onCreate. Subclasses store and fetch presenters by tag, and a subclass that overrides
 * hasPresenter and getPresenter also gets its main presenter retained under PRESENTER_TAG, along
 * with save-state and destroy callbacks.
 */
package com.drareno.ui;

import android.os.Bundle;

import java.util.HashMap;

public abstract class MvpActivity extends BaseActivity implements MvpPresenterRetainer {
    protected static final String PRESENTER_TAG = "activity_presenter";
    protected static final String STATE_LOADING = "state_loading";

    private HashMap<String, BasePresenter> presenters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retain presenters across configuration changes
        if (getLastCustomNonConfigurationInstance() != null) {
            // This is the map returned by the previous instance's
            // onRetainCustomNonConfigurationInstance.
            presenters = (HashMap<String, BasePresenter>) getLastCustomNonConfigurationInstance();
        } else {
            presenters = new HashMap<>();
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Returns null unless a configuration change is under way, so a real finish retains
        // nothing.
        HashMap<String, BasePresenter> p = null;

        if (isChangingConfigurations()) {
            if (hasPresenter()) {
                presenters.put(PRESENTER_TAG, getPresenter());
            }

            if (isChangingConfigurations()) {
                p = presenters;
            }
        }

        return p;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (getPresenter() != null) {
            getPresenter().onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (getPresenter() != null) {
            // Passes whether this destroy is a configuration change, so the presenter can tell
            // recreation from a final teardown.
            getPresenter().onDestroy(isChangingConfigurations());
        }
    }

    @Override
    public void retainPresenter(String presenterTag, BasePresenter presenter) {
        // The presenters map is created in onCreate, so these calls need onCreate to have run.
        presenters.put(presenterTag, presenter);
    }

    @Override
    public BasePresenter getRetainedPresenter(String presenterTag) {
        return presenters.get(presenterTag);
    }

    /**
     * The defaults mean no main presenter, which skips the presenter save-state, destroy and
     * retain steps.
     */
    protected boolean hasPresenter() {
        return false;
    }

    protected BasePresenter getPresenter() {
        return null;
    }
}
