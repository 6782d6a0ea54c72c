/*
 * Holds app-wide constants; MAP_ZOOM_LEVEL is a map zoom of 14.
 */
package com.torravio.mcdonaldsbr.plugin.utils;

public final class Constants {

  public static final Integer MAP_ZOOM_LEVEL = 14;
}
