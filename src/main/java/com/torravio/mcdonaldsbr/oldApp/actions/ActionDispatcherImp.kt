/*
 * Maps a link string to one navigation call on the injected ActionExecutor and returns a Boolean
 * to the caller. The single-argument entry point passes its link to the four-argument overload.
 * That overload handles home links first, then walks an ordered chain of substring and regex tests
 * in which the first match wins, so earlier, broader tests shadow later ones. Private helpers pull
 * identifiers or query strings out of the link and pick the web view mode for plain URLs. The
 * class keeps no state besides the executor.
 */
package com.torravio.mcdonaldsbr.oldApp.actions

import android.net.Uri
import android.webkit.URLUtil
import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import com.torravio.mcdonalds.core.extensions.case
import java.util.regex.Pattern

/**
 * Executes the action a scheme link points to.
 */
class ActionDispatcherImp(private val actionExecutor: ActionExecutor) :
  ActionDispatcher {

  /**
   * Treats the link as neither a custom tab nor a native web view, and sends no extra headers.
   */
  override fun executeAction(schemeLink: String): Boolean =
    executeAction(schemeLink, isCustomTab = false, isNativeWebView = false, mapOf())

  override fun executeAction(
    schemeLink: String,
    isCustomTab: Boolean,
    isNativeWebView: Boolean,
    headers: Map<String, String>
  ): Boolean {
    // An empty link dispatches nothing and reports false.
    if (schemeLink.isEmpty()) {
      return false
    }

    // Any link containing "/home" opens the app, except the home web view area link, which is left
    // for its own branch in the chain below.
    if ((schemeLink.contains("/home") || schemeLink.endsWith("arcosmobileapp://home")) &&
      !schemeLink.contains("/home/webviewarea")
    ) {
      actionExecutor.openApp()
      return true
    }

    return when {
      // This must come before the generic "products" test further down, which would otherwise
      // catch category links.
      checkProductCategoryScheme(schemeLink) -> {
        actionExecutor.openProductCategory(retrieveQueryStrings(schemeLink))
        false
      }
      schemeLink.contains("/home/webviewarea") -> {
        actionExecutor.openWebViewAreaFromHomeButton()
        true
      }
      schemeLink.contains("mcdelivery.ralnotra.com") ||
          schemeLink.contains("mcentrega.ralnotra.com") -> {
        actionExecutor.openMcDelivery()
        false
      }
      (schemeLink.contains("arcosmobileapp://config")) ||
          schemeLink.contains("/configuration") -> {
        actionExecutor.openConfiguration()
        false
      }
      schemeLink.contains("arcosmobileapp://about") -> {
        actionExecutor.openAboutApp()
        false
      }
      // The banner id is cut out of the link by retrieveBannerId.
      schemeLink.contains("widget/") -> {
        actionExecutor.openBanner(retrieveBannerId(schemeLink))
        false
      }
      // The trailing slash separates a single restaurant link from the plain restaurants list
      // handled next.
      schemeLink.contains("arcosmobileapp://restaurants/") -> {
        val restaurantId = retrieveRestaurantId(schemeLink)
        actionExecutor.openDetailRestaurant(restaurantId)
        false
      }
      schemeLink.startsWith("arcosmobileapp://restaurants") -> {
        actionExecutor.openRestaurants()
        false
      }
      schemeLink.contains("myoffers") -> {
        actionExecutor.openUserCoupons()
        true
      }
      schemeLink.contains("arcosmobileapp://mcexperience") -> {
        actionExecutor.openMcExperience()
        true
      }
      schemeLink.contains("arcosmobileapp://profile") || schemeLink.contains("/perfil") -> {
        actionExecutor.openProfile()
        true
      }
      schemeLink.contains("/pushalert") || schemeLink.contains("arcosmobileapp://pushalert") -> {
        actionExecutor.openNotificationPushAlert()
        true
      }
      schemeLink.contains("arcosmobileapp://delivery/orders?id=") -> {
        val orderId = retrieveOrderId(schemeLink)
        actionExecutor.openOrderDetail(orderId)
        false
      }
      schemeLink.contains("arcosmobileapp://delivery/orders") -> {
        actionExecutor.openMyOrders()
        true
      }
      schemeLink.startsWith("arcosmobileapp://delivery") -> {
        actionExecutor.openMcDelivery()
        true
      }
      schemeLink.endsWith("/deliveryhub") -> {
        actionExecutor.openMcDeliveryHub()
        true
      }
      // Coupon detail links need both "/offers/" and a later "?country=". This is why they are
      // tested before the plain "offers" branch that opens the coupon list.
      checkDetailCouponScheme(schemeLink) -> {
        actionExecutor.openDetailCoupon(schemeLink, "offers/")
        true
      }
      schemeLink.contains("arcosmobileapp://coupons_campaign/") -> {
        actionExecutor.openDetailCoupon(schemeLink, "arcosmobileapp://coupons_campaign/")
        true
      }
      schemeLink.contains("/campaign/") -> {
        actionExecutor.openDetailCoupon(schemeLink, "/campaign/")
        true
      }
      // Any remaining link containing "products" opens the product list, so this test must stay
      // after the category check.
      schemeLink.contains("products") -> {
        actionExecutor.openProducts()
        false
      }
      schemeLink.contains("offers") || (schemeLink.contains("arcosmobileapp://coupons")) -> {
        actionExecutor.openCoupons()
        false
      }
      schemeLink.contains("webview2") -> {
        actionExecutor.openWebViewArea2()
        false
      }
      schemeLink.contains("webview/") -> {
        val idWebView = schemeLink.replace("arcosmobileapp://webview/", "")
        actionExecutor.openWebViewAreaFromMenuSection(idWebView)
        false
      }
      schemeLink.contains("arcosmobileapp://webview") || schemeLink.contains("/menu/webviewarea") -> {
        actionExecutor.openWebViewAreaFromMenuSection()
        true
      }
      (schemeLink.contains("mcdelivery.ralnotra.com") ||
          schemeLink.contains("mcentrega.ralnotra.com")) &&
          schemeLink.contains("/deliveryhub") -> {
        actionExecutor.openMcDelivery()
        false
      }
      schemeLink.contains("api.whatsapp.com") || schemeLink.contains("wa.me") -> {
        actionExecutor.openWhatsapp(schemeLink)
        true
      }
      schemeLink.contains("/phonevalidation") ||
          schemeLink.contains("arcosmobileapp://phonevalidation") -> {
        actionExecutor.openPhoneValidation(schemeLink)
        true
      }
      schemeLink.contains("arcosmobileapp://qrcode") -> {
        actionExecutor.openQR()
        false
      }
      schemeLink.contains("arcosmobileapp://nearby_restaurant") -> {
        actionExecutor.openDetailRestaurant(
          schemeLink.replace("arcosmobileapp://nearby_restaurant", "nearby")
        )
        false
      }
      schemeLink.contains("arcosmobileapp://promotool") -> {
        actionExecutor.openOfferSuggestion()
        false
      }
      schemeLink.contains("/stickers") -> {
        actionExecutor.openStickers(schemeLink)
        false
      }
      schemeLink.contains("arcosmobileapp://externalurl/") -> {
        // Removing the prefix leaves the wrapped target address, which is passed on as is.
        val externalUrl = schemeLink.replace("arcosmobileapp://externalurl/", "")
        actionExecutor.openExternalLink(externalUrl)
        false
      }
      // This is the fallback for any remaining valid URL. With the custom tab flag it goes to
      // openExternalLink. Otherwise openWeb picks the web view mode, and only that path receives
      // the headers.
      URLUtil.isValidUrl(schemeLink) -> {
        if (isCustomTab) {
          actionExecutor.openExternalLink(schemeLink)
        } else
          openWeb(isNativeWebView, schemeLink, headers)
        true
      }
      else -> {
        false
      }
    }
  }

  /**
   * Picks the mode string given to openWebView from the native flag. The link and headers pass
   * through unchanged.
   */
  private fun openWeb(isNativeWV: Boolean, schemeLink: String, headers: Map<String, String> = mapOf()) {
    if (isNativeWV) {
      actionExecutor.openWebView(schemeLink, "EXTERNAL_WEB_VIEW", headers)
    } else {
      actionExecutor.openWebView(schemeLink, "INTERNAL_WEB_VIEW", headers)
    }
  }

  /**
   * Returns the raw, still-encoded query after '?', so "…products?category=5" gives "category=5".
   * It returns an empty string when there is no query.
   */
  private fun retrieveQueryStrings(schemeLink: String): String {
    val uri = Uri.parse(schemeLink)
    return uri.encodedQuery ?: ""
  }

  /**
   * matches() needs the whole string to fit the pattern, so the leading and trailing ".*" let
   * "products?category=" appear anywhere. The pattern is compiled again on every call.
   */
  private fun checkProductCategoryScheme(schemeLink: String): Boolean {
    val pattern = Pattern.compile(".*products\\?category=.*")
    return pattern.matcher(schemeLink).matches()
  }

  private fun checkDetailCouponScheme(schemeLink: String): Boolean {
    // Requires "/offers/" somewhere in the link, followed later by "?country=".
    val pattern = Pattern.compile(".*\\/offers\\/.*\\?country=.*")
    return pattern.matcher(schemeLink).matches()
  }

  /**
   * Finds the first "orders?id=" followed by a run of digits and hyphens. For "orders?id=12-34&x"
   * the match starts with the literal, so the id begins at offset 10 and the result is "12-34".
   * With no match it returns "", and an empty run also gives "".
   */
  private fun retrieveOrderId(schemeLink: String): String {
    val pattern = Pattern.compile("orders\\?id=[\\d-]*")
    val matcher = pattern.matcher(schemeLink)
    if (matcher.find()) {
      val match = matcher.group()
      val idAux = "orders?id="
      val startPosId = match.indexOf(idAux) + idAux.length
      return match.substring(startPosId, match.length)
    }
    return ""
  }

  /**
   * The id starts right after the restaurants prefix. Its end index comes from case on whether the
   * link contains '?', choosing between the first '?' position and the link length.
   */
  private fun retrieveRestaurantId(schemeLink: String): String {
    val index = schemeLink.indexOf("arcosmobileapp://restaurants/") +
        "arcosmobileapp://restaurants/".length
    val lastIndexOfQuestionMark =
      schemeLink.contains("?").case({ schemeLink.indexOf("?") }, { schemeLink.length })
    return schemeLink.substring(index, lastIndexOfQuestionMark)
  }

  /**
   * Same extraction as for restaurants, but the id starts after the first "widget/".
   */
  private fun retrieveBannerId(schemeLink: String): String {
    val index = schemeLink.indexOf("widget/") +
        "widget/".length
    val lastIndexOfQuestionMark =
      schemeLink.contains("?").case({ schemeLink.indexOf("?") }, { schemeLink.length })
    return schemeLink.substring(index, lastIndexOfQuestionMark)
  }
}
