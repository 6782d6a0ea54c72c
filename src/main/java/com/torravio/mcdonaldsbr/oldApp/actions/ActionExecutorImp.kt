/*
 * Turns navigation actions into screen launches. Most methods open the legacy MainActivity with a
 * StaticMenuItems entry or its position, sometimes with an additionalInfo payload. The coupon, web
 * and link actions choose their destination from their arguments. A coupon link that contains
 * "country" reaches the coupon detail only when the stored session country matches the link's
 * country, and a screen event is logged first; every other case falls back to the "offers"
 * section. Web links must pass URLUtil.isValidUrl, and typeWebView then selects the in-app web
 * view, the browser or Chrome Custom Tabs.
 */
package com.torravio.mcdonaldsbr.oldApp.actions

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInBrowser
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInChromeCustomTabs
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity

class ActionExecutorImp(private val context: Context,
		private val preferences: Preferences,
		private val analyticsManager: com.torravio.mcdonalds.core.managers.AnalyticsManager) : ActionExecutor {

	override fun openBanner(bannerId: String) {
		MainActivity.open(context, additionalInfo = bannerId)
	}

	/**
	 * "country" is a plain substring test on the whole URL. Without it, only links carrying the
	 * coupons_campaign prefix reach DetailCouponActivity, with that prefix passed as the action
	 * for id extraction; any other link opens the offers section.
	 */
	override fun openDetailCoupon(schemeUrl: String, schemeAction: String){
		if (!schemeUrl.contains("country")){
			if (schemeUrl.contains("arcosmobileapp://coupons_campaign/")) {
				val id = getCouponIdInCustomScheme(schemeUrl, "arcosmobileapp://coupons_campaign/")
				DetailCouponActivity.open(context, id, schemeUrl)
			} else {
				MainActivity.open(context, additionalInfo = "offers")
			}
		} else openDetailCouponWithCountryInCustomScheme(schemeUrl, schemeAction)
	}

	/**
	 * For example, sessionCountry "BR" and a link country "AR" open offers. A null sessionCountry
	 * also opens offers, even when the link yields no country. Only an exact match opens the
	 * coupon detail.
	 */
	private fun openDetailCouponWithCountryInCustomScheme(schemeUrl: String, schemeAction: String) {
		val id = getCouponIdInCustomScheme(schemeUrl, schemeAction)
		val country = getCountryCodeInCustomScheme(schemeUrl)

		if (preferences.sessionCountry != null && preferences.sessionCountry == country) {
			analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_COUPON_PUSH)

			DetailCouponActivity.open(context, id, schemeUrl)
		} else {
			MainActivity.open(context, additionalInfo = "offers")
		}
	}

	/**
	 * An invalid URL makes the method return without doing anything. typeWebView is compared
	 * exactly, so any other value, including a differently cased one, falls through to Chrome
	 * Custom Tabs.
	 */
	override fun openWebView(url: String, typeWebView: String, headers: Map<String, String>) {
		if (URLUtil.isValidUrl(url)) {
			if (typeWebView == "INTERNAL_WEB_VIEW"){
				ZeusWebViewActivity.open(context,url,R.color.colorSecondary,"", headers)
			}else if (typeWebView == "EXTERNAL_WEB_VIEW"){
				openLinkInBrowser(context, url)
			}else{
				openLinkInChromeCustomTabs(context, url)
			}
		}
	}

	override fun openApp() = MainActivity.open(context)

	override fun openRestaurants() = MainActivity.open(context, StaticMenuItems.MENU_RESTAURANTS)

	/**
	 * The restaurant id travels in the additionalInfo slot, so MainActivity must read it by menu
	 * position.
	 */
	override fun openDetailRestaurant(restaurantId: String) {
		// Uses the position overload of MainActivity.open so that a payload can go with it, unlike
		// openRestaurants, which passes the menu item itself.
		MainActivity.open(context, StaticMenuItems.MENU_RESTAURANTS.position, additionalInfo = restaurantId)
	}

	override fun openProducts() = MainActivity.open(context, StaticMenuItems.MENU_PRODUCTS)

	override fun openCoupons() = MainActivity.open(context, StaticMenuItems.MENU_COUPONS)

	override fun openUserCoupons() = MainActivity.open(context, StaticMenuItems.MENU_MY_COUPONS)

	override fun openMcDelivery() = MainActivity.open(context, StaticMenuItems.MENU_MC_DELIVERY)

	/**
	 * Targets the same MENU_MC_DELIVERY entry as openMcDelivery, so both actions land on the same
	 * section.
	 */
	override fun openMcDeliveryHub() = MainActivity.open(context, StaticMenuItems.MENU_MC_DELIVERY)

	override fun openMyOrders() = MainActivity.open(context, StaticMenuItems.MENU_MY_ORDERS)

	/**
	 * The order id travels in the additionalInfo slot.
	 */
	override fun openOrderDetail(idOrder: String) {
		MainActivity.open(context, StaticMenuItems.MENU_MY_ORDERS.position, additionalInfo = idOrder)
	}

	/**
	 * The custom link travels in the additionalInfo slot.
	 */
	override fun openWebViewAreaFromMenuSection(customLink: String) {
		MainActivity.open(context, StaticMenuItems.MENU_WEBVIEW_AREA.position, additionalInfo = customLink)
	}

	/**
	 * This overload opens the web view area with no custom link.
	 */
	override fun openWebViewAreaFromMenuSection() = MainActivity.open(context, StaticMenuItems.MENU_WEBVIEW_AREA)

	override fun openWebViewAreaFromHomeButton(){
		// Opens the home-button variant of the web view area by position, without any
		// additionalInfo.
		MainActivity.open(context, StaticMenuItems.MENU_WEBVIEW_AREA_HOME.position)
	}
	
	override fun openProductCategory(queryStrings: String){
		// The query string is handed over untouched as additionalInfo with the products position.
		MainActivity.open(context, StaticMenuItems.MENU_PRODUCTS.position, additionalInfo = queryStrings)
	}

	override fun openMcExperience() = MainActivity.open(context, StaticMenuItems.MENU_MC_EXPERIENCE)

	override fun openProfile() = MainActivity.open(context, StaticMenuItems.MENU_PROFILE)

	override fun openQR() = MainActivity.open(context, StaticMenuItems.MENU_QR)

	override fun openOfferSuggestion() = MainActivity.open(context, StaticMenuItems.MENU_OFFER_SUGGESTION)

	override fun openWebViewArea2() = MainActivity.open(context, StaticMenuItems.MENU_WEBVIEW_AREA2)

	override fun openConfiguration() = MainActivity.open(context, StaticMenuItems.MENU_CONFIGURATION)

	override fun openAboutApp() = MainActivity.open(context, StaticMenuItems.MENU_ABOUT)

	/**
	 * Unlike openWebView, the link is not validated and always goes to Chrome Custom Tabs.
	 */
	override fun openExternalLink(link: String) = openLinkInChromeCustomTabs(context, link)

	override fun openStickers(link: String) {
		// The link rides on a blank Intent under the "stickersLink" key, which MainActivity has to
		// read with the same key.
		val stickersIntent = Intent()
		stickersIntent.putExtra("stickersLink", link)
		MainActivity.open(context, StaticMenuItems.MENU_STICKERS, stickersIntent)
	}

    override fun openWhatsapp(link: String) {
        // The link is passed along with a result type that tags the request as WhatsApp phone-code
        // validation.
        MainActivity.openForResult(
                context,
                link,
                ActionForResultType.WHATSAPP_VALIDATION_PHONE_CODE
        )
    }

    /**
     * The scheme URL is passed as phoneValidationLink.
     */
    override fun openPhoneValidation(schemeUrl: String) {
        MainActivity.open(context, phoneValidationLink = schemeUrl)
    }

    override fun openNotificationPushAlert() {
		val pushIntent = Intent()
		// Only a boolean flag is passed; MainActivity decides what to show when it sees the flag.
		pushIntent.putExtra("SHOW_NOTIFICATION_PUSH_ALERT", true)
		MainActivity.open(context, intent = pushIntent)
	}

    override fun openNewHome() {
        // Goes to the newer MainActivity in the ui.activities.main package, not the imported
        // legacy one, and opens it on the homeFragment destination.
        com.torravio.mcdonaldsbr.ui.activities.main.MainActivity.Navigator.open(context, R.id.homeFragment)
    }
}
