/*
 * Declares the open operations for the app's destinations, taking identifiers, scheme strings or
 * links where a destination needs them. No operation returns a value, so callers get no result
 * back. openWebViewAreaFromMenuSection has both a no-argument form and one taking a custom link,
 * and openWebView's headers default to an empty map.
 */
package com.torravio.mcdonalds.core.domain.actions

interface ActionExecutor {

  fun openConfiguration()
  fun openNewHome()
  fun openUserCoupons()
  fun openRestaurants()
  fun openMcDelivery()
  fun openMcExperience()
  fun openProfile()
  fun openDetailCoupon(schemeUrl: String, schemeAction: String)
  fun openBanner(schemeLink: String)
  fun openMyOrders()
  fun openOrderDetail(idOrder: String)
  fun openNotificationPushAlert()
  fun openOfferSuggestion()
  fun openPhoneValidation(schemeUrl: String)
  fun openProducts()
  fun openCoupons()
  fun openQR()
  fun openExternalLink(link: String)
  fun openWebViewAreaFromMenuSection()
  fun openWebViewAreaFromMenuSection(customLink: String)
  fun openWebViewAreaFromHomeButton()
  fun openProductCategory(queryStrings: String)
  fun openApp()
  fun openDetailRestaurant(restaurantId: String)
  fun openWebViewArea2()
  fun openStickers(link: String)
  fun openWebView(url: String, typeWebView: String, headers: Map<String, String> = emptyMap())
  fun openWhatsapp(link: String)
  fun openAboutApp()
  fun openMcDeliveryHub()
}
