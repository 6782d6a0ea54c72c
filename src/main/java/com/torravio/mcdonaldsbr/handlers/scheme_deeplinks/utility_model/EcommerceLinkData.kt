/*
 * Classifies a raw deep-link string and pulls its fields out. Each property re-parses the stored
 * scheme on every read through the shared custom-scheme helpers, so nothing is cached.
 * retrieveAction tries the link shapes in a fixed priority order. isLinkToSetType and
 * isAppLinkEcommerce test the whole string against patterns.
 */
package com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getAreaInCustomScheme
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getCountryCodeInCustomScheme
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getIdInCustomScheme
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getRestaurantCodeInCustomScheme

class EcommerceLinkData(private val scheme: String) {

    /**
     * Passes true to the country parser. A blank result switches to the host-prefix parse, so a
     * link carrying either form yields a country.
     */
    val country: String
        get() = getCountryCodeInCustomScheme(scheme, true).ifBlank { countryInAppLink }

    val restaurant: String
        get() = getRestaurantCodeInCustomScheme(scheme)

    val area: String
        get() = getAreaInCustomScheme(scheme)

    val id: String
        get() = getIdInCustomScheme(scheme)

    val action: EcommerceLinkDataAction
        get() = retrieveAction()

    /**
     * True only when all four fields are blank, so one non-blank field makes the link non-empty.
     */
    fun isEmpty(): Boolean {
        return country.isBlank() &&
                restaurant.isBlank() &&
                area.isBlank() &&
                id.isBlank()
    }

    /**
     * For "ralnotra.com.br/x" this yields "BR": the longer ".com." prefix is checked first so it
     * is not read as "COM".
     */
    private val countryInAppLink: String
        get() = (
                if (scheme.contains(SCHEME_PREFIX_COM)) {
                    scheme.substringAfter(SCHEME_PREFIX_COM, "")
                } else {
                    scheme.substringAfter(SCHEME_PREFIX, missingDelimiterValue = "")
                }
                ).ifBlank {
                // Returns from the getter itself, so a missing prefix or nothing after it gives an
                // empty string before substringBefore runs.
                return ""
            }
                .substringBefore("/")
                .uppercase()

    /**
     * The first true check wins. A link containing /ecommerce_order with an id goes to order
     * detail even when country and area would also satisfy the product-detail check.
     */
    private fun retrieveAction(): EcommerceLinkDataAction {
        return when {
            hasToGoToOrderDetail() -> EcommerceLinkDataAction.GoToOrderDetail
            hasToShowRatingOrder() -> EcommerceLinkDataAction.ShowRatingOrder
            hasToToGoLoyalty() -> EcommerceLinkDataAction.GoToLoyalty
            hasToGoToProductDetail() -> EcommerceLinkDataAction.GoToProductDetail
            else -> EcommerceLinkDataAction.Other
        }
    }

    private fun hasToGoToProductDetail(): Boolean {
        return country.isNotBlank() &&
                area.isNotBlank() &&
                id.isNotBlank()
    }

    private fun hasToGoToOrderDetail(): Boolean {
        return (scheme.contains("/ecommerce_order") && id.isNotBlank()) ||
                (scheme.contains("$APP_SCHEME_HOST://ecommerce_order") && id.isNotBlank())
    }

    private fun hasToShowRatingOrder(): Boolean {
        return scheme.contains("/ecommerce_rating_order") && id.isNotBlank()
    }

    private fun hasToToGoLoyalty(): Boolean {
        // Unlike the other actions, loyalty needs no id; the path fragment alone selects it.
        return scheme.contains("/loyalty_optin")
    }

    fun isLinkToSetType(): Boolean {
        // matches requires the whole string to fit, so the pickup or delivery segment must come
        // last, with no query or trailing slash after it.
        return scheme.matches(Regex(SCHEME_SET_TYPE_REGEX))
    }

    fun isAppLinkEcommerce(): Boolean {
        return (
                scheme.contains(APP_SCHEME_HOST) &&
                        (isLinkToSetType() || scheme.matches(Regex(SCHEME_ECOMMERCE_REGEX)))
                )
    }

    enum class EcommerceLinkDataAction {
        GoToProductDetail,
        GoToOrderDetail,
        ShowRatingOrder,
        GoToLoyalty,
        Other
    }
}

private const val APP_SCHEME_HOST = "arcosmobileapp"
private const val SCHEME_PREFIX = "mcdonalds."
private const val SCHEME_PREFIX_COM = "ralnotra.com."
private const val SCHEME_SET_TYPE_REGEX = "^.*/(ecommerce_pickup|ecommerce_delivery)$"
private const val SCHEME_ECOMMERCE_REGEX = "^.*/(ecommerce)$"
