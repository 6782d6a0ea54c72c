/*
 * Fixed table of navigation menu entries, each holding a title string resource, an icon drawable
 * resource and a click code. NavigationMenuItemGenerator reads all three values and uses the
 * number of constants as the count of display slots it scans. Adding or removing a constant
 * therefore changes which section positions can appear in the menu.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.menu;

import com.torravio.mcdonaldsbr.R;

public enum StaticMenuItems {
  /**
   * The third value is a click code starting at 1000, not a display order. The order comes from
   * DynamicSection.getPosition(). The codes have gaps (1017, 1020), so they cannot be used as
   * indexes.
   */
  MENU_HOME(R.string.menu_section_home, R.drawable.ic_menu_home, 1000),
  MENU_MC_DELIVERY(R.string.menu_section_mcentrega, R.drawable.ic_menu_mc_delivery, 1001),
  MENU_MY_ORDERS(R.string.menu_section_mispedidos, R.drawable.ic_menu_mc_my_orders, 1002),
  MENU_COUPONS(R.string.menu_section_cuopons, R.drawable.ic_menu_coupon, 1003),
  MENU_RESTAURANTS(R.string.menu_section_restaurants, R.drawable.ic_menu_restaurants, 1004),
  MENU_PRODUCTS(R.string.menu_section_products, R.drawable.ic_menu_products, 1005),
  MENU_MC_EXPERIENCE(R.string.menu_section_mcexperiencia, R.drawable.ic_menu_mc_experience, 1006),
  MENU_QR(R.string.menu_section_qr, R.drawable.ic_menu_qr_code, 1007),
  MENU_PROFILE(R.string.menu_section_profile, R.drawable.ic_menu_profile, 1008),
  MENU_OFFER_SUGGESTION(R.string.menu_section_offer_suggestion, R.drawable.ic_menu_new_survey,
      1009), MENU_CONFIGURATION(R.string.menu_section_configuration,
      R.drawable.ic_menu_configuration, 1010),
  MENU_INSTITUTIONAL(R.string.menu_section_institucional, R.drawable.ic_menu_institutional, 1011),
  MENU_ABOUT(R.string.menu_section_about, R.drawable.ic_menu_about, 1012),
  /**
   * MENU_MC_ID has neither title nor icon and is never looked up by NavigationMenuItemGenerator,
   * yet it still counts toward the number of slots.
   */
  MENU_MC_ID(0, 0, 1013),
  /**
   * A title of 0 means the generator takes the text from the section name instead of a string
   * resource.
   */
  MENU_WEBVIEW_AREA(0, R.drawable.ic_menu_institutional, 1014),
  MENU_WEBVIEW_AREA2(0, R.drawable.ic_menu_institutional, 1015),
  MENU_MY_COUPONS(R.string.action_my_coupons, R.drawable.ic_menu_my_coupons, 1016),
  MENU_STICKERS(R.string.menu_section_stickers, R.drawable.ic_menu_new_stickers, 1018),
  /**
   * MENU_WEBVIEW_AREA_HOME is likewise never offered by NavigationMenuItemGenerator, though it
   * also adds a slot.
   */
  MENU_WEBVIEW_AREA_HOME(0, R.drawable.ic_menu_institutional, 1019),
  /**
   * Icon 0: the generator gives this entry its image from the section icon URL instead.
   */
  MENU_PRIVACY(R.string.menu_section_privacy, 0, 1021);

  private final int title;
  private final int icon;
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
