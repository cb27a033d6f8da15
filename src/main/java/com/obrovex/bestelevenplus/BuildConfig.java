package com.obrovex.bestelevenplus;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obrovex.bestelevenplus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googlePlay";
  public static final int VERSION_CODE = 65;
  public static final String VERSION_NAME = "4.0.0";
  public static final boolean USE_CRASH_REPORTER = true;
  public static final String API_BASE_URL = "http://api.game.example/api/";
  public static final String API_BASE_URL_SECURE = "https://api.game.example/api/";
  public static final String IMAGE_BASE_URL = "http://media.game.example/";
  public static final String PATCH_URL = "http://media.game.example/";
  public static final String RESOURCE_URL = "http://media.game.example/initialAndroid/v1.0.6/filelist.json";
  public static final String RESOURCE_URL_FOR_DOWNLOAD = "http://media.game.example/initialAndroid/v1.0.6/";
  public static final String RESOURCE_URL_FOR_FILE_DOWNLOAD = "http://media.game.example/initialAndroid/";
  public static final String REVIEW_URI = "market://details?id=com.obrovex.bestelevenplus";
  public static final String STORE_FORCE_UPDATE_LINK = "market://details?id=com.obrovex.bestelevenplus";
}
