package com.torravio.mcdonaldsbr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torravio.mcdonaldsbr";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 33920;
  public static final String VERSION_NAME = "2.30.0";
}
