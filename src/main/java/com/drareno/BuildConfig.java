package com.drareno;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.drareno";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 195;
  public static final String VERSION_NAME = "1.1.5";
  // Fields from build type: release
  public static final String DM_BASE_URL = "https://api.fantasyhost.example/";
  public static final String DM_CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String DM_CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String DM_TEST_ACCOUNT_GAMERTAG = "";
  public static final String DM_TEST_ACCOUNT_PW = "YOUR_TEST_ACCOUNT_PASSWORD";
  public static final String DM_TEST_ACCOUNT_USER = "qa.tester@mail.example";
  public static final String DM_TEST_NON_PERSISTING_TEST_ACCOUNT_PW = "";
  public static final String DM_TEST_NON_PERSISTING_TEST_ACCOUNT_USER = "";
}
