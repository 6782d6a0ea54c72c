/*
 * Turns navigation actions into Android screen launches. Most methods open MainActivity on a
 * StaticMenuItems entry, sometimes with an id, link, scheme or Intent extras; coupon deep links,
 * web views and external links go instead to DetailCouponActivity, the in-app web view, the
 * browser or Chrome Custom Tabs. Coupon URLs are parsed with getCouponIdInCustomScheme and
 * getCountryCodeInCustomScheme, and the country is compared with the session country from
 * Preferences. Analytics are sent only when a country-scoped coupon opens, and every launch uses
 * the constructor's context.
 */
package com.torravio.mcdonaldsbr.actions

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.device.openLinkInBrowser
import com.torravio.mcdonaldsbr.device.openLinkInChromeCustomTabs
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity

class ActionExecutorImp(
  private val context: Context,
  private val preferences: Preferences,
  private val analyticsManager: AnalyticsManager
) : ActionExecutor {

  override fun openDetailCoupon(schemeUrl: String, schemeAction: String) {
    when {
      schemeUrl.contains("country") -> {
        openDetailCouponWithCountryInCustomScheme(schemeUrl, schemeAction)
      }
      schemeUrl.contains("arcosmobileapp://coupons_campaign/") -> {
        val couponId =
          getCouponIdInCustomScheme(
            schemeUrl,
            "arcosmobileapp://coupons_campaign/"
          )
        // This path skips the country check and sends no analytics event.
        DetailCouponActivity.open(context, couponId, schemeUrl)
      }
      else -> MainActivity.open(context, customLink = "offers")
    }
  }

  private fun openDetailCouponWithCountryInCustomScheme(
    schemeUrl: String,
    schemeAction: String
  ) {
    val couponId = getCouponIdInCustomScheme(schemeUrl, schemeAction)
    val couponCountry = getCountryCodeInCustomScheme(schemeUrl)
    if (preferences.getSessionCountry() != null &&
      preferences.getSessionCountry() == couponCountry
    ) {
      analyticsManager.setScreenEvent(TagAnalytics.NAV_CUPON_PUSH)
      DetailCouponActivity.open(context, couponId, schemeUrl)
    } else {
      MainActivity.open(context, customLink = "offers")
    }
  }

  /**
   * URLs rejected by URLUtil.isValidUrl are ignored with no fallback. Only the internal web view
   * receives the headers; the browser and Custom Tabs paths drop them.
   */
  override fun openWebView(url: String, typeWebView: String, headers: Map<String, String>) {

    if (URLUtil.isValidUrl(url)) {
      when (typeWebView) {
        "EXTERNAL_WEB_VIEW" -> {
          context.openLinkInBrowser(url)
        }

        "INTERNAL_WEB_VIEW" -> {
          ZeusWebViewActivity.open(context, url, R.color.colorPrimary, "", headers)
        }

        else -> {
          // Any type other than the two named ones, including unknown strings, opens in Chrome
          // Custom Tabs.
          context.openLinkInChromeCustomTabs(url)
        }
      }
    }
  }

  override fun openApp() {
    MainActivity.open(context)
  }

  override fun openRestaurants() {
    MainActivity.open(context, StaticMenuItems.MENU_RESTAURANTS)
  }

  /**
   * The restaurant id is passed as idRestaurant, together with the restaurants menu position.
   */
  override fun openDetailRestaurant(restaurantId: String) {
    MainActivity.open(
      context,
      idMenuItem = StaticMenuItems.MENU_RESTAURANTS.position,
      idRestaurant = restaurantId
    )
  }

  override fun openProducts() {
    MainActivity.open(context, StaticMenuItems.MENU_PRODUCTS)
  }

  override fun openCoupons() {
    MainActivity.open(context, StaticMenuItems.MENU_COUPONS)
  }

  override fun openUserCoupons() {
    MainActivity.open(context, StaticMenuItems.MENU_MY_COUPONS)
  }

  override fun openMcDelivery() {
    MainActivity.open(context, StaticMenuItems.MENU_MC_DELIVERY)
  }

  /**
   * Opens the same menu item as openMcDelivery.
   */
  override fun openMcDeliveryHub() {
    MainActivity.open(context, StaticMenuItems.MENU_MC_DELIVERY)
  }

  override fun openMyOrders() {
    MainActivity.open(context, StaticMenuItems.MENU_MY_ORDERS)
  }

  /**
   * The order id is also passed through the idRestaurant argument, paired with the orders menu
   * position.
   */
  override fun openOrderDetail(idOrder: String) {
    MainActivity.open(
      context,
      idMenuItem = StaticMenuItems.MENU_MY_ORDERS.position,
      idRestaurant = idOrder
    )
  }

  /**
   * The custom link goes with the web view area position. The overload below passes the menu item
   * itself and no link.
   */
  override fun openWebViewAreaFromMenuSection(customLink: String) {
    MainActivity.open(
      context, idMenuItem = StaticMenuItems.MENU_WEBVIEW_AREA.position,
      customLink = customLink
    )
  }

  override fun openWebViewAreaFromMenuSection() {
    MainActivity.open(context, StaticMenuItems.MENU_WEBVIEW_AREA)
  }

  override fun openWebViewAreaFromHomeButton() {
    // The home button uses its own menu item, separate from the menu-section one.
    MainActivity.open(context, idMenuItem = StaticMenuItems.MENU_WEBVIEW_AREA_HOME.position)
  }

  /**
   * The query strings are also carried in idRestaurant, with the products position.
   */
  override fun openProductCategory(queryStrings: String) {
    MainActivity.open(
      context,
      idMenuItem = StaticMenuItems.MENU_PRODUCTS.position,
      idRestaurant = queryStrings
    )
  }

  override fun openBanner(bannerId: String) {
    // No menu item is given; only the banner id is passed, through idRestaurant.
    MainActivity.open(context, idRestaurant = bannerId)
  }

  override fun openMcExperience() {
    MainActivity.open(context, StaticMenuItems.MENU_MC_EXPERIENCE)
  }

  override fun openProfile() {
    MainActivity.open(context, StaticMenuItems.MENU_PROFILE)
  }

  override fun openQR() {
    MainActivity.open(context, StaticMenuItems.MENU_QR)
  }

  override fun openOfferSuggestion() {
    MainActivity.open(context, StaticMenuItems.MENU_OFFER_SUGGESTION)
  }

  override fun openWebViewArea2() {
    MainActivity.open(context, StaticMenuItems.MENU_WEBVIEW_AREA2)
  }

  override fun openConfiguration() {
    MainActivity.open(context, StaticMenuItems.MENU_CONFIGURATION)
  }

  override fun openAboutApp() {
    MainActivity.open(context, StaticMenuItems.MENU_ABOUT)
  }

  override fun openExternalLink(link: String) {
    // Unlike openWebView, the link is not validated first.
    context.openLinkInChromeCustomTabs(link)
  }

  override fun openStickers(link: String) {
    // The link is put on a bare Intent as the "stickersLink" extra and handed to MainActivity with
    // the stickers item.
    val intent = Intent().apply {
      putExtra("stickersLink", link)
    }
    MainActivity.open(context, StaticMenuItems.MENU_STICKERS, intent)
  }

  override fun openWhatsapp(link: String) {
    // Launched for a result, with the WhatsApp phone-code entry of ActionForResultType identifying
    // the request.
    MainActivity.openForResult(
      context,
      link,
      ActionForResultType.WHATSAPP_VALIDATION_PHONE_CODE
    )
  }

  override fun openPhoneValidation(schemeUrl: String) {
    // The whole scheme URL is passed as customScheme, with no menu item.
    MainActivity.open(context, customScheme = schemeUrl)
  }

  override fun openNotificationPushAlert() {
    // A boolean extra flag on an otherwise empty Intent is the only input MainActivity gets here.
    val intent = Intent().apply {
      putExtra("SHOW_NOTIFICATION_PUSH_ALERT", true)
    }
    MainActivity.open(context, intent = intent)
  }
}
