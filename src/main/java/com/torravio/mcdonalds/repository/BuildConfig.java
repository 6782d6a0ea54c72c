package com.torravio.mcdonalds.repository;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "mcdonalds";
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.torravio.mcdonalds.repository";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
}
