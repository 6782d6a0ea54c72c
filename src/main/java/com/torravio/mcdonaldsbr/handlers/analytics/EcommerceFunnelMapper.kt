/*
 * Builds the parameter maps and product records sent to analytics: Facebook event maps, AppsFlyer
 * event maps, a numbered custom-dimension map, and EcommerceFunnelProduct conversions from cart,
 * order and catalog product models. Several builders derive city and address the same way from
 * DeliveryState, using the pick-up restaurant for PickUp and the delivery address for any other
 * type or a null state. The Facebook ecommerce builders drop absent values through listOfNotNull,
 * while the AppsFlyer builders mostly keep keys with empty-string fallbacks. Every function is
 * stateless except fillNavEcoScreenEvent, which suspends to read the current user and delivery
 * state.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import com.torravio.domain.analitycs.EcoAnalyticParam
import com.torravio.domain.analitycs.EcoCustomDimensionParams
import com.torravio.domain.analitycs.EcommerceAppFlyerArea
import com.torravio.domain.analitycs.EcommerceFunnelProduct
import com.torravio.domain.analitycs.FacebookAnalyticParam
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.data_extensions.div100
import com.torravio.domain.data_extensions.isNotZero
import com.torravio.domain.data_extensions.orElse
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.delivery.Price
import com.torravio.domain.user.User
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.model.datamappers.toData
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOptionGroup
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrderProduct
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProductLite
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.OrderProductItem
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import com.google.gson.GsonBuilder

import kotlinx.coroutines.flow.firstOrNull

/**
 * Sent as CONTENT_TYPE in every Facebook map built here.
 */
const val PRODUCT_EVENT_PARAMETER = "product"
/**
 * Fixed currency for the coupon map only; the ecommerce Facebook maps take the currency from
 * EcommerceConfiguration instead.
 */
const val CURRENCY_DEFAULT = "USD"

/* -- FACEBOOK -- */

fun getFacebookCampaignListParams (campaign: Campaign, preferences: PreferencesHandler, id: String) : Map<FacebookAnalyticParam, String> {

    // All six keys are always present; tabs are stripped from the title and a comma decimal
    // separator becomes a dot, so a coupon value printed as "12,5" is sent as "12.5".
    return mapOf(
            FacebookAnalyticParam.COUNTRY to preferences.sessionCountry,
            FacebookAnalyticParam.CONTENT_ID to id,
            FacebookAnalyticParam.CONTENT_TYPE to PRODUCT_EVENT_PARAMETER,
            FacebookAnalyticParam.CONTENT_NAME to campaign.title.replace("\t",""),
            FacebookAnalyticParam.CONTENT_CATEGORY to campaign.tags.toString(),
            FacebookAnalyticParam.VALUE to campaign.couponValue.toString().replace(",", ".")
    )
}

fun getFacebookDetailCouponParams(couponGenerated: CouponGenerated, preferencesHandler: PreferencesHandler): Map<FacebookAnalyticParam, String> {

    val campaign = couponGenerated.campaign

    // Pairs built from a null source are dropped before toMap, so a coupon without a campaign
    // yields only COUNTRY, CONTENT_TYPE, CURRENCY and, if a code exists, OFFER_CODE.
    return listOfNotNull(
            FacebookAnalyticParam.COUNTRY to preferencesHandler.sessionCountry,
            campaign?.id?.let { FacebookAnalyticParam.CONTENT_ID to it },
            FacebookAnalyticParam.CONTENT_TYPE to PRODUCT_EVENT_PARAMETER,
            campaign?.title?.let { FacebookAnalyticParam.CONTENT_NAME to it.replace("\t","") },
            campaign?.tags?.let { FacebookAnalyticParam.CONTENT_CATEGORY to it.toString() },
            campaign?.let{ FacebookAnalyticParam.VALUE to it.couponValue.toString().replace(",", ".") },
            FacebookAnalyticParam.CURRENCY to CURRENCY_DEFAULT,
        	couponGenerated.code?.let { FacebookAnalyticParam.OFFER_CODE to it }
	).toMap()
}

fun getFacebookEcommerceDetailProductParams(user: User?, deliveryState: DeliveryState?,
                                            product: ParcelProduct,
                                            configuration: EcommerceConfiguration?
): Map<FacebookAnalyticParam, String> {

    // Inside the PickUp branch deliveryState is smart-cast to non-null; a null state fails the
    // type check, falls to the else branch and leaves city null, which is sent as an empty CITY.
    val city = if (deliveryState?.type == DeliveryType.PickUp) {
        deliveryState.pickUpRestaurant?.city
    } else {
        deliveryState?.deliveryAddress?.city
    }

    // QUANTITY is included only for a positive qty, while CITY is always present, possibly empty.
    return listOfNotNull(
            user?.country?.let { FacebookAnalyticParam.COUNTRY to it },
            FacebookAnalyticParam.CITY to (city ?: ""),
            FacebookAnalyticParam.CONTENT_ID to product.id,
            product.name?.let { FacebookAnalyticParam.CONTENT_NAME to it },
            product.categoryId?.let { FacebookAnalyticParam.CONTENT_CATEGORY to it },
            configuration?.currencySymbol?.let { FacebookAnalyticParam.CURRENCY to it },
            product.price?.let { FacebookAnalyticParam.VALUE to it.amount.div100().toString() },
            if (product.qty > 0) FacebookAnalyticParam.QUANTITY to product.qty.toString() else null
    ).toMap()
}

fun getFacebookEcommerceCheckoutParams(user: User?, deliveryState: DeliveryState?,
                                       products: List<EcommerceFunnelProduct>,
                                       configuration: EcommerceConfiguration?,
                                       totalPrice: Price?
): Map<FacebookAnalyticParam, String> {
    val city = if (deliveryState?.type == DeliveryType.PickUp) {
        deliveryState.pickUpRestaurant?.city
    } else {
        deliveryState?.deliveryAddress?.city
    }

    // NUM_ITEMS adds quantities with null counted as zero, so items with 2, null and 3 give "5";
    // CONTENTS is the whole product list serialized to JSON with a default Gson instance.
    return listOfNotNull(
            user?.country?.let { FacebookAnalyticParam.COUNTRY to it },
            FacebookAnalyticParam.CITY to (city ?: ""),
            totalPrice?.let { FacebookAnalyticParam.VALUE to it.amount.div100().toString() },
            configuration?.currencySymbol?.let { FacebookAnalyticParam.CURRENCY to it },
            FacebookAnalyticParam.NUM_ITEMS to products.sumOf { it.qty.orZero() }.toString(),
            FacebookAnalyticParam.CONTENTS to GsonBuilder().create().toJson(products)
    ).toMap()
}

/* -- APPSFLYER -- */

fun getAppsflyerEcommerceAreaParams(deliveryState: DeliveryState?): String {
    // Only PickUp maps to AF_MOP; a null state or any other delivery type maps to AF_DLP.
    return if (deliveryState?.type == DeliveryType.PickUp) {
        EcommerceAppFlyerArea.AF_MOP.param
    } else {
        EcommerceAppFlyerArea.AF_DLP.param
    }
}

fun getAppsflyerEcommerceDetailParams(user: User?, deliveryState: DeliveryState?,
                                      product: ParcelProduct,
                                      cartItemId: String?,
                                      currencyAcronym: String
): Map<EcoAnalyticParam, String> {

    val city = if (deliveryState?.type == DeliveryType.PickUp) {
        deliveryState.pickUpRestaurant?.city
    } else {
        deliveryState?.deliveryAddress?.city
    }

    // Pick-up uses the restaurant's address field, other types use the street of the delivery
    // address.
    val address = if (deliveryState?.type == DeliveryType.PickUp) {
        deliveryState.pickUpRestaurant?.address
    } else {
        deliveryState?.deliveryAddress?.street
    }

    // Most keys are always sent, falling back to empty strings; only ADD_CART (without a cart item
    // id) and QUANTITY (for a qty of zero or less) can be left out. PRODUCT_TAG repeats the
    // product id.
    return listOfNotNull(
            EcoAnalyticParam.COUNTRY to (user?.country ?: ""),
            EcoAnalyticParam.CITY to (city ?: ""),
            EcoAnalyticParam.ADDRESS to (address ?: ""),
            EcoAnalyticParam.MC_ID to (user?.mcId ?: ""),
            EcoAnalyticParam.CONTENT_ID to product.id,
            EcoAnalyticParam.CONTENT to (product.name ?: ""),
            EcoAnalyticParam.CONTENT_TYPE to (product.categoryId ?: ""),
            EcoAnalyticParam.PRODUCT_TAG to product.id,
            cartItemId?.let { EcoAnalyticParam.ADD_CART to it },
            EcoAnalyticParam.PRICE to (product.price?.amount?.div100()?.toString() ?: ""),
            if (product.qty > 0) EcoAnalyticParam.QUANTITY to product.qty.toString() else null,
            EcoAnalyticParam.BUSINESS to getAppsflyerEcommerceAreaParams(deliveryState),
            EcoAnalyticParam.CURRENCY to currencyAcronym
    ).toMap()
}

fun getAppsflyerEcommercePurchaseParams(user: User?, deliveryState: DeliveryState?, order: Order?,
                                        currencyAcronym: String
): Map<EcoAnalyticParam, String> {

    val city = if (deliveryState?.type == DeliveryType.PickUp) {
        deliveryState.pickUpRestaurant?.city
    } else {
        deliveryState?.deliveryAddress?.city
    }

    val address = if (deliveryState?.type == DeliveryType.PickUp) {
        deliveryState.pickUpRestaurant?.address
    } else {
        deliveryState?.deliveryAddress?.street
    }

    // Unlike the detail map, every key is always present; PURCHASE and SUCCESS carry empty values,
    // and a missing order or total falls back to zero revenue through orZero.
    return mapOf(EcoAnalyticParam.COUNTRY to (user?.country ?: ""),
            EcoAnalyticParam.CITY to (city ?: ""),
            EcoAnalyticParam.ADDRESS to (address ?: ""),
            EcoAnalyticParam.MC_ID to (user?.mcId ?: ""),
            EcoAnalyticParam.PURCHASE to "",
            EcoAnalyticParam.SUCCESS to "",
            EcoAnalyticParam.REVENUE to order?.total?.amount?.div100().orZero().toString(),
            EcoAnalyticParam.ORDER_ID to (order?.id ?: ""),
            EcoAnalyticParam.BUSINESS to getAppsflyerEcommerceAreaParams(deliveryState),
            EcoAnalyticParam.CURRENCY to currencyAcronym)
}

/**
 * Maps the fields to fixed integer keys 4, 5 and 6; a null field leaves its key out of the map.
 */
fun EcoCustomDimensionParams.toAnalytics(): Map<Int, String> {
    return listOfNotNull(
            mcId?.let { 4 to it },
            country?.let { 5 to it },
            area?.let { 6 to it }
    ).toMap()
}

/* -- HELPERS -- */

fun OrderProductItem.toProduct(): EcommerceFunnelProduct {
    // The price is the product amount, zero when absent, plus the options amount, with no div100
    // applied, so 1500 and 300 give 1800.0.
    return EcommerceFunnelProduct(
            identifier,
            name,
            productPrice?.amount.orZero().toDouble() + optionsPrice.amount,
            categoryName ?: "",
            quantity
    )
}

/**
 * The order line price is split by unit to get a per-unit value, so a price of 3000 with unit 2
 * gives 1500.0, and unit is also passed as the quantity.
 */
fun ParcelOrderProduct.toProduct(): EcommerceFunnelProduct {
    return EcommerceFunnelProduct(
        id,
        name,
        price.amount.toDouble() / unit, //UNA UNIDAD
        categoryName,
        unit //UNIDADES TOTALES
    )
}

suspend fun fillNavEcoScreenEvent (getUser: RetrieveUserUseCase,
        getDeliveryState: GetDeliveryStateUseCase): EcoCustomDimensionParams {
    // Only the user's mcId and country are read from this result.
    val user = getUser().orNull()
    // Only the first emission of the delivery-state flow is taken; an empty flow or an absent
    // value leaves the area null.
    val state = getDeliveryState.invoke().firstOrNull()?.orNull()
    return EcoCustomDimensionParams(
            mcId = user?.mcId,
            country = user?.country,
            area = state?.type?.toData()?.let {
                        GsonBuilder().create().toJson(it)
                    }
    )
}

fun ParcelProduct.toFunnelProduct(): EcommerceFunnelProduct {
    // A zero price is treated the same as a missing one.
    val productPrice = this.price?.amount?.takeIf { it.isNotZero() }
    val optionsPrice = optionsGroups.sumOf { it.toParcelOptionsPrice }
    // A nonzero product price adds the options total (1000 + 250 = 1250); without one, a nonzero
    // options total stands alone (250), and otherwise the value is null and becomes 0.0 below.
    val optionsTotal = productPrice?.plus(optionsPrice) ?: optionsPrice.takeIf { it.isNotZero() }

    return EcommerceFunnelProduct(
            identifier ?: "",
            name ?: "",
            optionsTotal.orZero().toDouble(),
            categoryName ?: "",
            qty.takeIf { it.isNotZero() }
    )
}

val ParcelOptionGroup.toParcelOptionsPrice: Long
get() {
    // Only the change from each option's originalQty is charged: qty 3, originalQty 1 and price
    // 200 add 400, while a lowered quantity subtracts.
    var totalOptionsPrice = 0L
    options.forEach {
        val qtyDif = it.qty - it.originalQty
        totalOptionsPrice += ( qtyDif * it.price?.amount.orZero() )
    }
    // A total of zero or less is reported as 0, so removed options never lower the product price.
    return totalOptionsPrice.takeIf { it>0 }.orElse { 0L }
}

fun ParcelProductLite.toFunnelProductLite() : EcommerceFunnelProduct {
    // Prefers a nonzero price, then a nonzero unifiedPrice, else zero; the quantity is always 1.
    val price = this.price?.amount.takeIf { it?.isNotZero() == true } ?: this.unifiedPrice?.amount.takeIf { it?.isNotZero() == true }
    return EcommerceFunnelProduct(
            identifier ?: "",
            name ?: "",
            price.orZero().toDouble(),
            categoryName ?: "",
            1
    )
}

fun OrderPickingMethod.toDeliveryMethod(): String {
    // The when is an expression with no else, so every picking method needs its own label here.
    return when(this) {
        OrderPickingMethod.Restaurant -> "MOP - Mostrador"
        OrderPickingMethod.Parking ->  "MOP - Estacionamiento"
        OrderPickingMethod.Table ->  "MOP - Mesa"
        OrderPickingMethod.McAuto -> "MOP - Automac"
    }
}
