/*
 * Supplies the settings screen's bindings: the view and sport given to the constructor become
 * bindings of their own, and the presenter and interactor are built from them and from the Api,
 * Datastore and Omniture supplied elsewhere in the graph.
 */
package com.drareno.dagger.settings;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.drareno.ui.settings.SettingsInteractor;
import com.drareno.ui.settings.SettingsInteractorImpl;
import com.drareno.ui.settings.SettingsPresenter;
import com.drareno.ui.settings.SettingsPresenterImpl;
import com.drareno.ui.settings.SettingsView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SettingsModule {

    private SettingsView mSettingsView;
    private String mSport;

    public SettingsModule(SettingsView view, String sport) {
        mSettingsView = view;
        mSport = sport;
    }

    @Provides
    @ViewScope
    public SettingsPresenter providesPresenter(SettingsInteractor interactor,
                                        SettingsView view, @Named("sport") String sport) {
        return new SettingsPresenterImpl(interactor, view, sport);
    }

    @Provides @Named("sport")
    public String providesSport() {
        return mSport;
    }

    @Provides
    @ViewScope
    public SettingsInteractor providesInteractor(Api api, Datastore datastore, Omniture omniture) {
        return new SettingsInteractorImpl(api, datastore, omniture);
    }

    /**
     * Unscoped, but it always returns the same stored view.
     */
    @Provides
    public SettingsView providesView() {
        return mSettingsView;
    }

}
