/*
 * Names five home section kinds, with no data attached.
 */
package com.torravio.mcdonaldsbr.ui.home;

public enum SectionHomeType {
  MC_DELIVERY, WEBVIEW_AREA, COUPONS, PRODUCTS, RESTAURANTS
}
