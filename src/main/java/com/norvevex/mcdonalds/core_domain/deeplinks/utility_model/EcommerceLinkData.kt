/*
 * Parses a deeplink string into a country, restaurant, area, id and an action to take. Each
 * property is recomputed from the scheme on every read, and restaurant, area and id come from the
 * getXInCustomScheme helpers. Country falls back to the segment after a host prefix when the
 * custom-scheme lookup is blank. retrieveAction tests path markers in a fixed order, so the first
 * match wins. The top-level String helpers classify area and delivery-type links.
 */
package com.norvevex.mcdonalds.core_domain.deeplinks.utility_model

private const val APP_SCHEME_HOST = "arcosmobileapp"

private const val SCHEME_PREFIX = "mcdonalds."

private const val SCHEME_PREFIX_COM = "ralnotra.com."

private const val SCHEME_SET_TYPE_REGEX = "^.*/(ecommerce_pickup|ecommerce_delivery)\$"

private const val SCHEME_ECOMMERCE_REGEX = "^.*/(ecommerce)\$"

// SCHEME parsing in our app deeplinks
class EcommerceLinkData(private val scheme: String) {

    /**
     * If the custom-scheme lookup returns blank, a scheme containing "mcdonalds.ar/menu" gives
     * "AR" through getCountryInAppLink.
     */
    val country: String
        get() {
            val countryFromCustomScheme =
                getCountryCodeInCustomScheme(scheme)
            return if (countryFromCustomScheme.isBlank()) getCountryInAppLink() else countryFromCustomScheme
        }
    val restaurant: String get() = getRestaurantCodeInCustomScheme(scheme)
    val area: String get() = getAreaInCustomScheme(scheme)
    val id: String get() = getIdInCustomScheme(scheme)
    val action: EcommerceLinkDataAction get() = retrieveAction()

    /**
     * This is true only when all four parts are blank, and each call reruns every parser,
     * including the country fallback.
     */
    fun isEmpty() = country.isBlank() && restaurant.isBlank() && area.isBlank() && id.isBlank()

    private fun getCountryInAppLink(): String {
        // The longer prefix is checked first because every "ralnotra.com." link also contains
        // "mcdonalds.", which would otherwise leave "com." in front of the country segment.
        val segment = if (scheme.contains(SCHEME_PREFIX_COM)) {
            scheme.substringAfter(SCHEME_PREFIX_COM, missingDelimiterValue = "")
        } else {
            scheme.substringAfter(SCHEME_PREFIX, missingDelimiterValue = "")
        }

        // When there is no prefix, or nothing follows it, the result is an empty country rather
        // than a partial string.
        return if (segment.isBlank()) {
            ""
        } else {
            // If no slash follows, the whole remainder is uppercased, so "pe" becomes "PE".
            segment.substringBefore("/").uppercase()
        }
    }

    /**
     * Order matters because a link can satisfy several checks. GoToProductDetail only needs a
     * country and an id, so it takes any such link that the campaign, order, rating and loyalty
     * checks did not claim, before menu, delivery hub or restaurant modal are tried.
     */
    private fun retrieveAction(): EcommerceLinkDataAction = when {
        hasToGoToCampaignList() -> EcommerceLinkDataAction.GoToCampaignList
        hasToGoToOrderDetail() -> EcommerceLinkDataAction.GoToOrderDetail
        hasToShowRatingOrder() -> EcommerceLinkDataAction.ShowRatingOrder
        hasToToGoLoyalty() -> EcommerceLinkDataAction.GoToLoyalty
        hasToGoToProductDetail() -> EcommerceLinkDataAction.GoToProductDetail
        hasToGoToMenu() -> EcommerceLinkDataAction.GoToMenuCategories
        hasToShowDeliveryHub() -> EcommerceLinkDataAction.ShowDeliveryHub
        hasToShowRestaurantModal() -> EcommerceLinkDataAction.ShowRestaurantModal
        else -> EcommerceLinkDataAction.Other
    }

    /**
     * This is a plain substring test, so "/offers" anywhere in the link, even in a query, makes
     * GoToCampaignList win over every other action.
     */
    private fun hasToGoToCampaignList() = scheme.contains("/offers")
    private fun hasToGoToProductDetail() = country.isNotBlank() && id.isNotBlank()
    /**
     * && binds tighter than ||, so each side pairs its substring test with a non-blank id.
     */
    private fun hasToGoToOrderDetail() =
        scheme.contains("/ecommerce_order") && id.isNotBlank() || scheme.contains(
            "arcosmobileapp://ecommerce_order"
        ) && id.isNotBlank()

    private fun hasToGoToMenu() = scheme.contains("/ecommerce_products")
    private fun hasToShowRestaurantModal() = scheme.isAreaDeeplink()
    private fun hasToShowDeliveryHub() = scheme.contains("/deliveryhub")
    private fun hasToShowRatingOrder() =
        scheme.contains("/ecommerce_rating_order") && id.isNotBlank()

    /**
     * Any link containing "/loyalty" matches, and that includes "/loyalty_optin".
     */
    private fun hasToToGoLoyalty() =
        scheme.contains("/loyalty_optin") || scheme.contains(
            "/loyalty"
        )

    /**
     * matches must fit the whole string, so the link has to end exactly in /ecommerce_pickup or
     * /ecommerce_delivery. A trailing slash or a query string fails.
     */
    private fun isLinkToSetType() = scheme.matches(Regex(SCHEME_SET_TYPE_REGEX))
    fun isAppLinkEcommerce() =
        scheme.contains(APP_SCHEME_HOST) && (isLinkToSetType() || scheme.matches(Regex(SCHEME_ECOMMERCE_REGEX)))

    enum class EcommerceLinkDataAction {
        GoToProductDetail,
        GoToMenuCategories,
        ShowRestaurantModal,
        ShowDeliveryHub,
        GoToCampaignList,
        GoToOrderDetail,
        ShowRatingOrder,
        GoToLoyalty,
        Other,
    }
}

/**
 * True only for ShowRatingOrder and GoToLoyalty; every other action returns false.
 */
fun EcommerceLinkData.EcommerceLinkDataAction.checkIfActionShouldBeExecutedBeforeRestaurantDialog() =
    this == EcommerceLinkData.EcommerceLinkDataAction.ShowRatingOrder || this == EcommerceLinkData.EcommerceLinkDataAction.GoToLoyalty

/**
 * This needs "/ecommerce", an underscore anywhere and a non-empty delivery type. The cheap
 * contains tests short-circuit before getDeliveryTypeInCustomScheme runs.
 */
fun String.isAreaDeeplink() =
    this.contains("/ecommerce") && this.contains(
        "_"
    ) && getDeliveryTypeInCustomScheme(this).isNotEmpty()

/**
 * This is a case-insensitive substring test, so "Delivery", "DLV" or any word containing "mop"
 * returns true.
 */
fun String.isAreaScheme() =
    this.contains("dlv", ignoreCase = true) ||
            this.contains("mop", ignoreCase = true) ||
            this.contains("pickup", ignoreCase = true) ||
            this.contains("delivery", ignoreCase = true)
