/*
 * Holds string constants that name in-app places: whole scheme links, path fragments, host names
 * and regular expressions. Many places have a current value and an _OLD value under a second
 * scheme, so both link styles can be recognised. Some entries are whole links and others are bare
 * fragments, so the caller decides how each one is compared.
 */
package com.torravio.mcdonalds.domain.actions

object SchemeActions {
  const val MENU_HOME_SCHEME = "arcosmobileapp://home"
  const val MENU_HOME_SCHEME_OLD = "mcdonalds://home"

  const val MENU_HOME = "/menu/home"

  const val MENU_COUPONS = "offers"

  const val MENU_PRODUCTS = "products"
  const val MENU_PRODUCTS_OLD = "products"

  const val MENU_RESTAURANTS = "arcosmobileapp://restaurants"
  const val MENU_RESTAURANTS_OLD = "mcdonalds://restaurants"

  const val MENU_MY_ORDERS = "arcosmobileapp://delivery/orders"
  const val MENU_MY_ORDERS_OLD = "mcdonalds://orders"

  /**
   * Ends with an id query key, so an order id can be added right after it.
   */
  const val MENU_ORDER_DETAIL = "arcosmobileapp://delivery/orders?id="

  const val MENU_MC_ID = "arcosmobileapp://selfieId"
  const val MENU_MC_ID_OLD = "mcdonalds://mcid"

  const val HOME_BUTTON_WEBVIEW_AREA = "/home/webviewarea"

  const val MENU_WEBVIEW_AREA = "webview"
  const val MENU_WEBVIEW_AREA_OLD = "/menu/webviewarea"
  /**
   * Differs from MENU_WEBVIEW_AREA only by the trailing slash, so any text that contains this
   * fragment also contains that one. Test this one first.
   */
  const val MENU_WEBVIEW_AREA_CUSTOM = "webview/"

  const val MENU_MCEXPERIENCE = "arcosmobileapp://mcexperiencia"
  const val MENU_MCEXPERIENCE_OLD = "mcdonalds://mcexperience"

  const val MENU_MCDELIVERY_SCHEME = "arcosmobileapp://delivery"
  const val MENU_MCDELIVERY_SCHEME_OLD = "mcdonalds://mcentrega"

  const val MENU_MCDELIVERY = "delivery.burgerchain.example"
  const val MENU_MCENTEGA = "entrega.burgerchain.example"

  const val MENU_HOME_BANNER = "widget/"
  const val MENU_HOME_BANNER_OLD = "mcdonalds://widget/"

  /**
   * A restaurant id goes after the trailing slash; the plain MENU_RESTAURANTS link has no slash.
   */
  const val MENU_RESTAURANT_DETAIL = "arcosmobileapp://restaurants/"

  const val MENU_MY_COUPONS = "arcosmobileapp://myoffers"
  const val MENU_MY_COUPONS_OLD = "mcdonalds://user_coupons"

  const val MENU_PROFILE = "arcosmobileapp://profile"
  const val MENU_PROFILE_OLD = "mcdonalds://profile"
  const val MENU_AUDIOLIBROS = "arcosmobileapp://audiolibros"

  /**
   * Contains MENU_COUPONS, so a link that matches this fragment would also match the general
   * offers check.
   */
  const val DETAIL_COUPON = "offers/"
  const val DETAIL_COUPON_OLD = "campaign/"
  /**
   * Matches text with an /offers/ segment followed later by ?country=. The leading and trailing .*
   * let a whole-string match accept text on either side.
   */
  const val DETAIL_COUPON_REGEX = ".*\\/offers\\/.*\\?country=.*"
  /**
   * Needs no slash before products, so a path like a/myproducts?category=x matches too.
   */
  const val PRODUCT_CATEGORY_PATTERN = ".*products\\?category=.*"
  const val DETAIL_COUPON_OLD_REGEX = ".*\\/campaign\\/.*\\?country=.*"

  const val MENU_COUPONS_CMS = "arcosmobileapp://coupons"
  const val MENU_CAMPAIGN_CMS = "arcosmobileapp://coupons_campaign/"
}
