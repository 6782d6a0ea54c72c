/*
 * Turns deep-link actions into in-app navigation. Every public method except openBrowser calls
 * MainActivity.Navigator.open with the application context and a destination id. Where needed, it
 * also passes a data string and an info string in the bundle slot. openBrowser instead fires an
 * external ACTION_VIEW intent. No method keeps state. The only shared input is the session country
 * from preferencesHandler, which openDeliveryEcommerce and openCampaignDetail compare with the
 * link's country before choosing where to go.
 */
package com.torravio.mcdonaldsbr.handlers.scheme_deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import com.torravio.mcdonaldsbr.model.parcelize.toJsonString
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.extensions.sessionCountry
import dagger.hilt.android.qualifiers.ApplicationContext
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.EcommerceLinkData
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.getCountryCodeInCustomScheme
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.getCouponIdInCustomScheme
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.getLinkFromScheme
import com.norvevex.mcdonalds.core_domain.domain.extensions.containsAny
import com.norvevex.mcdonalds.core_domain.info.MoreInfo

import javax.inject.Inject

/**
 * Holds only the injected application context and preferences handler. Because that context is not
 * an Activity, any activity started directly from here needs a new-task flag.
 */
class ActionExecutor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesHandler: PreferencesHandler
) {

    fun openCartFragment() {
        MainActivity.Navigator.open(context, R.id.cartFragment)
    }

    fun openRestaurantsOrDetail(restaurantId: String? = null) {
        MainActivity.Navigator.open(context, R.id.restaurantsFragment, restaurantId)
    }

    fun openProductsOrDetail(queryString: String? = null) {
        MainActivity.Navigator.open(context, R.id.productCategoryListFragment, queryString)
    }

    fun openMyAccountFragment() {
        MainActivity.Navigator.open(context, R.id.moreFragment)
    }

    fun openStickers(deepLink: String) {
        MainActivity.Navigator.open(context, R.id.stickersFragment, deepLink)
    }

    fun openQrReader() {
        MainActivity.Navigator.open(context, R.id.qrFragment)
    }

    /**
     * Has three outcomes. A blank session country opens MainActivity with no destination. A
     * session country different from the one EcommerceLinkData parses from the scheme opens home
     * with an error info string. An equal country forwards the raw scheme to home. For example,
     * session "AR" with link country "MX" takes the error path.
     */
    fun openDeliveryEcommerce(scheme: String) {
        val ecommerceLinkData = EcommerceLinkData(scheme)

        if (preferencesHandler.sessionCountry.isBlank()) {
            // No session country.

            MainActivity.Navigator.open(context)
        } else {
            // Session country is present.

            if (preferencesHandler.sessionCountry != ecommerceLinkData.country) {
                // The sessionCountry is different. Just show Homefragment with a initial alert.

                val initialInfo = getEcommerceErrorInfo(ecommerceLinkData)

                MainActivity.Navigator.open(
                    context, R.id.homeFragment, bundle = initialInfo
                )
            } else {
                // Same country: open home with the link

                openEcommerceWithScheme(scheme)
            }
        }
    }

    /**
     * Only a GoToProductDetail action gets the product-detail error; every other action falls back
     * to the generic country error.
     */
    private fun getEcommerceErrorInfo(ecommerceLinkData: EcommerceLinkData): String {
        return if (ecommerceLinkData.action == EcommerceLinkData.EcommerceLinkDataAction.GoToProductDetail) {
            MoreInfo.PRODUCT_DETAIL_ERROR.info
        } else {
            MoreInfo.COUNTRY_ERROR.info
        }
    }

    private fun openEcommerceWithScheme(ecommerceDeepLink: String) {

        MainActivity.Navigator.open(
            context, R.id.homeFragment, ecommerceDeepLink
        )
    }

    /**
     * Splits the same three ways as openDeliveryEcommerce. A matching country opens campaign
     * detail with a JSON CampaignDetailParcel tagged DEEP_LINK and carrying the extracted coupon
     * id. A mismatch opens the campaign list with the country error.
     */
    fun openCampaignDetail(deepLink: String, action: String) {

        val couponId = getCouponIdInCustomScheme(deepLink, action)
        val countryCode = getCountryCode(deepLink)
        if (preferencesHandler.sessionCountry.isBlank()) {
            // No session country.
            MainActivity.Navigator.open(context)
        } else {
            // Session country is present.
            if (preferencesHandler.sessionCountry == countryCode) {
                // The sessionCountry is the same as the one in the link
                MainActivity.Navigator.open(
                    context = context, resId = R.id.campaignDetailFragment,
                    data = toJsonString(
                        CampaignDetailParcel(couponId = couponId, generatedCouponFrom = GeneratedCouponFrom.DEEP_LINK)
                    )
                )
            } else {
                // Country is different
                val info = MoreInfo.COUNTRY_ERROR.info
                MainActivity.Navigator.open(
                    context = context, resId = R.id.campaignListFragment,
                    bundle = if (preferencesHandler.sessionCountry.isBlank()) null else info
                )
            }
        }
    }

    /**
     * Only the substrings "?c=" and "?country=" trigger parsing. A link with neither falls back to
     * the session country itself, so openCampaignDetail treats it as a match. For example, session
     * "AR" and no country parameter opens the detail screen.
     */
    private fun getCountryCode(deepLink: String): String? {
        return if (deepLink.containsAny("?c=", "?country=")) {
            getCountryCodeInCustomScheme(deepLink)
        } else {
            preferencesHandler.sessionCountry
        }
    }

    fun openMyCoupons() {
        MainActivity.Navigator.open(context, R.id.myCouponsFragment)
    }

    fun openCoupons() {
        MainActivity.Navigator.open(context, R.id.campaignListFragment)
    }

    fun openClubVipAutomacForm() {
        // Uses the same destination as openConfiguration; only the fixed data string "clubVipForm"
        // tells the two apart.
        MainActivity.Navigator.open(context, R.id.configurationFragment, "clubVipForm")
    }

    fun openConfiguration() {
        MainActivity.Navigator.open(context, R.id.configurationFragment)
    }

    fun openPaymentMethods() {
        MainActivity.Navigator.open(context, R.id.payment_nav_graph)
    }

    fun openHub() {
        MainActivity.Navigator.open(context, R.id.hubFragment)
    }

    fun openMyOrders() {
        // Sends a default MyOrdersArgs serialized to JSON rather than null, so the orders screen
        // always gets an argument string.
        MainActivity.Navigator.open(
            context, R.id.myOrdersFragment, toJsonString(MyOrdersArgs())
        )
    }

    fun openPhoneValidationProcess() {
        MainActivity.Navigator.open(
            context,
            R.id.newProfileFragment,
            "/phonevalidation"
        )
    }

    fun openProfile() {
        MainActivity.Navigator.open(context, R.id.newProfileFragment)
    }

    fun openHome(scheme: String? = null) {
        MainActivity.Navigator.open(context, R.id.homeFragment, scheme)
    }

    /**
     * Unlike openMenuWebView, first extracts the link from the scheme using the action. Both tag
     * the webview with the WEBVIEW_FROM_DEEPLINK info.
     */
    fun openWebView(scheme: String, action: String) {
        MainActivity.Navigator.open(
            context,
            R.id.webviewFragment,
            getLinkFromScheme(scheme, action),
            MoreInfo.WEBVIEW_FROM_DEEPLINK.info
        )
    }

    fun openMenuWebView(scheme: String) {
        MainActivity.Navigator.open(
            context, R.id.webviewFragment, scheme, MoreInfo.WEBVIEW_FROM_DEEPLINK.info
        )
    }

    fun openBrowser(scheme: String, action: String) {
        val linkToOpen = getLinkFromScheme(scheme, action)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkToOpen))
        // Android rejects starting an activity from a non-Activity context, such as this
        // application context, unless this flag is set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ContextCompat.startActivity(context, intent, null)
    }

    fun openFavouriteOnBoarding() {
        MainActivity.Navigator.open(
            context, R.id.homeFragment, bundle = MoreInfo.FAVOURITE_ON_BOARDING.info
        )
    }
}
