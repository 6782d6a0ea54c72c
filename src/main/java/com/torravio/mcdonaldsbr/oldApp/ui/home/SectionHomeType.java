package com.torravio.mcdonaldsbr.oldApp.ui.home;

/**
 * Enumerates the five home section kinds, MC_DELIVERY through RESTAURANTS.
 */
public enum SectionHomeType {
  MC_DELIVERY,
  WEBVIEW_AREA,
  COUPONS,
  PRODUCTS,
  RESTAURANTS
}
