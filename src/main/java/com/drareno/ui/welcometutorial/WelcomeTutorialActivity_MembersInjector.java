/*
 * Fills WelcomeTutorialActivity's injected fields: each call first runs the MvpActivity injector
 * on the instance, then sets mOmniture from its provider.
 */
package com.drareno.ui.welcometutorial;

import com.drareno.omniture.Omniture;
import com.drareno.ui.MvpActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeTutorialActivity_MembersInjector implements MembersInjector<WelcomeTutorialActivity> {
  private final MembersInjector<MvpActivity> supertypeInjector;
  private final Provider<Omniture> mOmnitureProvider;

  public WelcomeTutorialActivity_MembersInjector(
        MembersInjector<MvpActivity> supertypeInjector, 
        Provider<Omniture> mOmnitureProvider) {  
    // These asserts only run when assertions are enabled. Otherwise a null argument is accepted
    // here and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mOmnitureProvider != null;
    this.mOmnitureProvider = mOmnitureProvider;  
  }

  @Override
  public void injectMembers(WelcomeTutorialActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    supertypeInjector.injectMembers(instance);  
    // The provider is asked on every injection, so whether instances share one tracker depends on
    // the provider's scope.
    instance.mOmniture = mOmnitureProvider.get();  
  }  

  public static MembersInjector<WelcomeTutorialActivity> create(
      MembersInjector<MvpActivity> supertypeInjector, 
      Provider<Omniture> mOmnitureProvider) {  
    return new WelcomeTutorialActivity_MembersInjector(supertypeInjector, mOmnitureProvider);  
  }
}
