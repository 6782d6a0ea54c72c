/*
 * Lists the screens an action can open, from coupons and restaurants to web views and the profile.
 * Most calls take no input, while detail screens get an id, a link or a query string.
 */
package com.torravio.mcdonalds.domain.actions

import java.util.HashMap

interface ActionExecutor {
  fun openAudiolibros()
  fun openDetailCoupon(schemeUrl: String, schemeAction: String)
  fun openCoupons()
  fun openUserCoupons()
  fun openBanner(schemeLink: String)
  fun openDetailRestaurant(restaurantId: String)
  fun openOrderDetail(idOrder: String)
  fun openProductCategory(queryStrings: String)
  /**
   * headers defaults to null, so a caller can leave out extra request headers.
   */
  fun openWebView(
    url: String,
    typeWebView: String,
    headers: HashMap<String, String>? = null
  )
  fun openWebViewAreaFromHomeButton()
  fun openWebViewAreaFromMenuSection()
  /**
   * Same menu web-view entry, but opened with a link the caller supplies.
   */
  fun openWebViewAreaFromMenuSection(customLink: String)
  fun openProducts()
  fun openRestaurants()
  fun openMyOrders()
  fun openSelfieIdFromHomeButton()
  fun openMcDelivery()
  fun openMcExperience()
  fun openProfile()
  fun openSelfieId()
  fun openApp()
}
