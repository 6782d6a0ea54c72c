/*
 * Gson model for a JSON configuration object. Each constructor parameter is bound to the JSON key
 * named in its @SerializedName annotation, and nested objects and lists are read into the other
 * Api types of this package: payment methods, rating settings, tip options and promotion settings.
 * Every property is nullable, so a key missing from the payload leaves that property null instead
 * of failing the parse.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: paymentMethods reads paymentMethodsDynamic,
 * isDeliveryActived reads dlvActive, and hasTaxes reads tax. Renaming a property therefore leaves
 * parsing unchanged, while editing an annotation changes which key is read. Amounts such as
 * deliveryFee, deliveryFreeAmount and limitPriceOrder are Long, and deliveryTime and pickupTime
 * are Double.
 */
class ApiEcommerceConfiguration(
        @SerializedName("id") val id: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("deliveryFee") val deliveryFee: Long?,
        @SerializedName("deliveryFreeAmount") val deliveryFreeAmount: Long?,
        @SerializedName("currencySymbol") val currencySymbol: String?,
        @SerializedName("currencyAcronym") val currencyAcronym: String?,
        @SerializedName("deliveryTime") val deliveryTime: Double?,
        @SerializedName("pickupTime") val pickupTime: Double?,
        @SerializedName("limitProductOrder") val limitProductOrder: Int?,
        @SerializedName("limitPriceOrder") val limitPriceOrder: Long?,
        @SerializedName("cashPayment") val cashPayment: Boolean?,
        @SerializedName("locale") val locale: String?,
        @SerializedName("paymentMethodsDynamic") val paymentMethods: List<ApiPaymentMethod>?,
        @SerializedName("urlFaqs") val urlFaqs: String?,
        @SerializedName("urlWhatsApp") val urlWhatsApp: String?,
        @SerializedName("googleMapsApiKeyAndroidPickup") val googleMapsApiKeyAndroidPickup: String?,
        @SerializedName("googleMapsApiKeyAndroidDelivery") val googleMapsApiKeyAndroidDelivery: String?,
        @SerializedName("ratingOrders") val ratingOrders: ApiRatingOrderConfig?,
        @SerializedName("allowDecimals") val allowDecimals: Boolean?,
        @SerializedName("requiredPaymentFields") val requiredPaymentFields: List<ApiRequiredPaymentField>?,
        @SerializedName("lupapWebToken") val lupapWebToken: String?,
        @SerializedName("dlvActive") val isDeliveryActived: Boolean?,
        @SerializedName("decimalBehaviour") val decimalBehaviour: ApiDecimalBehaviour?,
        @SerializedName("allowOrderRestaurantClosed") val allowOrderRestaurantClosed: Boolean?,
        @SerializedName("optionalFiscalFields") val optionalFiscalFields: List<ApiOptionalFiscalFields>?,
        @SerializedName("tax") val hasTaxes: Boolean?,
        @SerializedName("limitOrder") val limitOrder: Int?,
        @SerializedName("tipsOptions") val tipsOptions: ApiTipsOptions?,
        @SerializedName("activeFiscalFields") val activeFiscalFields: Boolean?,
        @SerializedName("dynamicFiscalFields") val dynamicFiscalFields: List<ApiDynamicFiscalFields>?,
        @SerializedName("promotion") val promotion: ApiPromotionConfiguration?,
        @SerializedName("loyalty") val loyalty: Boolean?
)
