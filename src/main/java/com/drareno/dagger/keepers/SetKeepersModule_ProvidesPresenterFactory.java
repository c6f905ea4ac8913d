/*
 * Builds a SetKeepersPresenter: it pulls six dependencies from their providers and passes them to
 * providesPresenter in the order that method declares. Two of them, the league rosters and the
 * user roster, may be null; the presenter itself may not. The constructor and create only keep
 * references. Every call to get asks each provider again, so any reuse of the result must come
 * from a caching provider wrapped around this factory.
 */
package com.drareno.dagger.keepers;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.lineup.EntryRoster;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.ui.keepers.SetKeepersInteractor;
import com.drareno.ui.keepers.SetKeepersPresenter;
import com.drareno.ui.keepers.SetKeepersView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetKeepersModule_ProvidesPresenterFactory
    implements Factory<SetKeepersPresenter> {
  /**
   * Each provider matches one of providesPresenter's parameters by position, so the argument order
   * in get must follow that parameter list exactly. Several parameters have compatible shapes, and
   * a swap there would not be caught.
   */
  private final SetKeepersModule module;
  private final Provider<SetKeepersInteractor> interactorProvider;
  private final Provider<SetKeepersView> viewProvider;
  private final Provider<LeagueDetailsModel> leagueProvider;
  private final Provider<LeagueEntryModel> userEntryProvider;
  private final Provider<LeagueRosterModel> rostersProvider;
  private final Provider<EntryRoster> userRosterProvider;

  public SetKeepersModule_ProvidesPresenterFactory(
      SetKeepersModule module,
      Provider<SetKeepersInteractor> interactorProvider,
      Provider<SetKeepersView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider,
      Provider<LeagueEntryModel> userEntryProvider,
      Provider<LeagueRosterModel> rostersProvider,
      Provider<EntryRoster> userRosterProvider) {
    // As in the other factories, these checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert leagueProvider != null;
    this.leagueProvider = leagueProvider;
    assert userEntryProvider != null;
    this.userEntryProvider = userEntryProvider;
    assert rostersProvider != null;
    this.rostersProvider = rostersProvider;
    assert userRosterProvider != null;
    this.userRosterProvider = userRosterProvider;
  }

  @Override
  public SetKeepersPresenter get() {
    // rostersProvider and userRosterProvider may return null, and those values pass straight to
    // the presenter without a check.
    SetKeepersPresenter provided =
        module.providesPresenter(
            interactorProvider.get(),
            viewProvider.get(),
            leagueProvider.get(),
            userEntryProvider.get(),
            rostersProvider.get(),
            userRosterProvider.get());
    // Only the presenter result is checked. Null inputs that are allowed above do not trigger this
    // exception.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SetKeepersPresenter> create(
      SetKeepersModule module,
      Provider<SetKeepersInteractor> interactorProvider,
      Provider<SetKeepersView> viewProvider,
      Provider<LeagueDetailsModel> leagueProvider,
      Provider<LeagueEntryModel> userEntryProvider,
      Provider<LeagueRosterModel> rostersProvider,
      Provider<EntryRoster> userRosterProvider) {
    return new SetKeepersModule_ProvidesPresenterFactory(
        module,
        interactorProvider,
        viewProvider,
        leagueProvider,
        userEntryProvider,
        rostersProvider,
        userRosterProvider);
  }
}
