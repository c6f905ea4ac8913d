/*
 * Supplies the app home screen's presenter, interactor and view to AppHomeSubComponent. The view
 * is fixed when the module is constructed.
 */
package com.drareno.dagger.apphome;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.Datastore;
import com.drareno.ui.apphome.AppHomeInteractor;
import com.drareno.ui.apphome.AppHomeInteractorImpl;
import com.drareno.ui.apphome.AppHomePresenter;
import com.drareno.ui.apphome.AppHomePresenterImpl;
import com.drareno.ui.apphome.AppHomeView;

import dagger.Provides;

@dagger.Module
public class AppHomeModule
{
  private AppHomeView view;
  
  public AppHomeModule(AppHomeView view)
  {
    this.view = view;
  }
  
  /**
   * ViewScope keeps one presenter and one interactor per subcomponent; providesView is unscoped
   * but always returns the stored view.
   */
  @ViewScope
  @Provides
  AppHomePresenter providesPresenter(AppHomeInteractor interactor, AppHomeView v)
  {
    return new AppHomePresenterImpl(interactor, v);
  }
  
  @Provides
  AppHomeView providesView()
  {
    return view;
  }
  
  @ViewScope
  @Provides
  AppHomeInteractor providesInteractor(Api api, Datastore datastore)
  {
    return new AppHomeInteractorImpl(api, datastore);
  }
}
