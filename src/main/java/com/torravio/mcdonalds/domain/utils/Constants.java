/*
 * Groups shared string constants in a final class; each is a compile-time constant that callers
 * inline.
 */
package com.torravio.mcdonalds.domain.utils;

public final class Constants {

  public static final String DEFAULT_BEHAVIOR = "native";
  public static final String INTERNAL_WEB_VIEW = "INTERNAL_WEB_VIEW";
  public static final String EXTERNAL_WEB_VIEW= "EXTERNAL_WEB_VIEW";

}
