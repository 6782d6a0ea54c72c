package com.torravio.mcdonaldsbr.handlers.scheme_deeplinks

import android.net.Uri
import android.webkit.URLUtil
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.links.getCampaignAction
import com.norvevex.mcdonalds.core_domain.links.checkDetailCouponScheme
import com.norvevex.mcdonalds.core_domain.links.checkProductCategoryScheme
import com.norvevex.mcdonalds.core_domain.links.containsClubVipAutomacScheme
import com.norvevex.mcdonalds.core_domain.links.containsEcommerceScheme
import com.norvevex.mcdonalds.core_domain.links.containsInformationScheme
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import javax.inject.Inject

class ActionDispatcher @Inject constructor(
    private val actionExecutor: ActionExecutor
) {

    /**
     * Dispatches a deeplink scheme to the matching action and returns true if it was handled
     * @param scheme: String
     * @param appMenuItem tells if comes from a menu item, so a valid URL is also accepted
     * @param shouldCheckAppLink: check if should check if it was opened from a Universal link
     */
    fun execute(scheme: String, appMenuItem: AppMenuItem? = null, shouldCheckAppLink: Boolean = false): Boolean {
        // Set to scheme when a branch handles the link and to null otherwise; only whether it is
        // null reaches the caller.
        var result: String?
        val destinationDeeplink = retrieveDestinationAction(scheme)
        val schemeLinkIndexOf = scheme.indexOf('?')
        val finalDeeplinkUrl = scheme.substring(
            0,
            (if (schemeLinkIndexOf < 0) null else schemeLinkIndexOf).orElse { scheme.length }
        )
        // dynamic links and AppsFlyer links are not handled here
        if (finalDeeplinkUrl.contains("d2eay.app.goo.gl") || finalDeeplinkUrl.contains("ch65m.app.goo.gl") ||
            (shouldCheckAppLink && hasDynamicLinkHost(scheme, finalDeeplinkUrl)) || isAppsFlyer(scheme)
        ) {
            // No executor method is called on this path.
            return false
        } else {
            result = when {
                destinationDeeplink.checkProductCategoryScheme() -> {
                    // Passes only the encoded query, or "" if there is none, not the full
                    // destination.
                    actionExecutor.openProductsOrDetail(retrieveQueryStrings(destinationDeeplink))
                    scheme
                }
                destinationDeeplink.contains("/mypaymentmethods") -> {
                    actionExecutor.openPaymentMethods()
                    scheme
                }
                destinationDeeplink.contains("arcosmobileapp://cart") ||
                        destinationDeeplink.contains("/cart") -> {
                    actionExecutor.openCartFragment()
                    scheme
                }
                destinationDeeplink.contains("arcosmobileapp://favorite_on_boarding") ||
                        destinationDeeplink.contains("/favorite_on_boarding") -> {

                    actionExecutor.openFavouriteOnBoarding()
                    scheme
                }
                destinationDeeplink.contains("arcosmobileapp://qrcode") ||
                        destinationDeeplink.contains("/qrcode") -> {
                    actionExecutor.openQrReader()
                    scheme
                }
                destinationDeeplink.contains("arcosmobileapp://nearby_restaurant") -> {
                    actionExecutor.openRestaurantsOrDetail(
                        destinationDeeplink.replace(
                            "arcosmobileapp://nearby_restaurant",
                            "nearby", ignoreCase = false
                        )
                    )
                    scheme
                }
                // "offers/" with a trailing slash is tested before "/offers". So ".../offers/5"
                // opens a detail, while a bare ".../offers" falls to the coupon list below.
                destinationDeeplink.checkDetailCouponScheme() || destinationDeeplink.contains("offers/") -> {
                    actionExecutor.openCampaignDetail(destinationDeeplink, "offers/")
                    scheme
                }
                destinationDeeplink.contains("/offers") -> {
                    actionExecutor.openCoupons()
                    scheme
                }
                destinationDeeplink.containsClubVipAutomacScheme() -> {
                    actionExecutor.openClubVipAutomacForm()
                    scheme
                }
                destinationDeeplink.contains("arcosmobileapp://restaurants/") -> {
                    actionExecutor.openRestaurantsOrDetail(retrieveRestaurantId(destinationDeeplink))
                    scheme
                }
                destinationDeeplink.contains("arcosmobileapp://restaurants") -> {
                    actionExecutor.openRestaurantsOrDetail()
                    scheme
                }
                destinationDeeplink.contains("/stickers") -> {
                    actionExecutor.openStickers(destinationDeeplink)
                    scheme
                }
                destinationDeeplink.contains("/campaign/") ||
                        destinationDeeplink.contains("/coupons_campaign/") -> {
                    // The second argument comes from getCampaignAction, unlike the fixed "offers/"
                    // used for coupon details above.
                    actionExecutor.openCampaignDetail(destinationDeeplink, destinationDeeplink.getCampaignAction())
                    scheme
                }
                destinationDeeplink.contains("arcosmobileapp://mcid") ||
                        destinationDeeplink.contains("/mcid") -> {
                    actionExecutor.openMyAccountFragment()
                    scheme
                }
                destinationDeeplink.contains("arcosmobileapp://myoffers") ||
                        destinationDeeplink.contains("/myoffers") -> {
                    actionExecutor.openMyCoupons()
                    scheme
                }
                destinationDeeplink.contains("/configuration") ||
                        destinationDeeplink.contains("/config") -> {
                    actionExecutor.openConfiguration()
                    scheme
                }
                destinationDeeplink.contains("/perfil") ||
                        destinationDeeplink.contains("/profile") -> {
                    actionExecutor.openProfile()
                    scheme
                }
                destinationDeeplink.contains("/home") -> {
                    actionExecutor.openHome()
                    scheme
                }
                destinationDeeplink.contains("/card") -> {
                    // Unlike the "/home" branch, the full destination is passed on to openHome.
                    actionExecutor.openHome(destinationDeeplink)
                    scheme
                }
                destinationDeeplink == "arcosmobileapp://delivery" ||
                        destinationDeeplink == "arcosmobileapp://deliveryhub" -> {
                    actionExecutor.openHub()
                    scheme
                }
                destinationDeeplink.contains("/products") -> {
                    actionExecutor.openProductsOrDetail()
                    scheme
                }
                destinationDeeplink == "arcosmobileapp://myorders" -> {
                    actionExecutor.openMyOrders()
                    scheme
                }
                destinationDeeplink.containsEcommerceScheme() -> {
                    actionExecutor.openDeliveryEcommerce(destinationDeeplink)
                    scheme
                }
                destinationDeeplink.contains("/phonevalidation") -> {
                    actionExecutor.openPhoneValidationProcess()
                    scheme
                }
                destinationDeeplink.contains("/webview/") -> {
                    actionExecutor.openWebView(destinationDeeplink, "/webview/")
                    scheme
                }
                destinationDeeplink.containsInformationScheme() -> {
                    actionExecutor.openMenuWebView(destinationDeeplink)
                    scheme
                }
                destinationDeeplink.contains("/externalurl/") -> {
                    actionExecutor.openBrowser(destinationDeeplink, "/externalurl/")
                    scheme
                }
                // A plain valid URL counts as handled only when a menu item is given, and no
                // executor method is called for it.
                URLUtil.isValidUrl(destinationDeeplink) && appMenuItem != null -> {
                    scheme
                }
                else -> {
                    null
                }
            }
        }

        return result != null
    }

    private fun retrieveQueryStrings(schemeLink: String): String {
        // encodedQuery keeps percent-escapes as they are; orEmpty turns an absent query into "".
        return Uri.parse(schemeLink).encodedQuery.orEmpty()
    }

    private fun retrieveRestaurantId(schemeLink: String): String {
        // Start is the index just past the prefix, and end is the first '?' or the string length.
        // The caller only reaches this after confirming the prefix is present, so indexOf never
        // returns -1 here.
        return schemeLink.substring(
            schemeLink.indexOf("arcosmobileapp://restaurants/") +
                    "arcosmobileapp://restaurants/".length,
            case_(schemeLink.contains("?"), { schemeLink.indexOf('?') }, { schemeLink.length })
        )
    }


    // Check if is a dynamic link
    private fun hasDynamicLinkHost(scheme: String, url: String): Boolean {
        // The first check uses startsWith on the query-stripped URL, while the second searches the
        // full scheme. It is only consulted when shouldCheckAppLink is true.
        return url.startsWith("https://www.restaurant.example") || scheme.contains("mcd-q.dylink.io")
    }

    /*
    Check if contains an AppsFlyer link
     */
    private fun isAppsFlyer(scheme: String): Boolean {
        // Matches the marker anywhere in the string, including inside query values.
        return scheme.contains("af_deeplink")
    }

    /**
     * This is for Universal Links: the destination is taken from the "appcontent" query parameter
     */
    private fun retrieveDestinationAction(initialUrl: String): String {

        val uri = Uri.parse(initialUrl)

        return case_((uri.path ?: "").matches("/descarga_app|/apps|/download-the-app|/telechargez-notre-appli".toRegex()), {
            uri.getQueryParameter("appcontent")?.let {
                "arcosmobileapp://$it"
            }.orElse { initialUrl }
        }, { initialUrl })
    }
}
