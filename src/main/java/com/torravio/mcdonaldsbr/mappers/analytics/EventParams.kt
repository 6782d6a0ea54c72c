/*
 * Each builder turns the user, the ecommerce state and a product, order or campaign into a map of
 * analytics parameter keys to string values. Most builders list optional pairs through
 * listOfNotNull, so a null source drops its key, while others such as CITY are always present and
 * fall back to an empty string. City and address come from the shared EcommerceState extensions,
 * which choose between the pickup restaurant and the delivery address, and money amounts go
 * through div100 before being turned into text.
 */
package com.torravio.mcdonaldsbr.mappers.analytics

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcommerceAppFlyerArea
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.params.FacebookAnalyticParam
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.div100
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.torravio.mcdonaldsbr.extensions.sessionCountry

/*
 * The Facebook and Appsflyer parameters of the ecommerce and coupon events, over the current
 * domain, as the older handlers.analytics EcommerceFunnelMapper builds them.
 */

private const val PRODUCT_EVENT_PARAMETER = "product"
/**
 * Used only by the coupon detail params, whatever the session country is.
 */
private const val CURRENCY_DEFAULT = "USD"

/** Pickup takes the chosen restaurant's city, any other type the delivery address's. */
private val EcommerceState?.city: String
    get() = (if (this?.type == DeliveryType.PickUp) pickUpRestaurant?.city else this?.deliveryAddress?.city).orEmpty()

/**
 * A null state, or a missing restaurant or delivery address, gives an empty string rather than
 * null.
 */
private val EcommerceState?.address: String
    get() = (if (this?.type == DeliveryType.PickUp) pickUpRestaurant?.address else this?.deliveryAddress?.street).orEmpty()

/** A null type, or any type but pickup, is the delivery area. */
private fun DeliveryType?.toAppsflyerArea(): String =
    if (this == DeliveryType.PickUp) EcommerceAppFlyerArea.AF_MOP.param else EcommerceAppFlyerArea.AF_DLP.param

/** The search of the ecommerce home: the delivery area it lists the products of. */
fun getFacebookEcommerceHomeParams(type: DeliveryType?): Map<FacebookAnalyticParam, String> =
    mapOf(FacebookAnalyticParam.EVENT_PARAM_SEARCH_STRING to type.toAppsflyerArea())

/**
 * Tabs are stripped from the title, the tags list goes out in its toString form such as [a, b],
 * and any comma in the printed coupon value becomes a dot, so 1,5 turns into 1.5.
 */
fun Campaign.getFacebookDetailCouponParams(preferences: PreferencesHandler): Map<FacebookAnalyticParam, String> =
    mapOf(
        FacebookAnalyticParam.COUNTRY to preferences.sessionCountry,
        FacebookAnalyticParam.CONTENT_ID to id,
        FacebookAnalyticParam.CONTENT_TYPE to PRODUCT_EVENT_PARAMETER,
        FacebookAnalyticParam.CONTENT_NAME to title.replace("\t", ""),
        FacebookAnalyticParam.CONTENT_CATEGORY to tags.toString(),
        FacebookAnalyticParam.VALUE to couponValue.toString().replace(",", "."),
        FacebookAnalyticParam.CURRENCY to CURRENCY_DEFAULT
    )

/** A coupon generated at a restaurant; the code and the ad tag only when there are any. */
fun getAppFlyersCampaignParams(
    user: User?,
    campaign: Campaign?,
    restaurant: Restaurant?,
    code: String?,
    adTagId: String?
): Map<EcoAnalyticParam, String> = listOfNotNull(
    EcoAnalyticParam.COUNTRY to user?.country.orEmpty(),
    EcoAnalyticParam.MC_ID to user?.mcId.orEmpty(),
    campaign?.let { EcoAnalyticParam.OFFER_ID to it.id },
    campaign?.let { EcoAnalyticParam.OFFER_NAME to it.title.replace("\t", "") },
    code?.let { EcoAnalyticParam.COUPON to it },
    restaurant?.let { EcoAnalyticParam.RESTAURANT_CODE to it.code },
    restaurant?.let { EcoAnalyticParam.ADDRESS_RESTAURANT to it.address },
    adTagId?.let { EcoAnalyticParam.BANNER_ID to it }
).toMap()

/**
 * Country and currency drop out when the user or the currency symbol is missing, while CITY is
 * always sent. VALUE is the price amount through div100, and QUANTITY appears only for a positive
 * qty, so a product with qty 0 sends no quantity.
 */
fun getFacebookEcommerceDetailProductParams(
    user: User?,
    ecommerceState: EcommerceState?,
    product: ParcelProduct,
    configuration: EcommerceConfiguration?
): Map<FacebookAnalyticParam, String> = listOfNotNull(
    user?.let { FacebookAnalyticParam.COUNTRY to it.country },
    FacebookAnalyticParam.CITY to ecommerceState.city,
    FacebookAnalyticParam.CONTENT_ID to product.id,
    product.name?.let { FacebookAnalyticParam.CONTENT_NAME to it },
    product.categoryId?.let { FacebookAnalyticParam.CONTENT_CATEGORY to it },
    configuration?.currencySymbol?.let { FacebookAnalyticParam.CURRENCY to it },
    product.price?.let { FacebookAnalyticParam.VALUE to it.amount.div100().toString() },
    if (product.qty > 0) FacebookAnalyticParam.QUANTITY to product.qty.toString() else null
).toMap()

/**
 * NUM_ITEMS adds the quantities with null counted as zero, so products with qty 2, null and 1 give
 * 3. CONTENTS is the whole list serialized to JSON by a new Gson instance.
 */
fun getFacebookEcommerceCheckoutParams(
    user: User?,
    ecommerceState: EcommerceState?,
    places: List<EcommerceFunnelProduct>,
    ecommerceConfiguration: EcommerceConfiguration?,
    price: Price?
): Map<FacebookAnalyticParam, String> = listOfNotNull(
    user?.let { FacebookAnalyticParam.COUNTRY to it.country },
    FacebookAnalyticParam.CITY to ecommerceState.city,
    price?.let { FacebookAnalyticParam.VALUE to it.amount.div100().toString() },
    ecommerceConfiguration?.currencySymbol?.let { FacebookAnalyticParam.CURRENCY to it },
    FacebookAnalyticParam.NUM_ITEMS to places.sumOf { it.qty.orZero() }.toString(),
    FacebookAnalyticParam.CONTENTS to GsonBuilder().create().toJson(places)
).toMap()

/**
 * COUNTRY, CITY, ADDRESS, MC_ID and PRICE are always present, empty when their source is missing.
 * ADD_CART is sent only with a cart item id, QUANTITY only for a positive qty, and BUSINESS falls
 * to the delivery area when the state or its type is null.
 */
fun getAppsflyerEcommerceDetailParams(
    user: User?,
    ecommerceState: EcommerceState?,
    product: ParcelProduct,
    cartItemId: String?,
    currencyAcronym: String
): Map<EcoAnalyticParam, String> = listOfNotNull(
    EcoAnalyticParam.COUNTRY to user?.country.orEmpty(),
    EcoAnalyticParam.CITY to ecommerceState.city,
    EcoAnalyticParam.ADDRESS to ecommerceState.address,
    EcoAnalyticParam.MC_ID to user?.mcId.orEmpty(),
    EcoAnalyticParam.CONTENT_ID to product.id,
    EcoAnalyticParam.CONTENT to product.name.orEmpty(),
    EcoAnalyticParam.CONTENT_TYPE to product.categoryId.orEmpty(),
    EcoAnalyticParam.PRODUCT_TAG to product.id,
    cartItemId?.let { EcoAnalyticParam.ADD_CART to it },
    EcoAnalyticParam.PRICE to (product.price?.amount?.div100()?.toString() ?: ""),
    if (product.qty > 0) EcoAnalyticParam.QUANTITY to product.qty.toString() else null,
    EcoAnalyticParam.BUSINESS to ecommerceState?.type.toAppsflyerArea(),
    EcoAnalyticParam.CURRENCY to currencyAcronym
).toMap()

/**
 * Built with mapOf, so every key is sent and PURCHASE and SUCCESS carry empty strings. REVENUE is
 * the order total through div100, or zero when the order or its total is missing, and ORDER_ID is
 * empty without an order.
 */
fun getAppsflyerEcommercePurchaseParams(
    user: User?,
    orderState: EcommerceState?,
    order: Order?,
    currencyAcronym: String
): Map<EcoAnalyticParam, String> = mapOf(
    EcoAnalyticParam.COUNTRY to user?.country.orEmpty(),
    EcoAnalyticParam.CITY to orderState.city,
    EcoAnalyticParam.ADDRESS to orderState.address,
    EcoAnalyticParam.MC_ID to user?.mcId.orEmpty(),
    EcoAnalyticParam.PURCHASE to "",
    EcoAnalyticParam.SUCCESS to "",
    EcoAnalyticParam.REVENUE to order?.total?.amount?.div100().orZero().toString(),
    EcoAnalyticParam.ORDER_ID to order?.id.orEmpty(),
    EcoAnalyticParam.BUSINESS to orderState?.type.toAppsflyerArea(),
    EcoAnalyticParam.CURRENCY to currencyAcronym
)
