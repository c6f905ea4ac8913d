/*
 * Declares the root singleton component, built from the main, API, persistence and Omniture
 * modules in Dagger.init. Its methods come in two kinds. The inject methods fill the injected
 * fields of an app, activity or service object from this graph. The methods that take a module
 * return a child subcomponent, which sees every binding here plus that module's own bindings.
 * Screens keep their short-lived objects in those children while sharing one Datastore and the
 * other singletons of this parent.
 */
package com.drareno.dagger;

import com.drareno.MainApp;
import com.drareno.api.ws.draftroom.DraftRoomWebSocketService;
import com.drareno.api.ws.livescoring.LiveScoresService;
import com.drareno.dagger.apphome.AppHomeModule;
import com.drareno.dagger.apphome.AppHomeSubComponent;
import com.drareno.dagger.contacts.ContactListModule;
import com.drareno.dagger.contacts.ContactListSubComponent;
import com.drareno.dagger.draftroom.DraftRoomModule;
import com.drareno.dagger.draftroom.DraftRoomSubComponent;
import com.drareno.dagger.gamertag.CreateGamerTagModule;
import com.drareno.dagger.gamertag.CreateGamerTagSubComponent;
import com.drareno.dagger.keepers.SetKeepersModule;
import com.drareno.dagger.keepers.SetKeepersSubComponent;
import com.drareno.dagger.keepers.ViewKeepersModule;
import com.drareno.dagger.keepers.ViewKeepersSubComponent;
import com.drareno.dagger.league.create.CreateLeagueModule;
import com.drareno.dagger.league.create.CreateLeagueSubComponent;
import com.drareno.dagger.league.details.ContestDetailsModule;
import com.drareno.dagger.league.details.ContestDetailsSubComponent;
import com.drareno.dagger.league.home.LeagueHomeModule;
import com.drareno.dagger.league.home.LeagueHomeSubComponent;
import com.drareno.dagger.league.home.results.DraftResultsModule;
import com.drareno.dagger.league.home.results.DraftResultsSubComponent;
import com.drareno.dagger.league.join.JoinLeagueModule;
import com.drareno.dagger.league.join.JoinLeagueSubComponent;
import com.drareno.dagger.league.livescoring.LiveScoringModule;
import com.drareno.dagger.league.livescoring.LiveScoringSubComponent;
import com.drareno.dagger.league.manage_invites.ManageInvitesModule;
import com.drareno.dagger.league.manage_invites.ManageInvitesSubComponent;
import com.drareno.dagger.login.LoginModule;
import com.drareno.dagger.login.LoginSubComponent;
import com.drareno.dagger.photo.CropPhotoModule;
import com.drareno.dagger.photo.CropPhotoSubComponent;
import com.drareno.dagger.player.PlayerProfileModule;
import com.drareno.dagger.player.PlayerProfileSubComponent;
import com.drareno.dagger.push.LeaguePushNotificationSettingsModule;
import com.drareno.dagger.push.LeaguePushNotificationSettingsSubComponent;
import com.drareno.dagger.push.NotificationSettingsModule;
import com.drareno.dagger.push.NotificationsSubComponent;
import com.drareno.dagger.settings.SettingsModule;
import com.drareno.dagger.settings.SettingsSubComponent;
import com.drareno.ui.LaunchActivity;
import com.drareno.ui.contacts.ChooseInviteMethodActivity;
import com.drareno.ui.league.home.standings.StandingsRosterModalActivity;
import com.drareno.ui.register.RegisterActivity;
import com.drareno.ui.settings.TutorialActivity;
import com.drareno.ui.welcometutorial.WelcomeTutorialActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules={MainModule.class, ApiModule.class, PersistenceModule.class, OmnitureModule.class})
public abstract interface MainComponent
{
  // Fills the application object's injected fields; inject is overloaded, so the static type of
  // the argument picks which overload runs.
  public abstract void inject(MainApp mainApp);
  
  // Each factory method like this one creates a new subcomponent on every call, so ViewScope
  // objects such as an AppHomePresenter are not shared between two calls; the module passed in
  // carries that screen's view or other per-screen state.
  public abstract LoginSubComponent loginSubComponent(LoginModule loginModule);
  
  // Takes an AppHomeModule, whose view field becomes the AppHomeView binding inside the returned
  // AppHomeSubComponent.
  public abstract AppHomeSubComponent homeSubComponent(AppHomeModule appHomeModule);
  
  public abstract LeagueHomeSubComponent leagueHomeSubComponent(LeagueHomeModule leagueHomeModule);
  
  public abstract DraftRoomSubComponent draftRoomSubComponent(DraftRoomModule draftRoomModule);
  
  public abstract CreateLeagueSubComponent createLeagueSubComponent(CreateLeagueModule createLeagueModule);
  
  public abstract JoinLeagueSubComponent joinLeagueSubComponent(JoinLeagueModule joinLeagueModule);
  
  public abstract PlayerProfileSubComponent playerProfileSubComponent(PlayerProfileModule playerProfileModule);
  
  public abstract ContestDetailsSubComponent contestDetailsSubComponent(ContestDetailsModule contestDetailsModule);
  
  public abstract CreateGamerTagSubComponent createGamerTagSubComponent(CreateGamerTagModule createGamerTagModule);
  
  public abstract ManageInvitesSubComponent manageInvitesSubComponent(ManageInvitesModule manageInvitesModule);
  
  public abstract DraftResultsSubComponent draftResultsSubComponent(DraftResultsModule draftResultsModule);
  
  // Despite the set prefix, unlike the other methods here, it only returns a new
  // LiveScoringSubComponent for the given module.
  public abstract LiveScoringSubComponent setLiveScoringSubComponent(LiveScoringModule liveScoringModule);
  
  public abstract SetKeepersSubComponent setKeepersSubComponent(SetKeepersModule setKeepersModule);
  
  public abstract ViewKeepersSubComponent viewKeepersSubComponent(ViewKeepersModule viewKeepersModule);
  
  public abstract CropPhotoSubComponent cropPhotoSubComponent(CropPhotoModule cropPhotoModule);
  
  public abstract SettingsSubComponent settingsSubComponent(SettingsModule settingsModule);
  
  public abstract LeaguePushNotificationSettingsSubComponent leaguePushNotificationSettingsSubComponent(LeaguePushNotificationSettingsModule leaguePushNotificationSettingsModule);
  
  public abstract ContactListSubComponent contactListSubComponent(ContactListModule contactListModule);
  
  // The parameter type is NotificationSettingsModule while the return type is
  // NotificationsSubComponent, so callers must pass that module type.
  public abstract NotificationsSubComponent notificationsSubComponent(NotificationSettingsModule notificationSettingsModule);
  
  // Field injection for objects the system constructs, such as activities and services, which
  // cannot take constructor arguments here; the object has to be passed in before its injected
  // fields are read, and until then they stay null.
  public abstract void inject(RegisterActivity registerActivity);
  
  public abstract void inject(StandingsRosterModalActivity standingsRosterModalActivity);
  
  // Services are injected from the same graph as activities, so a singleton injected here, such as
  // the Datastore, is the same instance the screens get.
  public abstract void inject(DraftRoomWebSocketService draftRoomWebSocketService);
  
  public abstract void inject(LiveScoresService liveScoresService);
  
  public abstract void inject(ChooseInviteMethodActivity chooseInviteMethodActivity);
  
  public abstract void inject(LaunchActivity launchActivity);
  
  public abstract void inject(TutorialActivity tutorialActivity);
  
  public abstract void inject(WelcomeTutorialActivity welcomeTutorialActivity);
}
