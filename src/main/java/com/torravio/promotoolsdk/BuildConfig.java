package com.torravio.promotoolsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torravio.promotoolsdk";
  public static final String BUILD_TYPE = "release";
  public static final String PT_URL = "https://survey.example/";
  public static final String CORE_URL = "https://config.example/";
}
