/*
 * Builds the app's dependency graph with Dagger. The root component turns four modules into
 * Provider and MembersInjector objects that the app's entry points use. One inner class per screen
 * turns that screen's module into an interactor, a view and a presenter, then injects the
 * presenter into the screen. Builder.build() checks the modules and calls the private constructor,
 * whose initialize() creates the root providers in dependency order. Screen components are created
 * on demand and read the root's providers through DaggerMainComponent.this, so anything the root
 * scopes (Api, Gson, Datastore, HTTP clients) is shared by all of them.
 */
package com.drareno.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.drareno.MainApp;
import com.drareno.MainApp_MembersInjector;
import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.lineup.EntryRoster;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.ws.BaseWebSocket;
import com.drareno.api.ws.draftroom.DraftRoomWebSocketService;
import com.drareno.api.ws.draftroom.DraftRoomWebSocketService_MembersInjector;
import com.drareno.api.ws.draftroom.DraftServerRequestFactory;
import com.drareno.api.ws.draftroom.DraftServerResponseReceiver;
import com.drareno.api.ws.livescoring.LiveScoresServerRequestFactory;
import com.drareno.api.ws.livescoring.LiveScoresServerResponseReceiver;
import com.drareno.api.ws.livescoring.LiveScoresService;
import com.drareno.api.ws.livescoring.LiveScoresService_MembersInjector;
import com.drareno.dagger.apphome.AppHomeModule;
import com.drareno.dagger.apphome.AppHomeModule_ProvidesInteractorFactory;
import com.drareno.dagger.apphome.AppHomeModule_ProvidesPresenterFactory;
import com.drareno.dagger.apphome.AppHomeModule_ProvidesViewFactory;
import com.drareno.dagger.apphome.AppHomeSubComponent;
import com.drareno.dagger.contacts.ContactListModule;
import com.drareno.dagger.contacts.ContactListModule_ProvidesInteractorFactory;
import com.drareno.dagger.contacts.ContactListModule_ProvidesLeagueFactory;
import com.drareno.dagger.contacts.ContactListModule_ProvidesLocalContactReceiverFactory;
import com.drareno.dagger.contacts.ContactListModule_ProvidesPresenterFactory;
import com.drareno.dagger.contacts.ContactListModule_ProvidesViewFactory;
import com.drareno.dagger.contacts.ContactListSubComponent;
import com.drareno.dagger.draftroom.DraftRoomModule;
import com.drareno.dagger.draftroom.DraftRoomModule_ProvidesContestIdFactory;
import com.drareno.dagger.draftroom.DraftRoomModule_ProvidesInteractorFactory;
import com.drareno.dagger.draftroom.DraftRoomModule_ProvidesLeagueFactory;
import com.drareno.dagger.draftroom.DraftRoomModule_ProvidesPresenterFactory;
import com.drareno.dagger.draftroom.DraftRoomModule_ProvidesViewFactory;
import com.drareno.dagger.draftroom.DraftRoomSubComponent;
import com.drareno.dagger.gamertag.CreateGamerTagModule;
import com.drareno.dagger.gamertag.CreateGamerTagModule_ProvidesInteractorFactory;
import com.drareno.dagger.gamertag.CreateGamerTagModule_ProvidesPresenterFactory;
import com.drareno.dagger.gamertag.CreateGamerTagModule_ProvidesViewFactory;
import com.drareno.dagger.gamertag.CreateGamerTagSubComponent;
import com.drareno.dagger.keepers.SetKeepersModule;
import com.drareno.dagger.keepers.SetKeepersModule_ProvidesInteractorFactory;
import com.drareno.dagger.keepers.SetKeepersModule_ProvidesLeagueFactory;
import com.drareno.dagger.keepers.SetKeepersModule_ProvidesLeagueRostersFactory;
import com.drareno.dagger.keepers.SetKeepersModule_ProvidesPresenterFactory;
import com.drareno.dagger.keepers.SetKeepersModule_ProvidesUserEntryFactory;
import com.drareno.dagger.keepers.SetKeepersModule_ProvidesUserRosterFactory;
import com.drareno.dagger.keepers.SetKeepersModule_ProvidesViewFactory;
import com.drareno.dagger.keepers.SetKeepersSubComponent;
import com.drareno.dagger.keepers.ViewKeepersModule;
import com.drareno.dagger.keepers.ViewKeepersModule_ProvidesInteractorFactory;
import com.drareno.dagger.keepers.ViewKeepersModule_ProvidesLeagueFactory;
import com.drareno.dagger.keepers.ViewKeepersModule_ProvidesPeriodFactory;
import com.drareno.dagger.keepers.ViewKeepersModule_ProvidesPresenterFactory;
import com.drareno.dagger.keepers.ViewKeepersModule_ProvidesViewFactory;
import com.drareno.dagger.keepers.ViewKeepersSubComponent;
import com.drareno.dagger.league.create.CreateLeagueModule;
import com.drareno.dagger.league.create.CreateLeagueModule_ProvidesInteractorFactory;
import com.drareno.dagger.league.create.CreateLeagueModule_ProvidesPresenterFactory;
import com.drareno.dagger.league.create.CreateLeagueModule_ProvidesViewFactory;
import com.drareno.dagger.league.create.CreateLeagueSubComponent;
import com.drareno.dagger.league.details.ContestDetailsModule;
import com.drareno.dagger.league.details.ContestDetailsModule_ProvidesInteractorFactory;
import com.drareno.dagger.league.details.ContestDetailsModule_ProvidesLeagueFactory;
import com.drareno.dagger.league.details.ContestDetailsModule_ProvidesPresenterFactory;
import com.drareno.dagger.league.details.ContestDetailsModule_ProvidesViewFactory;
import com.drareno.dagger.league.details.ContestDetailsSubComponent;
import com.drareno.dagger.league.home.LeagueHomeModule;
import com.drareno.dagger.league.home.LeagueHomeModule_ProvidesInteractorFactory;
import com.drareno.dagger.league.home.LeagueHomeModule_ProvidesLeagueFactory;
import com.drareno.dagger.league.home.LeagueHomeModule_ProvidesPresenterFactory;
import com.drareno.dagger.league.home.LeagueHomeModule_ProvidesUserEntryFactory;
import com.drareno.dagger.league.home.LeagueHomeModule_ProvidesViewFactory;
import com.drareno.dagger.league.home.LeagueHomeSubComponent;
import com.drareno.dagger.league.home.results.DraftResultsModule;
import com.drareno.dagger.league.home.results.DraftResultsModule_ProvidesInteractorFactory;
import com.drareno.dagger.league.home.results.DraftResultsModule_ProvidesLeagueFactory;
import com.drareno.dagger.league.home.results.DraftResultsModule_ProvidesPresenterFactory;
import com.drareno.dagger.league.home.results.DraftResultsModule_ProvidesViewFactory;
import com.drareno.dagger.league.home.results.DraftResultsSubComponent;
import com.drareno.dagger.league.join.JoinLeagueModule;
import com.drareno.dagger.league.join.JoinLeagueModule_ProvidesInteractorFactory;
import com.drareno.dagger.league.join.JoinLeagueModule_ProvidesInviteTokenOrNullFactory;
import com.drareno.dagger.league.join.JoinLeagueModule_ProvidesPresenterFactory;
import com.drareno.dagger.league.join.JoinLeagueModule_ProvidesViewFactory;
import com.drareno.dagger.league.join.JoinLeagueSubComponent;
import com.drareno.dagger.league.livescoring.LiveScoringModule;
import com.drareno.dagger.league.livescoring.LiveScoringModule_ProvidesContestIdFactory;
import com.drareno.dagger.league.livescoring.LiveScoringModule_ProvidesInteractorFactory;
import com.drareno.dagger.league.livescoring.LiveScoringModule_ProvidesPresenterFactory;
import com.drareno.dagger.league.livescoring.LiveScoringModule_ProvidesViewFactory;
import com.drareno.dagger.league.livescoring.LiveScoringSubComponent;
import com.drareno.dagger.league.manage_invites.ManageInvitesModule;
import com.drareno.dagger.league.manage_invites.ManageInvitesModule_ProvidesInteractorFactory;
import com.drareno.dagger.league.manage_invites.ManageInvitesModule_ProvidesLeagueFactory;
import com.drareno.dagger.league.manage_invites.ManageInvitesModule_ProvidesPresenterFactory;
import com.drareno.dagger.league.manage_invites.ManageInvitesModule_ProvidesViewFactory;
import com.drareno.dagger.league.manage_invites.ManageInvitesSubComponent;
import com.drareno.dagger.login.LoginModule;
import com.drareno.dagger.login.LoginModule_ProvidesInteractorFactory;
import com.drareno.dagger.login.LoginModule_ProvidesPresenterFactory;
import com.drareno.dagger.login.LoginModule_ProvidesViewFactory;
import com.drareno.dagger.login.LoginSubComponent;
import com.drareno.dagger.photo.CropPhotoModule;
import com.drareno.dagger.photo.CropPhotoModule_ProvidesInteractorFactory;
import com.drareno.dagger.photo.CropPhotoModule_ProvidesPresenterFactory;
import com.drareno.dagger.photo.CropPhotoModule_ProvidesViewFactory;
import com.drareno.dagger.photo.CropPhotoSubComponent;
import com.drareno.dagger.player.PlayerProfileModule;
import com.drareno.dagger.player.PlayerProfileModule_ProvidesContestIdFactory;
import com.drareno.dagger.player.PlayerProfileModule_ProvidesFromKeepersFactory;
import com.drareno.dagger.player.PlayerProfileModule_ProvidesInteractorFactory;
import com.drareno.dagger.player.PlayerProfileModule_ProvidesPlayerIdFactory;
import com.drareno.dagger.player.PlayerProfileModule_ProvidesPresenterFactory;
import com.drareno.dagger.player.PlayerProfileModule_ProvidesViewFactory;
import com.drareno.dagger.player.PlayerProfileSubComponent;
import com.drareno.dagger.push.LeaguePushNotificationSettingsModule;
import com.drareno.dagger.push.LeaguePushNotificationSettingsModule_ProvidesInteractorFactory;
import com.drareno.dagger.push.LeaguePushNotificationSettingsModule_ProvidesPresenterFactory;
import com.drareno.dagger.push.LeaguePushNotificationSettingsModule_ProvidesViewFactory;
import com.drareno.dagger.push.LeaguePushNotificationSettingsSubComponent;
import com.drareno.dagger.push.NotificationSettingsModule;
import com.drareno.dagger.push.NotificationSettingsModule_ProvidesInteractorFactory;
import com.drareno.dagger.push.NotificationSettingsModule_ProvidesPresenterFactory;
import com.drareno.dagger.push.NotificationSettingsModule_ProvidesViewFactory;
import com.drareno.dagger.push.NotificationsSubComponent;
import com.drareno.dagger.settings.SettingsModule;
import com.drareno.dagger.settings.SettingsModule_ProvidesInteractorFactory;
import com.drareno.dagger.settings.SettingsModule_ProvidesPresenterFactory;
import com.drareno.dagger.settings.SettingsModule_ProvidesSportFactory;
import com.drareno.dagger.settings.SettingsModule_ProvidesViewFactory;
import com.drareno.dagger.settings.SettingsSubComponent;
import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.drareno.persistence.contacts.LocalContactReceiver;
import com.drareno.ui.LaunchActivity;
import com.drareno.ui.LaunchActivity_MembersInjector;
import com.drareno.ui.apphome.AppHomeInteractor;
import com.drareno.ui.apphome.AppHomePresenter;
import com.drareno.ui.apphome.AppHomeView;
import com.drareno.ui.apphome.AppHomeViewImpl;
import com.drareno.ui.apphome.AppHomeViewImpl_MembersInjector;
import com.drareno.ui.contacts.ChooseInviteMethodActivity;
import com.drareno.ui.contacts.ChooseInviteMethodActivity_MembersInjector;
import com.drareno.ui.contacts.ContactListActivity;
import com.drareno.ui.contacts.ContactListActivity_MembersInjector;
import com.drareno.ui.contacts.ContactListInteractor;
import com.drareno.ui.contacts.ContactListPresenter;
import com.drareno.ui.contacts.ContactListView;
import com.drareno.ui.draftroom.DraftRoomActivity;
import com.drareno.ui.draftroom.DraftRoomActivity_MembersInjector;
import com.drareno.ui.draftroom.DraftRoomInteractor;
import com.drareno.ui.draftroom.DraftRoomPresenter;
import com.drareno.ui.draftroom.DraftRoomView;
import com.drareno.ui.gamertag.CreateGamerTagActivity;
import com.drareno.ui.gamertag.CreateGamerTagActivity_MembersInjector;
import com.drareno.ui.gamertag.CreateGamerTagInteractor;
import com.drareno.ui.gamertag.CreateGamerTagPresenter;
import com.drareno.ui.gamertag.CreateGamerTagView;
import com.drareno.ui.keepers.SetKeepersActivity;
import com.drareno.ui.keepers.SetKeepersActivity_MembersInjector;
import com.drareno.ui.keepers.SetKeepersInteractor;
import com.drareno.ui.keepers.SetKeepersPresenter;
import com.drareno.ui.keepers.SetKeepersView;
import com.drareno.ui.keepers.view.ViewKeepersActivity;
import com.drareno.ui.keepers.view.ViewKeepersActivity_MembersInjector;
import com.drareno.ui.keepers.view.ViewKeepersInteractor;
import com.drareno.ui.keepers.view.ViewKeepersPresenter;
import com.drareno.ui.keepers.view.ViewKeepersView;
import com.drareno.ui.league.create.CreateLeagueInteractor;
import com.drareno.ui.league.create.CreateLeaguePresenter;
import com.drareno.ui.league.create.CreateLeagueView;
import com.drareno.ui.league.create.CreateLeagueViewImpl;
import com.drareno.ui.league.create.CreateLeagueViewImpl_MembersInjector;
import com.drareno.ui.league.details.ContestDetailsInteractor;
import com.drareno.ui.league.details.ContestDetailsPresenter;
import com.drareno.ui.league.details.ContestDetailsView;
import com.drareno.ui.league.details.ContestDetailsViewImpl;
import com.drareno.ui.league.details.ContestDetailsViewImpl_MembersInjector;
import com.drareno.ui.league.home.LeagueHomeActivity;
import com.drareno.ui.league.home.LeagueHomeActivity_MembersInjector;
import com.drareno.ui.league.home.LeagueHomeInteractor;
import com.drareno.ui.league.home.LeagueHomePresenter;
import com.drareno.ui.league.home.LeagueHomeView;
import com.drareno.ui.league.home.results.DraftResultsActivity;
import com.drareno.ui.league.home.results.DraftResultsActivity_MembersInjector;
import com.drareno.ui.league.home.results.DraftResultsInteractor;
import com.drareno.ui.league.home.results.DraftResultsPresenter;
import com.drareno.ui.league.home.results.DraftResultsView;
import com.drareno.ui.league.home.standings.StandingsRosterModalActivity;
import com.drareno.ui.league.home.standings.StandingsRosterModalActivity_MembersInjector;
import com.drareno.ui.league.join.JoinLeagueInteractor;
import com.drareno.ui.league.join.JoinLeaguePresenter;
import com.drareno.ui.league.join.JoinLeagueView;
import com.drareno.ui.league.join.JoinLeagueViewImpl;
import com.drareno.ui.league.join.JoinLeagueViewImpl_MembersInjector;
import com.drareno.ui.league.livescoring.LiveScoringActivity;
import com.drareno.ui.league.livescoring.LiveScoringActivity_MembersInjector;
import com.drareno.ui.league.livescoring.LiveScoringInteractor;
import com.drareno.ui.league.livescoring.LiveScoringPresenter;
import com.drareno.ui.league.livescoring.LiveScoringView;
import com.drareno.ui.league.onboarding.ManageInvitesActivity;
import com.drareno.ui.league.onboarding.ManageInvitesActivity_MembersInjector;
import com.drareno.ui.league.onboarding.ManageInvitesInteractor;
import com.drareno.ui.league.onboarding.ManageInvitesPresenter;
import com.drareno.ui.league.onboarding.ManageInvitesView;
import com.drareno.ui.login.LoginInteractor;
import com.drareno.ui.login.LoginPresenter;
import com.drareno.ui.login.LoginView;
import com.drareno.ui.login.LoginViewImpl;
import com.drareno.ui.login.LoginViewImpl_MembersInjector;
import com.drareno.ui.photo.CropPhotoActivity;
import com.drareno.ui.photo.CropPhotoActivity_MembersInjector;
import com.drareno.ui.photo.CropPhotoInteractor;
import com.drareno.ui.photo.CropPhotoPresenter;
import com.drareno.ui.photo.CropPhotoView;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.ui.player.PlayerProfileActivity_MembersInjector;
import com.drareno.ui.player.PlayerProfileInteractor;
import com.drareno.ui.player.PlayerProfilePresenter;
import com.drareno.ui.player.PlayerProfileView;
import com.drareno.ui.push.NotificationSettingsActivity;
import com.drareno.ui.push.NotificationSettingsActivity_MembersInjector;
import com.drareno.ui.push.NotificationSettingsInteractor;
import com.drareno.ui.push.NotificationSettingsPresenter;
import com.drareno.ui.push.NotificationSettingsView;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsActivity;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsActivity_MembersInjector;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsInteractor;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsPresenter;
import com.drareno.ui.push.league.LeaguePushNotificationSettingsView;
import com.drareno.ui.register.RegisterActivity;
import com.drareno.ui.register.RegisterActivity_MembersInjector;
import com.drareno.ui.settings.SettingsActivity;
import com.drareno.ui.settings.SettingsActivity_MembersInjector;
import com.drareno.ui.settings.SettingsInteractor;
import com.drareno.ui.settings.SettingsPresenter;
import com.drareno.ui.settings.SettingsView;
import com.drareno.ui.settings.TutorialActivity;
import com.drareno.ui.welcometutorial.WelcomeTutorialActivity;
import com.drareno.ui.welcometutorial.WelcomeTutorialActivity_MembersInjector;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root graph: the fields are filled once by initialize() and not reassigned afterwards, so each
 * inject and sub-component call reuses the same objects. A field typed Provider that is wrapped in
 * ScopedProvider caches its first result for the life of this component. A bare factory goes back
 * to its module method on every get(). Two components built from two builders share nothing.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Not scoped, so every get() runs the main module's method again. It is read by the
   * SharedPreferences and Omniture providers here, and by the contact list, draft room, player
   * profile and live scoring screen components.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Scoped; its only reader in this class is the Gson provider below, so one builder instance
   * feeds exactly one Gson per component.
   */
  private Provider<GsonBuilder> providesGsonBuilderProvider;

  /**
   * Scoped Gson shared by Omniture, the Api, both websocket response receivers and both request
   * factories. A change made through the scoped GsonBuilder before the first get() is the only way
   * to alter it, because later gets return the cached instance.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Scoped and built from the context provider, so the module method runs once per component even
   * though the context provider itself is not cached.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Scoped Datastore built on the single SharedPreferences above. It is read by the launch and
   * register injectors, the OkHttp builder, Omniture and many screen interactors, so all of them
   * see the same instance.
   */
  private Provider<Datastore> providesDatastoreProvider;

  /**
   * Scoped; its first get() also pulls the context, the shared Gson and the shared Datastore,
   * which is why those three must be created earlier in initialize().
   */
  private Provider<Omniture> provideOmnitureOntologyMapProvider;

  /**
   * Sets the application's injected fields from the Omniture provider only; no other root provider
   * reaches MainApp.
   */
  private MembersInjector<MainApp> mainAppMembersInjector;

  /**
   * Scoped OkHttpClient.Builder made from the Datastore. Both the websocket client and the API
   * client providers receive this same Builder object, not one copy each.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Scoped websocket client; the BaseWebSocket provider is its only reader in this class.
   */
  private Provider<OkHttpClient> provideWebSocketsOkHttpClientProvider;

  /**
   * Not scoped: each get() calls the API module again. Both the draft-room service injector and
   * the live-scores service injector read it, so each injected service gets whatever the module
   * returns for its own call.
   */
  private Provider<BaseWebSocket> providesBaseWebSocketProvider;

  /**
   * Scoped draft-room response receiver, built from the shared Gson and injected into the
   * draft-room websocket service.
   */
  private Provider<DraftServerResponseReceiver> providesDraftServerResponseParserProvider;

  /**
   * Fills a DraftRoomWebSocketService with a BaseWebSocket and the draft response receiver.
   */
  private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

  /**
   * Scoped live-scores response receiver built from the shared Gson, read by the live-scores
   * service injector.
   */
  private Provider<LiveScoresServerResponseReceiver>
      providesLiveScoresServerResponseReseiverProvider;

  /**
   * Fills a LiveScoresService with a BaseWebSocket and the live-scores response receiver; it
   * differs from the draft-room injector only in the receiver it supplies.
   */
  private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

  /**
   * Gives LaunchActivity the shared Datastore and nothing else.
   */
  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  /**
   * Scoped API client built from the same shared OkHttpClient.Builder as the websocket client.
   */
  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  /**
   * Not scoped. Its only reader is the scoped Api provider, so in practice it is consulted when
   * the Api is first built and not again.
   */
  private Provider<String> providesBaseUrlProvider;

  /**
   * Scoped Api shared by the root injectors and by the interactor of every screen component, which
   * all read this one field.
   */
  private Provider<Api> providesApiProvider;

  /**
   * Gives StandingsRosterModalActivity the shared Api.
   */
  private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

  /**
   * Gives RegisterActivity both the shared Datastore and the shared Api.
   */
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Gives WelcomeTutorialActivity the shared Omniture instance.
   */
  private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

  /**
   * Gives ChooseInviteMethodActivity the shared Api.
   */
  private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

  /**
   * Scoped draft request factory built from the shared Gson. No root injector reads it; only the
   * draft room screen component's interactor does.
   */
  private Provider<DraftServerRequestFactory> providesDraftServerRequestFactoryProvider;

  /**
   * Scoped live-scores request factory built from the shared Gson; only the live scoring screen
   * component's interactor reads it.
   */
  private Provider<LiveScoresServerRequestFactory> providesLiveScoresRequestFactoryProvider;

  /**
   * Private, so Builder.build() is the only way in; by then build() has checked or defaulted every
   * module. The assert runs only when the JVM has assertions enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns an independent Builder; components built from different builders keep
   * separate scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates every root provider and injector. Factory.create captures the provider references it
   * is given at that moment, so a provider must be assigned before any line that passes it on;
   * moving a line above its dependency would hand the factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // First, because SharedPreferences, Omniture and several screen interactors are built on it.
    this.providesContextProvider = MainModule_ProvidesContextFactory.create(builder.mainModule);
    // Must precede the Gson provider, which captures this field.
    this.providesGsonBuilderProvider =
        ScopedProvider.create(MainModule_ProvidesGsonBuilderFactory.create(builder.mainModule));
    // Uses the main module plus the builder provider, so the GsonBuilder's module method runs only
    // when Gson is first requested.
    this.providesGsonProvider =
        ScopedProvider.create(
            MainModule_ProvidesGsonFactory.create(builder.mainModule, providesGsonBuilderProvider));
    // Chain one of three: context to SharedPreferences to Datastore; each link is scoped except
    // the context.
    this.providesSharedPreferencesProvider =
        ScopedProvider.create(
            PersistenceModule_ProvidesSharedPreferencesFactory.create(
                builder.persistenceModule, providesContextProvider));
    // Reads the scoped SharedPreferences, so both values stay the same for the life of the
    // component.
    this.providesDatastoreProvider =
        ScopedProvider.create(
            PersistenceModule_ProvidesDatastoreFactory.create(
                builder.persistenceModule, providesSharedPreferencesProvider));
    // Needs context, Gson and Datastore, all assigned above; the Omniture module from the builder
    // is never null here because build() defaults it.
    this.provideOmnitureOntologyMapProvider =
        ScopedProvider.create(
            OmnitureModule_ProvideOmnitureOntologyMapFactory.create(
                builder.omnitureModule, providesContextProvider, providesGsonProvider, providesDatastoreProvider));
    // The noOp argument is the supertype injector: it sets nothing, so only the fields that
    // MainApp's own injector knows about are filled, here from the Omniture provider.
    this.mainAppMembersInjector = MainApp_MembersInjector
            .create(MembersInjectors.noOp(), provideOmnitureOntologyMapProvider);
    // Depends on the Datastore, so the Datastore chain above must already be in place.
    this.provideOkHttpClientBuilderProvider =
        ScopedProvider.create(
            ApiModule_ProvideOkHttpClientBuilderFactory.create(
                builder.apiModule, providesDatastoreProvider));
    // Depends on the Builder field just assigned; it and the API client below share that single
    // Builder.
    this.provideWebSocketsOkHttpClientProvider =
        ScopedProvider.create(
            ApiModule_ProvideWebSocketsOkHttpClientFactory.create(
                builder.apiModule, provideOkHttpClientBuilderProvider));
    // Left unwrapped, so unlike its websocket client it is not cached per component.
    this.providesBaseWebSocketProvider =
        ApiModule_ProvidesBaseWebSocketFactory.create(
            builder.apiModule, provideWebSocketsOkHttpClientProvider);
    // Built from the shared Gson; it and the live-scores receiver are separate providers with
    // their own caches.
    this.providesDraftServerResponseParserProvider =
        ScopedProvider.create(
            ApiModule_ProvidesDraftServerResponseParserFactory.create(
                builder.apiModule, providesGsonProvider));
    // Captures the BaseWebSocket and draft receiver providers, so both must be assigned first; it
    // calls get() on them only when injectMembers runs.
    this.draftRoomWebSocketServiceMembersInjector =
        DraftRoomWebSocketService_MembersInjector.create(
            MembersInjectors.noOp(),
            providesBaseWebSocketProvider,
            providesDraftServerResponseParserProvider);
    // Same shape as the draft receiver but through a different API module method.
    this.providesLiveScoresServerResponseReseiverProvider =
        ScopedProvider.create(
            ApiModule_ProvidesLiveScoresServerResponseReseiverFactory.create(
                builder.apiModule, providesGsonProvider));
    // Uses the same unscoped BaseWebSocket provider as the draft-room injector above.
    this.liveScoresServiceMembersInjector =
        LiveScoresService_MembersInjector.create(
            MembersInjectors.noOp(),
            providesBaseWebSocketProvider,
            providesLiveScoresServerResponseReseiverProvider);
    // Needs only the Datastore, which was assigned early in this method.
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(MembersInjectors.noOp(), providesDatastoreProvider);
    // Second client from the shared Builder; it feeds only the Api provider.
    this.provideApiOkHttpClientProvider =
        ScopedProvider.create(
            ApiModule_ProvideApiOkHttpClientFactory.create(
                builder.apiModule, provideOkHttpClientBuilderProvider));
    // Plain factory from the API module; see the field for why it is read once in practice.
    this.providesBaseUrlProvider = ApiModule_ProvidesBaseUrlFactory.create(builder.apiModule);
    // Combines API client, Gson and base URL; all three are assigned above, so this is the first
    // point where the Api can be built.
    this.providesApiProvider =
        ScopedProvider.create(
            ApiModule_ProvidesApiFactory.create(
                builder.apiModule, provideApiOkHttpClientProvider,
                    providesGsonProvider, providesBaseUrlProvider));
    // From here on the injectors depend on the Api provider, which is why they come after it.
    this.standingsRosterModalActivityMembersInjector =
        StandingsRosterModalActivity_MembersInjector.create(
            MembersInjectors.noOp(), providesApiProvider);
    // Argument order follows the injector's create signature: Datastore first, then Api.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(MembersInjectors.noOp(), providesDatastoreProvider, providesApiProvider);
    // Shares the Omniture provider with the MainApp injector, so both receive the same cached
    // instance.
    this.welcomeTutorialActivityMembersInjector =
        WelcomeTutorialActivity_MembersInjector
            .create(MembersInjectors.noOp(), provideOmnitureOntologyMapProvider);
    // Needs only the Api.
    this.chooseInviteMethodActivityMembersInjector =
        ChooseInviteMethodActivity_MembersInjector.create(
            MembersInjectors.noOp(), providesApiProvider);
    // Not read by anything in this method; it is assigned here so the draft room screen component
    // can read it through DaggerMainComponent.this.
    this.providesDraftServerRequestFactoryProvider =
        ScopedProvider.create(
            ApiModule_ProvidesDraftServerRequestFactoryFactory.create(
                builder.apiModule, providesGsonProvider));
    // Read only by the live scoring screen component, which passes it to its interactor.
    this.providesLiveScoresRequestFactoryProvider =
        ScopedProvider.create(
            ApiModule_ProvidesLiveScoresRequestFactoryFactory.create(
                builder.apiModule, providesGsonProvider));
  }

  /**
   * Sets MainApp's injected fields; the app should call this before anything reads them.
   */
  @Override
  public void inject(MainApp mainApp) {
    mainAppMembersInjector.injectMembers(mainApp);
  }

  /**
   * Each call pulls a BaseWebSocket from the unscoped provider for this service; the response
   * receiver is the cached one.
   */
  @Override
  public void inject(DraftRoomWebSocketService draftRoomWebSocketService) {
    draftRoomWebSocketServiceMembersInjector.injectMembers(draftRoomWebSocketService);
  }

  /**
   * Like the draft-room service, but with the live-scores receiver.
   */
  @Override
  public void inject(LiveScoresService liveScoresService) {
    liveScoresServiceMembersInjector.injectMembers(liveScoresService);
  }

  /**
   * Sets LaunchActivity's Datastore field.
   */
  @Override
  public void inject(LaunchActivity launchActivity) {
    launchActivityMembersInjector.injectMembers(launchActivity);
  }

  /**
   * Sets the modal activity's Api field.
   */
  @Override
  public void inject(StandingsRosterModalActivity standingsRosterModalActivity) {
    standingsRosterModalActivityMembersInjector.injectMembers(standingsRosterModalActivity);
  }

  /**
   * TutorialActivity has no injector field; a no-op injector is fetched on each call and sets
   * nothing on the activity.
   */
  @Override
  public void inject(TutorialActivity tutorialActivity) {
    MembersInjectors.<TutorialActivity>noOp().injectMembers(tutorialActivity);
  }

  /**
   * Sets RegisterActivity's Datastore and Api fields from the shared providers.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * Sets the welcome tutorial's Omniture field.
   */
  @Override
  public void inject(WelcomeTutorialActivity welcomeTutorialActivity) {
    welcomeTutorialActivityMembersInjector.injectMembers(welcomeTutorialActivity);
  }

  /**
   * Sets ChooseInviteMethodActivity's Api field.
   */
  @Override
  public void inject(ChooseInviteMethodActivity chooseInviteMethodActivity) {
    chooseInviteMethodActivityMembersInjector.injectMembers(chooseInviteMethodActivity);
  }

  /**
   * Each call returns a new screen component with its own scoped interactor and presenter; nothing
   * is cached, so two calls give two presenters. A null module throws NullPointerException in the
   * inner constructor.
   */
  @Override
  public LoginSubComponent loginSubComponent(LoginModule loginModule) {
    return new LoginSubComponentImpl(loginModule);
  }

  /**
   * New component per call; its presenter is scoped to that instance only.
   */
  @Override
  public CreateGamerTagSubComponent createGamerTagSubComponent(
      CreateGamerTagModule createGamerTagModule) {
    return new CreateGamerTagSubComponentImpl(createGamerTagModule);
  }

  /**
   * New component per call, wired to the shared Api.
   */
  @Override
  public CreateLeagueSubComponent createLeagueSubComponent(
      CreateLeagueModule createLeagueModule) {
    return new CreateLeagueSubComponentImpl(createLeagueModule);
  }

  /**
   * New component per call; the league model comes from the passed module.
   */
  @Override
  public ContestDetailsSubComponent contestDetailsSubComponent(
      ContestDetailsModule contestDetailsModule) {
    return new ContestDetailsSubComponentImpl(contestDetailsModule);
  }

  /**
   * New component per call; interactor and presenter are both scoped to it.
   */
  @Override
  public AppHomeSubComponent homeSubComponent(AppHomeModule appHomeModule) {
    return new AppHomeSubComponentImpl(appHomeModule);
  }

  /**
   * New component per call; the user entry is derived from this module's league and the shared
   * Datastore.
   */
  @Override
  public LeagueHomeSubComponent leagueHomeSubComponent(LeagueHomeModule leagueHomeModule) {
    return new LeagueHomeSubComponentImpl(leagueHomeModule);
  }

  /**
   * New component per call for the invite management screen.
   */
  @Override
  public ManageInvitesSubComponent manageInvitesSubComponent(
      ManageInvitesModule manageInvitesModule) {
    return new ManageInvitesSubComponentImpl(manageInvitesModule);
  }

  /**
   * New component per call for the join screen.
   */
  @Override
  public JoinLeagueSubComponent joinLeagueSubComponent(JoinLeagueModule joinLeagueModule) {
    return new JoinLeagueSubComponentImpl(joinLeagueModule);
  }

  /**
   * New component per call; it also owns a scoped LocalContactReceiver built from the root
   * context.
   */
  @Override
  public ContactListSubComponent contactListSubComponent(ContactListModule contactListModule) {
    return new ContactListSubComponentImpl(contactListModule);
  }

  /**
   * New component per call; its interactor also receives the root's draft request factory.
   */
  @Override
  public DraftRoomSubComponent draftRoomSubComponent(DraftRoomModule draftRoomModule) {
    return new DraftRoomSubComponentImpl(draftRoomModule);
  }

  /**
   * New component per call; its presenter receives two Long values and a Boolean from the module.
   */
  @Override
  public PlayerProfileSubComponent playerProfileSubComponent(
      PlayerProfileModule playerProfileModule) {
    return new PlayerProfileSubComponentImpl(playerProfileModule);
  }

  /**
   * New component per call for the photo crop screen.
   */
  @Override
  public CropPhotoSubComponent cropPhotoSubComponent(
      CropPhotoModule cropPhotoModule) {
    return new CropPhotoSubComponentImpl(cropPhotoModule);
  }

  /**
   * New component per call for settings.
   */
  @Override
  public SettingsSubComponent settingsSubComponent(SettingsModule settingsModule) {
    return new SettingsSubComponentImpl(settingsModule);
  }

  /**
   * New component per call for notification settings.
   */
  @Override
  public NotificationsSubComponent notificationsSubComponent(
      NotificationSettingsModule notificationSettingsModule) {
    return new NotificationsSubComponentImpl(notificationSettingsModule);
  }

  /**
   * New component per call for per-league push settings.
   */
  @Override
  public LeaguePushNotificationSettingsSubComponent leaguePushNotificationSettingsSubComponent(
      LeaguePushNotificationSettingsModule leaguePushNotificationSettingsModule) {
    return new LeaguePushNotificationSettingsSubComponentImpl(leaguePushNotificationSettingsModule);
  }

  /**
   * New component per call; it wires the deepest dependency chain, ending in a user roster.
   */
  @Override
  public SetKeepersSubComponent setKeepersSubComponent(
      SetKeepersModule setKeepersModule) {
    return new SetKeepersSubComponentImpl(setKeepersModule);
  }

  /**
   * New component per call; the presenter also receives an Integer period.
   */
  @Override
  public ViewKeepersSubComponent viewKeepersSubComponent(
      ViewKeepersModule viewKeepersModule) {
    return new ViewKeepersSubComponentImpl(viewKeepersModule);
  }

  /**
   * New component per call for draft results.
   */
  @Override
  public DraftResultsSubComponent draftResultsSubComponent(DraftResultsModule draftResultsModule) {
    return new DraftResultsSubComponentImpl(draftResultsModule);
  }

  /**
   * New component per call; its interactor receives the contest id and the root's live-scores
   * request factory.
   */
  @Override
  public LiveScoringSubComponent setLiveScoringSubComponent(LiveScoringModule liveScoringModule) {
    return new LiveScoringSubComponentImpl(liveScoringModule);
  }

  /**
   * Collects modules before build(). Only mainModule is required; the other three are created with
   * their no-argument constructors when not supplied.
   */
  public static final class Builder {
    /**
     * Null until set by apiModule(...) or defaulted in build().
     */
    private ApiModule apiModule;

    private MainModule mainModule;

    private PersistenceModule persistenceModule;

    private OmnitureModule omnitureModule;

    /**
     * Private so instances come only from DaggerMainComponent.builder().
     */
    private Builder() {}

    /**
     * Checks and fills the modules, then builds the whole root graph. The defaults are written
     * back into the builder, so a second build() from the same builder reuses those module objects
     * while still creating a fresh component with fresh scoped instances.
     */
    public MainComponent build() {
      // The main module has no default because its context provider has nothing else to come from;
      // building without it fails here instead of later inside initialize().
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      // Default ApiModule created only when the caller supplied none.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (omnitureModule == null) {
        this.omnitureModule = new OmnitureModule();
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects null at once, so build()'s null check only catches a module that was never set.
     * Returns this so calls can chain.
     */
    public Builder mainModule(MainModule mainModule) {
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }

    /**
     * Optional; passing null fails at once rather than falling back to the default.
     */
    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }

    /**
     * Optional; same null rule as the other setters.
     */
    public Builder persistenceModule(PersistenceModule persistenceModule) {
      if (persistenceModule == null) {
        throw new NullPointerException("persistenceModule");
      }
      this.persistenceModule = persistenceModule;
      return this;
    }

    /**
     * Optional; same null rule as the other setters.
     */
    public Builder omnitureModule(OmnitureModule omnitureModule) {
      if (omnitureModule == null) {
        throw new NullPointerException("omnitureModule");
      }
      this.omnitureModule = omnitureModule;
      return this;
    }
  }

  /**
   * Screen component for the login view. An inner class, so it reads the root's Api and Datastore
   * providers directly. Its scoped presenter lives as long as this component object, and one is
   * created per loginSubComponent call.
   */
  private final class LoginSubComponentImpl implements LoginSubComponent {
    /**
     * Module passed by the caller; it supplies the view and the module methods behind the
     * interactor and presenter.
     */
    private final LoginModule loginModule;

    /**
     * Injects the presenter into LoginViewImpl; it is the only injector this component's inject
     * method uses.
     */
    private MembersInjector<LoginViewImpl> loginViewImplMembersInjector;

    /**
     * Scoped, so the interactor is made once per component from the shared Api and Datastore.
     */
    private Provider<LoginInteractor> providesInteractorProvider;

    /**
     * Not scoped; each get() returns whatever the login module's view method gives.
     */
    private Provider<LoginView> providesViewProvider;

    /**
     * Scoped presenter combining interactor and view.
     */
    private Provider<LoginPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Rejects a null module before initialize() runs, so every factory below receives a non-null
     * module.
     */
    private LoginSubComponentImpl(LoginModule loginModule) {
      if (loginModule == null) {
        throw new NullPointerException();
      }
      this.loginModule = loginModule;
      initialize();
    }

    /**
     * Order is interactor and view first, then the presenter that captures them, then the injector
     * that captures the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Reads the root Api and Datastore through DaggerMainComponent.this, so this screen shares
      // them with the rest of the app.
      this.providesInteractorProvider =
          ScopedProvider.create(
              LoginModule_ProvidesInteractorFactory.create(
                  loginModule,
                  DaggerMainComponent.this.providesApiProvider,
                  DaggerMainComponent.this.providesDatastoreProvider));
      // Wrapped nowhere; only the scoped presenter reads it, so the view is requested once when
      // the presenter is first built.
      this.providesViewProvider = LoginModule_ProvidesViewFactory.create(loginModule);
      // Captures the two providers assigned just above.
      this.providesPresenterProvider =
          ScopedProvider.create(
              LoginModule_ProvidesPresenterFactory.create(
                  loginModule, providesInteractorProvider, providesViewProvider));
      // The presenter is fetched, and therefore first built, only when inject() runs, not when
      // this component is constructed.
      this.loginViewImplMembersInjector =
          LoginViewImpl_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the view's presenter field; repeated calls on the same component pass the same cached
     * presenter.
     */
    @Override
    public void inject(LoginViewImpl loginViewImpl) {
      loginViewImplMembersInjector.injectMembers(loginViewImpl);
    }
  }

  /**
   * Screen component for creating a gamer tag. Unlike most screens, its interactor is not scoped,
   * but only the scoped presenter reads it, so one interactor is built per presenter.
   */
  private final class CreateGamerTagSubComponentImpl implements CreateGamerTagSubComponent {
    /**
     * Supplies view, interactor and presenter module methods for this screen.
     */
    private final CreateGamerTagModule createGamerTagModule;

    /**
     * Injects CreateGamerTagActivity with the presenter.
     */
    private MembersInjector<CreateGamerTagActivity> createGamerTagActivityMembersInjector;

    /**
     * Unscoped interactor needing Api, Datastore and Omniture from the root.
     */
    private Provider<CreateGamerTagInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider, read once through the presenter.
     */
    private Provider<CreateGamerTagView> providesViewProvider;

    /**
     * Scoped presenter; the only cache in this component.
     */
    private Provider<CreateGamerTagPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Throws on a null module before any factory sees it.
     */
    private CreateGamerTagSubComponentImpl(CreateGamerTagModule createGamerTagModule) {
      if (createGamerTagModule == null) {
        throw new NullPointerException();
      }
      this.createGamerTagModule = createGamerTagModule;
      initialize();
    }

    /**
     * Same order rule as the other screen components: dependencies, then presenter, then injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Three root providers are passed in the order the factory's create expects: Api, Datastore,
      // Omniture.
      this.providesInteractorProvider =
          CreateGamerTagModule_ProvidesInteractorFactory.create(
              createGamerTagModule,
              DaggerMainComponent.this.providesApiProvider,
              DaggerMainComponent.this.providesDatastoreProvider,
              DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      // Read only when the presenter is first built.
      this.providesViewProvider =
          CreateGamerTagModule_ProvidesViewFactory.create(createGamerTagModule);
      // Wrapping here is what makes the unscoped interactor and view effectively single per
      // component.
      this.providesPresenterProvider =
          ScopedProvider.create(
              CreateGamerTagModule_ProvidesPresenterFactory.create(
                  createGamerTagModule, providesInteractorProvider, providesViewProvider));
      // Captures the scoped presenter; getting it at inject time triggers the interactor and view
      // creation.
      this.createGamerTagActivityMembersInjector =
          CreateGamerTagActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field from the scoped provider.
     */
    @Override
    public void inject(CreateGamerTagActivity createGamerTagActivity) {
      createGamerTagActivityMembersInjector.injectMembers(createGamerTagActivity);
    }
  }

  /**
   * Screen component for creating a league: unscoped interactor built on the shared Api, unscoped
   * view, scoped presenter.
   */
  private final class CreateLeagueSubComponentImpl implements CreateLeagueSubComponent {
    /**
     * Module for the create-league screen.
     */
    private final CreateLeagueModule createLeagueModule;

    /**
     * Injects CreateLeagueViewImpl with the presenter.
     */
    private MembersInjector<CreateLeagueViewImpl> createLeagueViewImplMembersInjector;

    /**
     * Unscoped; its only reader is the scoped presenter.
     */
    private Provider<CreateLeagueInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider from the module.
     */
    private Provider<CreateLeagueView> providesViewProvider;

    /**
     * Scoped presenter, one per component instance.
     */
    private Provider<CreateLeaguePresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private CreateLeagueSubComponentImpl(CreateLeagueModule createLeagueModule) {
      if (createLeagueModule == null) {
        throw new NullPointerException();
      }
      this.createLeagueModule = createLeagueModule;
      initialize();
    }

    /**
     * Builds interactor and view providers, wraps the presenter, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the Api is needed from the root here.
      this.providesInteractorProvider =
          CreateLeagueModule_ProvidesInteractorFactory.create(
              createLeagueModule, DaggerMainComponent.this.providesApiProvider);
      // Not cached; asked when the presenter is first built.
      this.providesViewProvider = CreateLeagueModule_ProvidesViewFactory.create(createLeagueModule);
      // Presenter factory takes module, interactor and view in that order.
      this.providesPresenterProvider =
          ScopedProvider.create(
              CreateLeagueModule_ProvidesPresenterFactory.create(
                  createLeagueModule, providesInteractorProvider, providesViewProvider));
      // Captures the presenter provider just assigned.
      this.createLeagueViewImplMembersInjector =
          CreateLeagueViewImpl_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the view's presenter field.
     */
    @Override
    public void inject(CreateLeagueViewImpl view) {
      createLeagueViewImplMembersInjector.injectMembers(view);
    }
  }

  /**
   * Screen component for contest details: like create-league, but the presenter also receives a
   * LeagueDetailsModel from the module.
   */
  private final class ContestDetailsSubComponentImpl implements ContestDetailsSubComponent {
    /**
     * Supplies view, league model, interactor and presenter methods.
     */
    private final ContestDetailsModule contestDetailsModule;

    /**
     * Injects ContestDetailsViewImpl with the presenter.
     */
    private MembersInjector<ContestDetailsViewImpl> contestDetailsViewImplMembersInjector;

    /**
     * Unscoped interactor on the shared Api.
     */
    private Provider<ContestDetailsInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<ContestDetailsView> providesViewProvider;

    /**
     * Unscoped league model from the module; it is not cached here, so each get() goes back to the
     * module.
     */
    private Provider<LeagueDetailsModel> providesLeagueProvider;

    /**
     * Scoped presenter combining interactor, view and league.
     */
    private Provider<ContestDetailsPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private ContestDetailsSubComponentImpl(ContestDetailsModule contestDetailsModule) {
      if (contestDetailsModule == null) {
        throw new NullPointerException();
      }
      this.contestDetailsModule = contestDetailsModule;
      initialize();
    }

    /**
     * League provider must be assigned before the presenter, since the presenter factory captures
     * it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the root Api is passed.
      this.providesInteractorProvider =
          ContestDetailsModule_ProvidesInteractorFactory.create(
              contestDetailsModule, DaggerMainComponent.this.providesApiProvider);
      // Read when the presenter is first built.
      this.providesViewProvider =
          ContestDetailsModule_ProvidesViewFactory.create(contestDetailsModule);
      // Fourth input of the presenter below.
      this.providesLeagueProvider =
          ContestDetailsModule_ProvidesLeagueFactory.create(contestDetailsModule);
      // Argument order is interactor, view, league as the factory's create expects.
      this.providesPresenterProvider =
          ScopedProvider.create(
              ContestDetailsModule_ProvidesPresenterFactory.create(
                  contestDetailsModule, providesInteractorProvider, providesViewProvider, providesLeagueProvider));
      // Captures the presenter provider.
      this.contestDetailsViewImplMembersInjector =
          ContestDetailsViewImpl_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the view's presenter field.
     */
    @Override
    public void inject(ContestDetailsViewImpl view) {
      contestDetailsViewImplMembersInjector.injectMembers(view);
    }
  }

  /**
   * Screen component for the app home: scoped interactor on the shared Api and Datastore, unscoped
   * view, scoped presenter.
   */
  private final class AppHomeSubComponentImpl implements AppHomeSubComponent {
    /**
     * Module for the home screen.
     */
    private final AppHomeModule appHomeModule;

    /**
     * Injects AppHomeViewImpl with the presenter.
     */
    private MembersInjector<AppHomeViewImpl> appHomeViewImplMembersInjector;

    /**
     * Scoped interactor, one per component.
     */
    private Provider<AppHomeInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<AppHomeView> providesViewProvider;

    /**
     * Scoped presenter.
     */
    private Provider<AppHomePresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private AppHomeSubComponentImpl(AppHomeModule appHomeModule) {
      if (appHomeModule == null) {
        throw new NullPointerException();
      }
      this.appHomeModule = appHomeModule;
      initialize();
    }

    /**
     * Interactor and view first, then presenter, then injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Api and Datastore come from the root, so this screen shares them app-wide.
      this.providesInteractorProvider =
          ScopedProvider.create(
              AppHomeModule_ProvidesInteractorFactory.create(
                  appHomeModule,
                  DaggerMainComponent.this.providesApiProvider,
                  DaggerMainComponent.this.providesDatastoreProvider));
      // Read only by the presenter factory.
      this.providesViewProvider = AppHomeModule_ProvidesViewFactory.create(appHomeModule);
      // Captures the two providers assigned above.
      this.providesPresenterProvider =
          ScopedProvider.create(
              AppHomeModule_ProvidesPresenterFactory.create(
                  appHomeModule, providesInteractorProvider, providesViewProvider));
      // Captures the presenter provider.
      this.appHomeViewImplMembersInjector =
          AppHomeViewImpl_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the view's presenter field.
     */
    @Override
    public void inject(AppHomeViewImpl view) {
      appHomeViewImplMembersInjector.injectMembers(view);
    }
  }

  /**
   * Screen component for a league's home. Besides interactor and view, it derives a
   * LeagueEntryModel from the module's league and the shared Datastore, and feeds all four to the
   * presenter.
   */
  private final class LeagueHomeSubComponentImpl implements LeagueHomeSubComponent {
    /**
     * Module that supplies the league and the other screen values.
     */
    private final LeagueHomeModule leagueHomeModule;

    /**
     * Injects LeagueHomeActivity with the presenter.
     */
    private MembersInjector<LeagueHomeActivity> leagueHomeActivityMembersInjector;

    /**
     * Scoped interactor on Api and Datastore.
     */
    private Provider<LeagueHomeInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<LeagueHomeView> providesViewProvider;

    /**
     * Unscoped league provider; nothing here caches it.
     */
    private Provider<LeagueDetailsModel> providesLeagueProvider;

    /**
     * Unscoped user entry. Because it reads the unscoped league provider, building the presenter
     * asks for the league twice, once directly and once through this provider, if each factory
     * reads each input once.
     */
    private Provider<LeagueEntryModel> providesUserEntryProvider;

    /**
     * Scoped presenter over interactor, view, league and user entry.
     */
    private Provider<LeagueHomePresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private LeagueHomeSubComponentImpl(LeagueHomeModule leagueHomeModule) {
      if (leagueHomeModule == null) {
        throw new NullPointerException();
      }
      this.leagueHomeModule = leagueHomeModule;
      initialize();
    }

    /**
     * League must be assigned before the user entry, and both before the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Root Api and Datastore passed through DaggerMainComponent.this.
      this.providesInteractorProvider =
          ScopedProvider.create(
              LeagueHomeModule_ProvidesInteractorFactory.create(
                  leagueHomeModule,
                  DaggerMainComponent.this.providesApiProvider,
                  DaggerMainComponent.this.providesDatastoreProvider));
      // Read once, when the presenter is first built.
      this.providesViewProvider = LeagueHomeModule_ProvidesViewFactory.create(leagueHomeModule);
      // Assigned before the user-entry factory that captures it.
      this.providesLeagueProvider =
          LeagueHomeModule_ProvidesLeagueFactory.create(leagueHomeModule);
      // Argument order here is league then Datastore; the set-keepers screen's factory takes them
      // the other way round.
      this.providesUserEntryProvider =
          LeagueHomeModule_ProvidesUserEntryFactory.create(
              leagueHomeModule, providesLeagueProvider, DaggerMainComponent.this.providesDatastoreProvider);
      // Five arguments; the order must match the factory's create signature.
      this.providesPresenterProvider =
          ScopedProvider.create(
              LeagueHomeModule_ProvidesPresenterFactory.create(
                  leagueHomeModule, providesInteractorProvider, providesViewProvider, providesLeagueProvider, providesUserEntryProvider));
      // Captures the presenter provider.
      this.leagueHomeActivityMembersInjector =
          LeagueHomeActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(LeagueHomeActivity view) {
      leagueHomeActivityMembersInjector.injectMembers(view);
    }
  }

  /**
   * Screen component for managing a league's invites: scoped interactor on Api and Datastore,
   * unscoped view and league, scoped presenter.
   */
  private final class ManageInvitesSubComponentImpl implements ManageInvitesSubComponent {
    /**
     * Module supplying the view and league for this screen.
     */
    private final ManageInvitesModule manageInvitesModule;

    /**
     * Injects ManageInvitesActivity with the presenter.
     */
    private MembersInjector<ManageInvitesActivity> manageInvitesActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<ManageInvitesInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<ManageInvitesView> providesViewProvider;

    /**
     * Unscoped league provider; read through the presenter.
     */
    private Provider<LeagueDetailsModel> providesLeagueProvider;

    /**
     * Scoped presenter over interactor, view and league.
     */
    private Provider<ManageInvitesPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private ManageInvitesSubComponentImpl(ManageInvitesModule manageInvitesModule) {
      if (manageInvitesModule == null) {
        throw new NullPointerException();
      }
      this.manageInvitesModule = manageInvitesModule;
      initialize();
    }

    /**
     * Dependencies first, then presenter, then injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Uses the shared Api and Datastore.
      this.providesInteractorProvider =
          ScopedProvider.create(
              ManageInvitesModule_ProvidesInteractorFactory.create(
                  manageInvitesModule,
                  DaggerMainComponent.this.providesApiProvider,
                  DaggerMainComponent.this.providesDatastoreProvider));
      // Read once, via the presenter.
      this.providesViewProvider =
          ManageInvitesModule_ProvidesViewFactory.create(manageInvitesModule);
      // Must exist before the presenter factory captures it.
      this.providesLeagueProvider =
          ManageInvitesModule_ProvidesLeagueFactory.create(manageInvitesModule);
      // Argument order: interactor, view, league.
      this.providesPresenterProvider =
          ScopedProvider.create(
              ManageInvitesModule_ProvidesPresenterFactory.create(
                  manageInvitesModule, providesInteractorProvider, providesViewProvider, providesLeagueProvider));
      // Captures the presenter provider.
      this.manageInvitesActivityMembersInjector =
          ManageInvitesActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(ManageInvitesActivity view) {
      manageInvitesActivityMembersInjector.injectMembers(view);
    }
  }

  /**
   * Screen component for joining a league: scoped interactor on the shared Api, unscoped view and
   * invite token, scoped presenter.
   */
  private final class JoinLeagueSubComponentImpl implements JoinLeagueSubComponent {
    /**
     * Module supplying the view and invite token.
     */
    private final JoinLeagueModule joinLeagueModule;

    /**
     * Injects JoinLeagueViewImpl with the presenter.
     */
    private MembersInjector<JoinLeagueViewImpl> joinLeagueViewImplMembersInjector;

    /**
     * Scoped interactor built on the Api only.
     */
    private Provider<JoinLeagueInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<JoinLeagueView> providesViewProvider;

    /**
     * String from the module, passed straight to the presenter; no check on it happens here.
     */
    private Provider<String> providesInviteTokenOrNullProvider;

    /**
     * Scoped presenter.
     */
    private Provider<JoinLeaguePresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private JoinLeagueSubComponentImpl(JoinLeagueModule joinLeagueModule) {
      if (joinLeagueModule == null) {
        throw new NullPointerException();
      }
      this.joinLeagueModule = joinLeagueModule;
      initialize();
    }

    /**
     * Token provider must be assigned before the presenter captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the Api comes from the root.
      this.providesInteractorProvider =
          ScopedProvider.create(
              JoinLeagueModule_ProvidesInteractorFactory.create(
                  joinLeagueModule, DaggerMainComponent.this.providesApiProvider));
      // Read when the presenter is first built.
      this.providesViewProvider = JoinLeagueModule_ProvidesViewFactory.create(joinLeagueModule);
      // Plain factory; the value is not cached by this component.
      this.providesInviteTokenOrNullProvider = JoinLeagueModule_ProvidesInviteTokenOrNullFactory.create(joinLeagueModule);
      // Argument order: interactor, view, invite token.
      this.providesPresenterProvider =
          ScopedProvider.create(
              JoinLeagueModule_ProvidesPresenterFactory.create(
                  joinLeagueModule, providesInteractorProvider, providesViewProvider, providesInviteTokenOrNullProvider));
      // Captures the presenter provider.
      this.joinLeagueViewImplMembersInjector =
          JoinLeagueViewImpl_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the view's presenter field.
     */
    @Override
    public void inject(JoinLeagueViewImpl view) {
      joinLeagueViewImplMembersInjector.injectMembers(view);
    }
  }

  /**
   * Screen component for the contact list. It adds a scoped LocalContactReceiver built from the
   * root context, which the interactor reads alongside the shared Api.
   */
  private final class ContactListSubComponentImpl implements ContactListSubComponent {
    /**
     * Module supplying contact receiver, view, league and presenter methods.
     */
    private final ContactListModule contactListModule;

    /**
     * Injects ContactListActivity with the presenter.
     */
    private MembersInjector<ContactListActivity> contactListActivityMembersInjector;

    /**
     * Scoped receiver, one per component; it is created before the interactor because the
     * interactor captures it.
     */
    private Provider<LocalContactReceiver> providesLocalContactReceiverProvider;

    /**
     * Scoped interactor over Api and the receiver.
     */
    private Provider<ContactListInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<ContactListView> providesViewProvider;

    /**
     * Unscoped league provider.
     */
    private Provider<LeagueDetailsModel> providesLeagueProvider;

    /**
     * Scoped presenter over interactor, view and league.
     */
    private Provider<ContactListPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private ContactListSubComponentImpl(ContactListModule contactListModule) {
      if (contactListModule == null) {
        throw new NullPointerException();
      }
      this.contactListModule = contactListModule;
      initialize();
    }

    /**
     * Receiver, then interactor, then view and league, then presenter and injector; each step
     * captures what came before.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Uses the root context provider, which is not cached, but the receiver itself is.
      this.providesLocalContactReceiverProvider =
          ScopedProvider.create(
              ContactListModule_ProvidesLocalContactReceiverFactory.create(
                  contactListModule, DaggerMainComponent.this.providesContextProvider));
      // Captures the receiver assigned just above.
      this.providesInteractorProvider =
          ScopedProvider.create(
              ContactListModule_ProvidesInteractorFactory.create(
                  contactListModule,
                  DaggerMainComponent.this.providesApiProvider,
                  providesLocalContactReceiverProvider));
      // Read once via the presenter.
      this.providesViewProvider = ContactListModule_ProvidesViewFactory.create(contactListModule);
      // Fourth presenter input.
      this.providesLeagueProvider =
          ContactListModule_ProvidesLeagueFactory.create(contactListModule);
      // Argument order: interactor, view, league.
      this.providesPresenterProvider =
          ScopedProvider.create(
              ContactListModule_ProvidesPresenterFactory.create(
                  contactListModule, providesInteractorProvider, providesViewProvider, providesLeagueProvider));
      // Captures the presenter provider.
      this.contactListActivityMembersInjector =
          ContactListActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(ContactListActivity activity) {
      contactListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for the draft room. Its interactor draws four root providers (context, Api,
   * Datastore, draft request factory); its presenter adds the view, a league and a Long contest id
   * from the module.
   */
  private final class DraftRoomSubComponentImpl implements DraftRoomSubComponent {
    /**
     * Module supplying view, league and contest id.
     */
    private final DraftRoomModule draftRoomModule;

    /**
     * Injects DraftRoomActivity with the presenter.
     */
    private MembersInjector<DraftRoomActivity> draftRoomActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<DraftRoomInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<DraftRoomView> providesViewProvider;

    /**
     * Unscoped league provider.
     */
    private Provider<LeagueDetailsModel> providesLeagueProvider;

    /**
     * Boxed Long from the module, not cached here.
     */
    private Provider<Long> providesContestIdProvider;

    /**
     * Scoped presenter over four inputs.
     */
    private Provider<DraftRoomPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private DraftRoomSubComponentImpl(DraftRoomModule draftRoomModule) {
      if (draftRoomModule == null) {
        throw new NullPointerException();
      }
      this.draftRoomModule = draftRoomModule;
      initialize();
    }

    /**
     * All four presenter inputs are assigned before the presenter provider that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The draft request factory is the root field that only this screen reads; it must have been
      // assigned in the root initialize(), which always runs before any screen component exists.
      this.providesInteractorProvider =
          ScopedProvider.create(
              DraftRoomModule_ProvidesInteractorFactory.create(
                  draftRoomModule,
                  DaggerMainComponent.this.providesContextProvider,
                  DaggerMainComponent.this.providesApiProvider,
                  DaggerMainComponent.this.providesDatastoreProvider,
                  DaggerMainComponent.this.providesDraftServerRequestFactoryProvider));
      // Read once via the presenter.
      this.providesViewProvider = DraftRoomModule_ProvidesViewFactory.create(draftRoomModule);
      // Plain factory.
      this.providesLeagueProvider = DraftRoomModule_ProvidesLeagueFactory.create(draftRoomModule);
      // Plain factory.
      this.providesContestIdProvider = DraftRoomModule_ProvidesContestIdFactory.create(draftRoomModule);
      // Argument order: interactor, view, league, contest id.
      this.providesPresenterProvider =
          ScopedProvider.create(
              DraftRoomModule_ProvidesPresenterFactory.create(
                  draftRoomModule,
                  providesInteractorProvider,
                  providesViewProvider,
                  providesLeagueProvider,
                  providesContestIdProvider));
      // Captures the presenter provider.
      this.draftRoomActivityMembersInjector =
          DraftRoomActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(DraftRoomActivity draftRoom) {
      draftRoomActivityMembersInjector.injectMembers(draftRoom);
    }
  }

  /**
   * Screen component for a player profile: scoped interactor over context and Api, and a presenter
   * that takes two Long values and a Boolean from the module.
   */
  private final class PlayerProfileSubComponentImpl implements PlayerProfileSubComponent {
    /**
     * Module supplying view, ids and the Boolean flag.
     */
    private final PlayerProfileModule playerProfileModule;

    /**
     * Injects PlayerProfileActivity with the presenter.
     */
    private MembersInjector<PlayerProfileActivity> playerProfileActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<PlayerProfileInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<PlayerProfileView> providesViewProvider;

    /**
     * Provider<Long>, the same type as the player id provider below; only argument position keeps
     * them apart.
     */
    private Provider<Long> providesContestIdProvider;

    /**
     * Also Provider<Long>; swapping it with the contest id in the presenter call would still
     * compile.
     */
    private Provider<Long> providesPlayerIdProvider;

    /**
     * Boxed Boolean from the module.
     */
    private Provider<Boolean> providesFromKeepersProvider;

    /**
     * Scoped presenter over five inputs.
     */
    private Provider<PlayerProfilePresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private PlayerProfileSubComponentImpl(PlayerProfileModule playerProfileModule) {
      if (playerProfileModule == null) {
        throw new NullPointerException();
      }
      this.playerProfileModule = playerProfileModule;
      initialize();
    }

    /**
     * Ids and flag must be assigned before the presenter captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Root context and Api passed in that order.
      this.providesInteractorProvider =
          ScopedProvider.create(
              PlayerProfileModule_ProvidesInteractorFactory.create(
                  playerProfileModule,
                  DaggerMainComponent.this.providesContextProvider,
                  DaggerMainComponent.this.providesApiProvider));
      // Read once via the presenter.
      this.providesViewProvider = PlayerProfileModule_ProvidesViewFactory.create(playerProfileModule);
      // First of the two Long providers.
      this.providesContestIdProvider = PlayerProfileModule_ProvidesContestIdFactory.create(playerProfileModule);
      // Second Long provider.
      this.providesPlayerIdProvider = PlayerProfileModule_ProvidesPlayerIdFactory.create(playerProfileModule);
      // Boolean provider, last presenter input.
      this.providesFromKeepersProvider = PlayerProfileModule_ProvidesFromKeepersFactory.create(playerProfileModule);
      // Order is interactor, view, contest id, player id, from-keepers flag; the two Long
      // positions are the easy ones to mix up.
      this.providesPresenterProvider =
          ScopedProvider.create(
              PlayerProfileModule_ProvidesPresenterFactory.create(
                  playerProfileModule,
                  providesInteractorProvider,
                  providesViewProvider,
                  providesContestIdProvider,
                  providesPlayerIdProvider,
                  providesFromKeepersProvider));
      // Captures the presenter provider.
      this.playerProfileActivityMembersInjector =
          PlayerProfileActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);

      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(PlayerProfileActivity activity) {
      playerProfileActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for cropping a photo: scoped interactor on the shared Api, unscoped view,
   * scoped presenter.
   */
  private final class CropPhotoSubComponentImpl implements CropPhotoSubComponent {
    /**
     * Module for the crop screen.
     */
    private final CropPhotoModule cropPhotoModule;

    /**
     * Injects CropPhotoActivity with the presenter.
     */
    private MembersInjector<CropPhotoActivity> cropPhotoActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<CropPhotoInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<CropPhotoView> providesViewProvider;

    /**
     * Scoped presenter.
     */
    private Provider<CropPhotoPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private CropPhotoSubComponentImpl(CropPhotoModule cropPhotoModule) {
      if (cropPhotoModule == null) {
        throw new NullPointerException();
      }
      this.cropPhotoModule = cropPhotoModule;
      initialize();
    }

    /**
     * Interactor and view, then presenter, then injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the Api comes from the root.
      this.providesInteractorProvider =
          ScopedProvider.create(
              CropPhotoModule_ProvidesInteractorFactory.create(
                  cropPhotoModule, DaggerMainComponent.this.providesApiProvider));
      // Read once via the presenter.
      this.providesViewProvider = CropPhotoModule_ProvidesViewFactory.create(cropPhotoModule);
      // Argument order: interactor, view.
      this.providesPresenterProvider =
          ScopedProvider.create(
              CropPhotoModule_ProvidesPresenterFactory.create(
                  cropPhotoModule, providesInteractorProvider, providesViewProvider));
      // Captures the presenter provider.
      this.cropPhotoActivityMembersInjector =
          CropPhotoActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(CropPhotoActivity activity) {
      cropPhotoActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for settings: scoped interactor over Api, Datastore and Omniture, and a
   * presenter that also takes a String from the module.
   */
  private final class SettingsSubComponentImpl implements SettingsSubComponent {
    /**
     * Module supplying view and the String.
     */
    private final SettingsModule settingsModule;

    /**
     * Injects SettingsActivity with the presenter.
     */
    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<SettingsInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<SettingsView> providesViewProvider;

    /**
     * Provider<String> from the module, not cached here.
     */
    private Provider<String> providesSportProvider;

    /**
     * Scoped presenter over interactor, view and the String.
     */
    private Provider<SettingsPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private SettingsSubComponentImpl(SettingsModule settingsModule) {
      if (settingsModule == null) {
        throw new NullPointerException();
      }
      this.settingsModule = settingsModule;
      initialize();
    }

    /**
     * String provider must be assigned before the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Three root providers in the order Api, Datastore, Omniture.
      this.providesInteractorProvider =
          ScopedProvider.create(
              SettingsModule_ProvidesInteractorFactory.create(
                  settingsModule,
                  DaggerMainComponent.this.providesApiProvider,
                  DaggerMainComponent.this.providesDatastoreProvider,
                  DaggerMainComponent.this.provideOmnitureOntologyMapProvider));
      // Read once via the presenter.
      this.providesViewProvider = SettingsModule_ProvidesViewFactory.create(settingsModule);
      // Plain factory.
      this.providesSportProvider = SettingsModule_ProvidesSportFactory.create(settingsModule);
      // Argument order: interactor, view, String.
      this.providesPresenterProvider =
          ScopedProvider.create(
              SettingsModule_ProvidesPresenterFactory.create(
                  settingsModule, providesInteractorProvider, providesViewProvider, providesSportProvider));
      // Captures the presenter provider.
      this.settingsActivityMembersInjector =
          SettingsActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(SettingsActivity activity) {
      settingsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for notification settings: scoped interactor on the shared Api, unscoped
   * view, scoped presenter.
   */
  private final class NotificationsSubComponentImpl implements NotificationsSubComponent {
    /**
     * Module for the notification settings screen.
     */
    private final NotificationSettingsModule notificationSettingsModule;

    /**
     * Injects NotificationSettingsActivity with the presenter.
     */
    private MembersInjector<NotificationSettingsActivity> notificationSettingsActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<NotificationSettingsInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<NotificationSettingsView> providesViewProvider;

    /**
     * Scoped presenter.
     */
    private Provider<NotificationSettingsPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private NotificationsSubComponentImpl(NotificationSettingsModule notificationSettingsModule) {
      if (notificationSettingsModule == null) {
        throw new NullPointerException();
      }
      this.notificationSettingsModule = notificationSettingsModule;
      initialize();
    }

    /**
     * Interactor and view, then presenter, then injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the Api comes from the root.
      this.providesInteractorProvider =
          ScopedProvider.create(
              NotificationSettingsModule_ProvidesInteractorFactory.create(
                  notificationSettingsModule, DaggerMainComponent.this.providesApiProvider));
      // Read once via the presenter.
      this.providesViewProvider =
          NotificationSettingsModule_ProvidesViewFactory.create(notificationSettingsModule);
      // Argument order: interactor, view.
      this.providesPresenterProvider =
          ScopedProvider.create(
              NotificationSettingsModule_ProvidesPresenterFactory.create(
                  notificationSettingsModule, providesInteractorProvider, providesViewProvider));
      // Captures the presenter provider.
      this.notificationSettingsActivityMembersInjector =
          NotificationSettingsActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(NotificationSettingsActivity activity) {
      notificationSettingsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for one league's push settings: scoped interactor on the shared Api, unscoped
   * view, scoped presenter.
   */
  private final class LeaguePushNotificationSettingsSubComponentImpl
      implements LeaguePushNotificationSettingsSubComponent {
    /**
     * Module for the per-league push screen.
     */
    private final LeaguePushNotificationSettingsModule leaguePushNotificationSettingsModule;

    /**
     * Injects LeaguePushNotificationSettingsActivity with the presenter.
     */
    private MembersInjector<LeaguePushNotificationSettingsActivity>
        leaguePushNotificationSettingsActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<LeaguePushNotificationSettingsInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<LeaguePushNotificationSettingsView> providesViewProvider;

    /**
     * Scoped presenter.
     */
    private Provider<LeaguePushNotificationSettingsPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private LeaguePushNotificationSettingsSubComponentImpl(
        LeaguePushNotificationSettingsModule leaguePushNotificationSettingsModule) {
      if (leaguePushNotificationSettingsModule == null) {
        throw new NullPointerException();
      }
      this.leaguePushNotificationSettingsModule = leaguePushNotificationSettingsModule;
      initialize();
    }

    /**
     * Interactor and view, then presenter, then injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the Api comes from the root.
      this.providesInteractorProvider =
          ScopedProvider.create(
              LeaguePushNotificationSettingsModule_ProvidesInteractorFactory.create(
                  leaguePushNotificationSettingsModule, DaggerMainComponent.this.providesApiProvider));
      // Read once via the presenter.
      this.providesViewProvider =
          LeaguePushNotificationSettingsModule_ProvidesViewFactory.create(
              leaguePushNotificationSettingsModule);
      // Argument order: interactor, view.
      this.providesPresenterProvider =
          ScopedProvider.create(
              LeaguePushNotificationSettingsModule_ProvidesPresenterFactory.create(
                  leaguePushNotificationSettingsModule,
                  providesInteractorProvider,
                  providesViewProvider));
      // Captures the presenter provider.
      this.leaguePushNotificationSettingsActivityMembersInjector =
          LeaguePushNotificationSettingsActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(LeaguePushNotificationSettingsActivity activity) {
      leaguePushNotificationSettingsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for setting keepers, with the longest chain here: league feeds the user
   * entry, user entry and league rosters feed the user roster, and all of them feed the scoped
   * presenter. Only the interactor and presenter are cached.
   */
  private final class SetKeepersSubComponentImpl implements SetKeepersSubComponent {
    /**
     * Module supplying view, league, rosters and the derived values.
     */
    private final SetKeepersModule setKeepersModule;

    /**
     * Injects SetKeepersActivity with the presenter.
     */
    private MembersInjector<SetKeepersActivity> setKeepersActivityMembersInjector;

    /**
     * Scoped interactor on the shared Api.
     */
    private Provider<SetKeepersInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<SetKeepersView> providesViewProvider;

    /**
     * Unscoped league. If each factory reads each input once, building the presenter reaches the
     * league method three times: directly, through the user entry, and through the user roster's
     * own user entry.
     */
    private Provider<LeagueDetailsModel> providesLeagueProvider;

    /**
     * Unscoped user entry from Datastore and league; reached twice when the presenter is built,
     * directly and through the user roster.
     */
    private Provider<LeagueEntryModel> providesUserEntryProvider;

    /**
     * Unscoped rosters; reached directly by the presenter and again by the user roster.
     */
    private Provider<LeagueRosterModel> providesLeagueRostersProvider;

    /**
     * Unscoped user roster derived from the user entry and the rosters.
     */
    private Provider<EntryRoster> providesUserRosterProvider;

    /**
     * Scoped presenter over six inputs.
     */
    private Provider<SetKeepersPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private SetKeepersSubComponentImpl(SetKeepersModule setKeepersModule) {
      if (setKeepersModule == null) {
        throw new NullPointerException();
      }
      this.setKeepersModule = setKeepersModule;
      initialize();
    }

    /**
     * League before user entry, rosters and user entry before user roster, and all before the
     * presenter; each factory captures the fields already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the Api comes from the root for the interactor.
      this.providesInteractorProvider =
          ScopedProvider.create(
              SetKeepersModule_ProvidesInteractorFactory.create(
                  setKeepersModule, DaggerMainComponent.this.providesApiProvider));
      // Read once via the presenter.
      this.providesViewProvider = SetKeepersModule_ProvidesViewFactory.create(setKeepersModule);
      // Must exist before the user-entry factory.
      this.providesLeagueProvider =
          SetKeepersModule_ProvidesLeagueFactory.create(setKeepersModule);
      // Order here is Datastore then league, the reverse of the league home screen's factory.
      this.providesUserEntryProvider = SetKeepersModule_ProvidesUserEntryFactory.create(
              setKeepersModule, DaggerMainComponent.this.providesDatastoreProvider, providesLeagueProvider);
      // Plain factory from the module alone.
      this.providesLeagueRostersProvider = SetKeepersModule_ProvidesLeagueRostersFactory.create(setKeepersModule);
      // Captures the user entry and rosters assigned just above.
      this.providesUserRosterProvider = SetKeepersModule_ProvidesUserRosterFactory.create(setKeepersModule, providesUserEntryProvider,
              providesLeagueRostersProvider);
      // Order: interactor, view, league, user entry, rosters, user roster.
      this.providesPresenterProvider =
          ScopedProvider.create(
              SetKeepersModule_ProvidesPresenterFactory.create(
                  setKeepersModule,
                  providesInteractorProvider,
                  providesViewProvider,
                  providesLeagueProvider,
                  providesUserEntryProvider,
                  providesLeagueRostersProvider,
                  providesUserRosterProvider));
      // Captures the presenter provider.
      this.setKeepersActivityMembersInjector =
          SetKeepersActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(SetKeepersActivity activity) {
      setKeepersActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for viewing keepers: scoped interactor on the shared Api, and a presenter
   * that also takes a league and an Integer period from the module.
   */
  private final class ViewKeepersSubComponentImpl implements ViewKeepersSubComponent {
    /**
     * Module supplying view, league and period.
     */
    private final ViewKeepersModule viewKeepersModule;

    /**
     * Injects ViewKeepersActivity with the presenter.
     */
    private MembersInjector<ViewKeepersActivity> viewKeepersActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<ViewKeepersInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<ViewKeepersView> providesViewProvider;

    /**
     * Unscoped league provider.
     */
    private Provider<LeagueDetailsModel> providesLeagueProvider;

    /**
     * Boxed Integer from the module, not cached here.
     */
    private Provider<Integer> providesPeriodProvider;

    /**
     * Scoped presenter over four inputs.
     */
    private Provider<ViewKeepersPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private ViewKeepersSubComponentImpl(ViewKeepersModule viewKeepersModule) {
      if (viewKeepersModule == null) {
        throw new NullPointerException();
      }
      this.viewKeepersModule = viewKeepersModule;
      initialize();
    }

    /**
     * League and period assigned before the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the Api comes from the root.
      this.providesInteractorProvider =
          ScopedProvider.create(
              ViewKeepersModule_ProvidesInteractorFactory.create(
                  viewKeepersModule, DaggerMainComponent.this.providesApiProvider));
      // Read once via the presenter.
      this.providesViewProvider = ViewKeepersModule_ProvidesViewFactory.create(viewKeepersModule);
      // Third presenter input.
      this.providesLeagueProvider =
          ViewKeepersModule_ProvidesLeagueFactory.create(viewKeepersModule);
      // Fourth presenter input.
      this.providesPeriodProvider =
          ViewKeepersModule_ProvidesPeriodFactory.create(viewKeepersModule);
      // Order: interactor, view, league, period.
      this.providesPresenterProvider =
          ScopedProvider.create(
              ViewKeepersModule_ProvidesPresenterFactory.create(
                  viewKeepersModule,
                  providesInteractorProvider,
                  providesViewProvider,
                  providesLeagueProvider,
                  providesPeriodProvider));
      // Captures the presenter provider.
      this.viewKeepersActivityMembersInjector =
          ViewKeepersActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override
    public void inject(ViewKeepersActivity activity) {
      viewKeepersActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for draft results: scoped interactor over Api and Datastore, unscoped view
   * and league, scoped presenter.
   */
  private final class DraftResultsSubComponentImpl implements DraftResultsSubComponent {
    /**
     * Module supplying view and league.
     */
    private final DraftResultsModule draftResultsModule;

    /**
     * Injects DraftResultsActivity with the presenter.
     */
    private MembersInjector<DraftResultsActivity> draftResultsActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<DraftResultsInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<DraftResultsView> providesViewProvider;

    /**
     * Unscoped league provider.
     */
    private Provider<LeagueDetailsModel> providesLeagueProvider;

    /**
     * Scoped presenter.
     */
    private Provider<DraftResultsPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private DraftResultsSubComponentImpl(DraftResultsModule draftResultsModule) {
      if (draftResultsModule == null) {
        throw new NullPointerException();
      }
      this.draftResultsModule = draftResultsModule;
      initialize();
    }

    /**
     * Interactor, view and league, then presenter, then injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Api and Datastore from the root, in that order.
      this.providesInteractorProvider =
          ScopedProvider.create(DraftResultsModule_ProvidesInteractorFactory.create(
            draftResultsModule, DaggerMainComponent.this.providesApiProvider, DaggerMainComponent.this.providesDatastoreProvider));
      // Read once via the presenter.
      this.providesViewProvider = DraftResultsModule_ProvidesViewFactory.create(draftResultsModule);
      // Third presenter input.
      this.providesLeagueProvider = DraftResultsModule_ProvidesLeagueFactory.create(draftResultsModule);
      // Order: interactor, view, league.
      this.providesPresenterProvider =
          ScopedProvider.create(
              DraftResultsModule_ProvidesPresenterFactory.create(
                  draftResultsModule,
                  providesInteractorProvider,
                  providesViewProvider,
                  providesLeagueProvider));
      // Captures the presenter provider.
      this.draftResultsActivityMembersInjector =
          DraftResultsActivity_MembersInjector.create(
              MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override public void inject(DraftResultsActivity activity) {
      draftResultsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Screen component for live scoring. Unlike the other screens, the contest id feeds the
   * interactor rather than the presenter, together with four root providers including the
   * live-scores request factory.
   */
  private final class LiveScoringSubComponentImpl implements LiveScoringSubComponent {
    /**
     * Module supplying contest id and view.
     */
    private final LiveScoringModule liveScoringModule;

    /**
     * Injects LiveScoringActivity with the presenter.
     */
    private MembersInjector<LiveScoringActivity> liveScoringActivityMembersInjector;

    /**
     * Scoped interactor.
     */
    private Provider<LiveScoringInteractor> providesInteractorProvider;

    /**
     * Unscoped view provider.
     */
    private Provider<LiveScoringView> providesViewProvider;

    /**
     * Boxed Long from the module; read only by the interactor factory.
     */
    private Provider<Long> providesContestIdProvider;

    /**
     * Scoped presenter over interactor and view.
     */
    private Provider<LiveScoringPresenter> providesPresenterProvider;

    private MembersInjector<DraftRoomWebSocketService> draftRoomWebSocketServiceMembersInjector;

    private MembersInjector<LiveScoresService> liveScoresServiceMembersInjector;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private MembersInjector<MainApp> mainAppMembersInjector;

    private MembersInjector<StandingsRosterModalActivity> standingsRosterModalActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<WelcomeTutorialActivity> welcomeTutorialActivityMembersInjector;

    private MembersInjector<ChooseInviteMethodActivity> chooseInviteMethodActivityMembersInjector;

    /**
     * Null module rejected before initialize().
     */
    private LiveScoringSubComponentImpl(LiveScoringModule liveScoringModule) {
      if (liveScoringModule == null) {
        throw new NullPointerException();
      }
      this.liveScoringModule = liveScoringModule;
      initialize();
    }

    /**
     * The contest id is assigned first because the interactor factory captures it; putting it
     * after the interactor line would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Plain factory; since its only reader is the scoped interactor, it is read when that
      // interactor is first built.
      providesContestIdProvider = LiveScoringModule_ProvidesContestIdFactory.create(liveScoringModule);
      // Argument order: context, Api, Datastore, contest id, request factory.
      this.providesInteractorProvider =
          ScopedProvider.create(LiveScoringModule_ProvidesInteractorFactory.create(
              liveScoringModule, DaggerMainComponent.this.providesContextProvider, DaggerMainComponent.this.providesApiProvider,
              DaggerMainComponent.this.providesDatastoreProvider, providesContestIdProvider, DaggerMainComponent.this.providesLiveScoresRequestFactoryProvider
          ));
      // Read once via the presenter.
      this.providesViewProvider = LiveScoringModule_ProvidesViewFactory.create(liveScoringModule);
      // Only interactor and view; the contest id reaches the presenter, if at all, through the
      // interactor.
      this.providesPresenterProvider = ScopedProvider.create(
              LiveScoringModule_ProvidesPresenterFactory.create(liveScoringModule, providesInteractorProvider, providesViewProvider));
      // Captures the presenter provider.
      this.liveScoringActivityMembersInjector =
          LiveScoringActivity_MembersInjector.create(MembersInjectors.noOp(), providesPresenterProvider);
      this.mainAppMembersInjector = MainApp_MembersInjector
              .create(MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.draftRoomWebSocketServiceMembersInjector =
          DraftRoomWebSocketService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesDraftServerResponseParserProvider);
      this.liveScoresServiceMembersInjector =
          LiveScoresService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerMainComponent.this.providesBaseWebSocketProvider,
              DaggerMainComponent.this.providesLiveScoresServerResponseReseiverProvider);
      this.launchActivityMembersInjector =
          LaunchActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider);
      this.standingsRosterModalActivityMembersInjector =
          StandingsRosterModalActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesDatastoreProvider, DaggerMainComponent.this.providesApiProvider);
      this.welcomeTutorialActivityMembersInjector =
          WelcomeTutorialActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.provideOmnitureOntologyMapProvider);
      this.chooseInviteMethodActivityMembersInjector =
          ChooseInviteMethodActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerMainComponent.this.providesApiProvider);
    }

    /**
     * Sets the activity's presenter field.
     */
    @Override public void inject(LiveScoringActivity activity) {
      liveScoringActivityMembersInjector.injectMembers(activity);
    }
  }
}
