/*
 * Shared constants: the preferences file name and log tag, screen tags, country codes, API paths
 * and header names, a map zoom level, per-country counts and an action name.
 */
package com.norvevex.plugin.utils;

public class Constants {

    /* GENERAL */

    public static final String PREFS_NAME = "mcdonaldsplugin";

    /**
     * Log tag used by UrlUtils, ZSLocationUtils and ZSUtils.
     */
    public static final String TAG_DEBUG = "mcdonaldsplugin";

    /**
     * A boxed Boolean, so using it in a condition unboxes it.
     */
    public static final Boolean DEBUG_MODE = false;

    public static final String TAG_RESTAURANT_SEARCH = "NAV_RESTAURANTES BUSQUEDA";
    public static final String TAG_RESTAURANT_LIST = "NAV_RESTAURANTES LISTA";
    public static final String TAG_RESTAURANT_DETAIL = "NAV_RESTAURANTES DETALLE";
    public static final String TAG_PRODUCT_CATEGORY_LIST = "NAV_PRODUCTO LISTA GRUPOS";
    public static final String TAG_PRODUCT_LIST = "NAV_PRODUCTO LISTA";
    public static final String TAG_PRODUCT_DETAIL_NUTRITIONAL = "NAV_PRODUCTO DETALLE NUTRICIONAL";

    /* PEDIR */

    public static final String COUNTRY_CODE_BR = "BR";
    public static final String COUNTRY_CODE_MX = "MX";

    /* API */

    public static final String API_END_POINT_RESTAURANT_SEARCH = "restaurants/search";
    /**
     * When passed to UrlUtils.getUrlBase, a path is appended directly after the host with no
     * separator added.
     */
    public static final String API_END_POINT_RESTAURANT_LIST = "restaurants/list";

    public static final String API_HEADER_COUNTRY = "X-app-country";
    public static final String API_HEADER_LANGUAGE = "X-app-language";
    public static final String API_HEADER_VERSION = "X-app-version";

    /* MAP */

    public static final Integer MAP_ZOOM_LEVEL = 14;

    /* ESTADISTICAS */

    public static final Integer NUM_RESTAURANTES_MX = 400;
    public static final Integer NUM_RESTAURANTES_BR = 850;

    /* ACTIONS */
    public static final String ACTION_RELOAD_MAP = "reloadMap";


}
