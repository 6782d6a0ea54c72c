package com.torravio.macentrega;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torravio.macentrega";
  public static final String BUILD_TYPE = "release";

  // Fields from build type: release
  public static final String API_MIDDLEWARE = "https://cache-middleware.example";
  public static final String API_GATEWAY = "https://google.execute-api.sa-east-1.amazonaws.com/prod_br/";
  public static final String X_APP_SDK = "ANDROID_";
  public static final String APP_NAME = "";
  public static final String API_CLOUD_FRONT = "https://cache-backend.example/";
}
