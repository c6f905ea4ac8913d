/*
 * Holds the app-wide MainComponent in a static field and defines shared string key constants. init
 * must run with the Application before mainComponent is used, because until then mainComponent
 * returns null.
 */
package com.drareno.dagger;

import android.app.Application;

public class Dagger
{
  public static final String BASE_URL = "base_url";
  public static final String API_OK_HTTP_CLIENT = "Api_client";
  public static final String WEBSOCKETS_OK_HTTP_CLIENT = "Websockets_client";
  public static final String SPORT = "sport";
  public static final String CONTEST_ID = "contest_id";
  public static final String PLAYER_ID = "player_id";
  public static final String LEAGUE_INVITE_TOKEN = "league_invite_id";
  public static final String USER_ENTRY_ID = "user_entry_id";
  public static final String FROM_KEEPERS = "from_keepers";
  private static MainComponent sMainComponent;
  
  public static void init(Application application)
  {
    // Each call builds a new component and replaces the stored one, so objects injected earlier
    // keep the singletons of the previous component.
    sMainComponent = DaggerMainComponent.builder().mainModule(new MainModule(application)).apiModule(new ApiModule()).persistenceModule(new PersistenceModule()).omnitureModule(new OmnitureModule()).build();
  }
  
  public static MainComponent mainComponent()
  {
    return sMainComponent;
  }
}
