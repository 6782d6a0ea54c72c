/*
 * Fixed menu entries. Each holds a string resource id for its title, a drawable resource id for
 * its icon and a distinct number from 1000 up that the generator passes to MenuItem. A title or
 * icon of 0 means none is given: the web-view entries take their titles from section names, and
 * the privacy entry has no drawable. The generator loops once per constant, so adding or removing
 * a constant changes which section positions can show.
 */
package com.torravio.mcdonaldsbr.ui.menu;

import com.torravio.mcdonaldsbr.R;

public enum StaticMenuItems {
  MENU_HOME(R.string.menu_section_home, R.drawable.ic_menu_home, 1000),
  MENU_MC_DELIVERY(R.string.menu_section_mcentrega, R.drawable.ic_menu_mc_delivery, 1001),
  MENU_MY_ORDERS(R.string.menu_section_mispedidos, R.drawable.ic_menu_mc_my_orders, 1002),
  MENU_COUPONS(R.string.menu_section_cuopons, R.drawable.ic_menu_coupon, 1003),
  MENU_RESTAURANTS(R.string.menu_section_restaurants, R.drawable.ic_menu_restaurants,
      1004),
  MENU_PRODUCTS(R.string.menu_section_products, R.drawable.ic_menu_products, 1005),
  MENU_MC_EXPERIENCE(R.string.menu_section_mcexperiencia, R.drawable.ic_menu_mc_experience,
      1006),
  MENU_QR(R.string.menu_section_qr, R.drawable.ic_menu_qr_code, 1007),
  MENU_PROFILE(R.string.menu_section_profile, R.drawable.ic_menu_profile, 1008),
  MENU_OFFER_SUGGESTION(R.string.menu_section_offer_suggestion, R.drawable.ic_menu_new_survey,
      1009),
  MENU_CONFIGURATION(R.string.menu_section_configuration, R.drawable.ic_menu_configuration,
      1010),
  MENU_INSTITUTIONAL(R.string.menu_section_institucional, R.drawable.ic_menu_institutional,
      1011),
  MENU_ABOUT(R.string.menu_section_about, R.drawable.ic_menu_about, 1012),
  /**
   * Title 0, here and in the next entry; the generator reads the section name for both.
   */
  MENU_WEBVIEW_AREA(0, R.drawable.ic_menu_institutional, 1014),
  MENU_WEBVIEW_AREA2(0, R.drawable.ic_menu_institutional, 1015),
  MENU_MY_COUPONS(R.string.action_my_coupons, R.drawable.ic_menu_my_coupons, 1016),
  MENU_STICKERS(R.string.menu_section_stickers, R.drawable.ic_menu_new_stickers, 1018),
  MENU_WEBVIEW_AREA_HOME(0, R.drawable.ic_menu_institutional, 1019),
  MENU_PRIVACY(R.string.menu_section_privacy, 0, 1021);

  /**
   * String resource id, which the generator resolves with Context.getString when no section name
   * replaces it.
   */
  private final int title;
  private final int icon;
  /**
   * Numbers are distinct but not consecutive: 1013, 1017 and 1020 are skipped.
   */
  private final int position;

  StaticMenuItems(int title, int icon, int position) {
    this.title = title;
    this.icon = icon;
    this.position = position;
  }

  public int getTitle() {
    return title;
  }

  public int getIcon() {
    return icon;
  }

  public int getPosition() {
    return position;
  }
}
