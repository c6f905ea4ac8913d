/*
 * Dagger factory for LiveScoresServerResponseReceiver, tied to the module method
 * providesLiveScoresServerResponseReseiver: get passes the provided Gson to that method and
 * returns the receiver it builds.
 */
package com.drareno.dagger;

import com.drareno.api.ws.livescoring.LiveScoresServerResponseReceiver;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvidesLiveScoresServerResponseReseiverFactory
  implements Factory<LiveScoresServerResponseReceiver>
{
  private final ApiModule module;
  private final Provider<Gson> gsonProvider;
  
  public ApiModule_ProvidesLiveScoresServerResponseReseiverFactory(ApiModule module, Provider<Gson> gsonProvider)
  {
    // Checked only when assertions are enabled at run time.
    assert (module != null);
    this.module = module;
    assert (gsonProvider != null);
    this.gsonProvider = gsonProvider;
  }
  
  public LiveScoresServerResponseReceiver get()
  {
    LiveScoresServerResponseReceiver provided = module.providesLiveScoresServerResponseReseiver(gsonProvider.get());
    // A null is refused with a NullPointerException, the Dagger rule for a @Provides method
    // without @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<LiveScoresServerResponseReceiver> create(ApiModule module, Provider<Gson> gsonProvider)
  {
    return new ApiModule_ProvidesLiveScoresServerResponseReseiverFactory(module, gsonProvider);
  }
}
