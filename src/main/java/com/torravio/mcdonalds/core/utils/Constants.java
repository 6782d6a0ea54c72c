/*
 * Holds string constants used elsewhere; the class is final and has only static fields.
 */
package com.torravio.mcdonalds.core.utils;

public final class Constants {
  public static final String DEFAULT_BEHAVIOR = "native";

  public static final String INTERNAL_WEB_VIEW = "INTERNAL_WEB_VIEW";

  public static final String EXTERNAL_WEB_VIEW = "EXTERNAL_WEB_VIEW";

}
