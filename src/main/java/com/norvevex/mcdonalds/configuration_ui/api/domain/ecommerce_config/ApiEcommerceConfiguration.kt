/*
 * Models the e-commerce configuration object that Gson reads from JSON, one nullable property per
 * key, with nested types such as ApiInvoiceConfig and ApiDynamicFiscalFields filled in the same
 * pass. Several JSON keys differ from the Kotlin names, so renaming a Kotlin property leaves
 * parsing unchanged but editing an annotation string breaks the mapping: paymentMethodsDynamic
 * becomes paymentMethods, dlvActive becomes isDeliveryActived, tax becomes hasTaxes,
 * selectedRestaurantSavedClean becomes selectedRestaurantSaved, ratingOrdersV2 becomes apiRating
 * and crossselling becomes crossSelling. Any key absent from the JSON leaves its property null, so
 * every reader must handle null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * Only activeProductDetailV2, activeCategoriesImages, calculateCartBackendV2 and
 * calculateCartBackend default to null, so a Kotlin caller may omit just those four and must pass
 * every other argument, even as null. Gson finds no no-argument constructor here and does not run
 * these defaults, which changes nothing because the missing value is null either way. Numeric keys
 * keep their declared widths: deliveryTime and pickupTime accept fractions such as 12.5, while
 * limitProductOrder, limitOrder and pinDragRadius are Int and limitPriceOrder is Long, so a
 * fractional value like 2.5 in those fails to parse. Being a plain class, it has no generated
 * equals or copy.
 */
class ApiEcommerceConfiguration(
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("currencySymbol")
    val currencySymbol: String?,
    @SerializedName("currencyAcronym")
    val currencyAcronym: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: Double?,
    @SerializedName("pickupTime")
    val pickupTime: Double?,
    @SerializedName("limitProductOrder")
    val limitProductOrder: Int?,
    @SerializedName("limitPriceOrder")
    val limitPriceOrder: Long?,
    @SerializedName("cashPayment")
    val cashPayment: Boolean?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("paymentMethodsDynamic")
    val paymentMethods: List<ApiPaymentMethod>?,
    @SerializedName("urlFaqs")
    val urlFaqs: String?,
    @SerializedName("urlWhatsApp")
    val urlWhatsApp: String?,
    @SerializedName("logoChatSupport")
    val logoChatSupport: String?,
    @SerializedName("nameChatSupport")
    val nameChatSupport: String?,
    @SerializedName("chatSupport")
    val chatSupport: ApiChatSupport?,
    @SerializedName("googleMapsApiKeyAndroidPickup")
    val googleMapsApiKeyAndroidPickup: String?,
    @SerializedName("googleMapsApiKeyAndroidDelivery")
    val googleMapsApiKeyAndroidDelivery: String?,
    @SerializedName("ratingOrders")
    val ratingOrders: ApiRatingOrderConfig?,
    @SerializedName("allowDecimals")
    val allowDecimals: Boolean?,
    @SerializedName("requiredPaymentFields")
    val requiredPaymentFields: List<ApiRequiredPaymentField>?,
    @SerializedName("lupapWebToken")
    val lupapWebToken: String?,
    @SerializedName("dlvActive")
    val isDeliveryActived: Boolean?,
    @SerializedName("decimalBehaviour")
    val decimalBehaviour: ApiDecimalBehaviour?,
    @SerializedName("allowOrderRestaurantClosed")
    val allowOrderRestaurantClosed: Boolean?,
    @SerializedName("optionalFiscalFields")
    val optionalFiscalFields: List<ApiOptionalFiscalFields>?,
    @SerializedName("tax")
    val hasTaxes: Boolean?,
    @SerializedName("limitOrder")
    val limitOrder: Int?,
    @SerializedName("tipsOptions")
    val tipsOptions: ApiTipsOptions?,
    @SerializedName("activeFiscalFields")
    val activeFiscalFields: Boolean?,
    @SerializedName("dynamicFiscalFields")
    val dynamicFiscalFields: List<ApiDynamicFiscalFields>?,
    @SerializedName("promotion")
    val promotion: ApiPromotionConfiguration?,
    @SerializedName("loyalty")
    val loyalty: Boolean?,
    @SerializedName("checkoutAlert")
    val checkoutAlert: Boolean?,
    @SerializedName("minInvoice")
    val minInvoice: List<ApiInvoiceConfig>?,
    @SerializedName("selectedRestaurantSavedClean")
    val selectedRestaurantSaved: ApiSelectedRestaurantSavedConfiguration?,
    @SerializedName("predictivePoi")
    val predictivePoi: Boolean?,
    @SerializedName("addressLite")
    val addressLite: Boolean?,
    @SerializedName("hideNeighborhood")
    val hideNeighborhood: Boolean?,
    @SerializedName("allowPinDrag")
    val allowPinDrag: Boolean?,
    @SerializedName("pinDragRadius")
    val pinDragRadius: Int?,
    @SerializedName("showQr")
    val showQr: Boolean?,
    @SerializedName("keepMapLocation")
    val keepMapLocation: Boolean?,
    @SerializedName("messagesAdvanceSalesDates")
    val messagesAdvanceSalesDates: ApiMessagesAdvanceSalesDatesByDeliveryType?,
    @SerializedName("sacPhoneNumber")
    val sacPhoneNumber: String?,
    @SerializedName("ratingOrdersV2")
    val apiRating: ApiRatingOrdersV2?,
    @SerializedName("activeProductDetailV2")
    val activeProductDetailV2: Boolean? = null,
    @SerializedName("activeCategoriesImages")
    val activeCategoriesImages: Boolean? = null,
    @SerializedName("crossselling")
    val crossSelling: ApiCrossSelling?,
    @SerializedName("defaultRestaurant")
    val defaultRestaurant: String?,
    @SerializedName("activeDeviceVerification")
    val activeDeviceVerification: Boolean?,
    @SerializedName("emailWhitelist")
    val emailWhitelist: String?,
    @SerializedName("calculateCartBackendV2")
    val calculateCartBackendV2: Boolean? = null,
    @SerializedName("calculateCartBackend")
    val calculateCartBackend: Boolean? = null
)
