/*
 * Holds the strings that navigation actions are matched against: full custom-scheme URIs, bare
 * path fragments, host names and two regular expressions.
 */
package com.torravio.mcdonalds.core.domain.actions

object SchemeActions {

  /**
   * This is a regex, not a literal: it matches any text with '/offers/' and a later '?country=',
   * such as 'x/offers/12?country=ar'. The escaped slash is just a slash.
   */
  const val DETAIL_COUPON_REGEX = ".*\\/offers\\/.*\\?country=.*"
  const val MENU_HOME = "/home"
  const val MENU_OFFER_SUGGESTION = "arcosmobileapp://promotool"
  const val MENU_STICKERS = "/stickers"
  const val MENU_MCEXPERIENCE = "arcosmobileapp://mcexperience"
  const val MENU_QR = "arcosmobileapp://qrcode"

  /**
   * This is a regex: the escaped '?' is literal, so 'a/products?category=7' matches but
   * 'a/productsXcategory=7' does not.
   */
  const val PRODUCT_CATEGORY_PATTERN = ".*products\\?category=.*"
  const val MENU_RESTAURANTS = "arcosmobileapp://restaurants"
  /**
   * This is MENU_RESTAURANTS plus a slash, so a prefix check against MENU_RESTAURANTS also matches
   * every URI that starts with this.
   */
  const val MENU_RESTAURANT_DETAIL = "arcosmobileapp://restaurants/"

  const val MENU_HOME_SCHEME = "arcosmobileapp://home"
  const val MENU_HOME_BANNER = "widget/"

  const val MENU_PROFILE_DEEPLINK = "/perfil"
  const val MENU_PROFILE_SCHEME = "arcosmobileapp://profile"

  const val PUSH_ALERT_NOTIFICATION_SCHEME = "arcosmobileapp://pushalert"
  const val PUSH_ALERT_NOTIFICATION_DEEPLINK = "/pushalert"

  const val MENU_CONFIGURATION_SCHEME = "arcosmobileapp://config"
  const val MENU_CONFIGURATION_DEEPLINK = "/configuration"

  const val PHONE_VALIDATION_SCHEME = "arcosmobileapp://phonevalidation"
  const val PHONE_VALIDATION_DEEPLINK = "/phonevalidation"

  const val MENU_MY_ORDERS = "arcosmobileapp://delivery/orders"
  const val MENU_ORDER_DETAIL = "arcosmobileapp://delivery/orders?id="

  const val MENU_WEBVIEW_AREA = "arcosmobileapp://webview"
  const val MENU_WEBVIEW_AREA2 = "webview2"
  const val MENU_EXTERNAL_LINK = "arcosmobileapp://externalurl/"
  const val MENU_ABOUT_APP = "arcosmobileapp://about"
  const val MENU_WEBVIEW_AREA_CUSTOM = "webview/"
  const val MENU_WEBVIEW_AREA_DEEP_LINK = "/menu/webviewarea"

  const val NEARBY_RESTAURANT = "arcosmobileapp://nearby_restaurant"

  /**
   * These entries have no scheme. 'offers' sits inside 'offers/' and 'myoffers', so substring
   * checks against them overlap.
   */
  const val MENU_COUPONS = "offers"
  const val MENU_COUPONS_CMS = "arcosmobileapp://coupons"
  const val MENU_CAMPAIGN_CMS = "arcosmobileapp://coupons_campaign/"
  const val MENU_CAMPAIGN = "/campaign/"
  const val DETAIL_COUPON = "offers/"
  const val MENU_PRODUCTS = "products"
  const val MENU_MY_COUPONS = "myoffers"

  const val MENU_MCDELIVERY = "orders.restaurant.example"
  const val MENU_MCENTEGA = "pickup.restaurant.example"

  const val MENU_MCDELIVERY_SCHEME = "arcosmobileapp://delivery"
  const val MENU_MCDELIVERY_HUB_SCHEME = "/deliveryhub"


  const val HOME_BUTTON_WEBVIEW_AREA = "/home/webviewarea"

  const val WHATSAPP_SHORT = "wa.me"
  const val WHATSAPP_LONG = "api.whatsapp.com"

}
