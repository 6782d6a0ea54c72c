/*
 * Holds one shared value, MAP_ZOOM_LEVEL, a boxed Integer of 14.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.utils;

public final class Constants {
    public static final Integer MAP_ZOOM_LEVEL = 14;
}
