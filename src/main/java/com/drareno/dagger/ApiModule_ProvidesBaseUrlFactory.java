/*
 * Dagger factory for the base URL string: get calls ApiModule.providesBaseUrl each time, so the
 * system property is read again on every call, and a null result throws a NullPointerException.
 */
package com.drareno.dagger;

import dagger.internal.Factory;

public final class ApiModule_ProvidesBaseUrlFactory
  implements Factory<String>
{
  private final ApiModule module;
  
  public ApiModule_ProvidesBaseUrlFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }
  
  public String get()
  {
    String provided = module.providesBaseUrl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  
  public static Factory<String> create(ApiModule module)
  {
    return new ApiModule_ProvidesBaseUrlFactory(module);
  }
}
