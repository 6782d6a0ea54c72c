/*
 * Holds the store's e-commerce settings as one immutable value, plus null-tolerant extension
 * helpers that read it. Callers can query these helpers on nullable receivers and get a plain
 * Boolean or a non-null config back.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

import com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig
import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse

/**
 * Only remoteConfig and the last three properties have defaults; remoteConfig sits mid-list, so
 * omitting it requires naming every later argument.
 */
data class EcommerceConfiguration(
    val id: String,
    val code: String,
    val name: String?,
    val currencySymbol: String?,
    val currencyAcronym: String?,
    val deliveryTime: Double?,
    val pickupTime: Double?,
    val limitProductOrder: Int,
    val limitPriceOrder: Long,
    val cashPayment: Boolean?,
    val locale: String?,
    val paymentMethods: List<PaymentMethod>,
    val urlFaqs: String?,
    val chatSupport: ChatSupport,
    val sacPhoneNumber: String,
    val googleMapsApiKeyAndroidPickup: String?,
    val googleMapsApiKeyAndroidDelivery: String?,
    val ratingOrders: RatingOrderConfig?,
    val allowDecimals: Boolean?,
    val requiredPaymentFields: List<RequiredPaymentField>,
    val lupapWebToken: String,
    val isDeliveryActive: Boolean,
    val decimalBehaviour: DecimalBehaviour,
    val allowOrderRestaurantClosed: Boolean,
    val optionalFiscalFields: List<OptionalFiscalFields>?,
    val hasTaxes: Boolean,
    val limitOrder: Int?,
    val tipsOptions: TipsOptions?,
    val activeFiscalFields: Boolean,
    val dynamicFiscalFields: List<DynamicFiscalFields>,
    val promotion: PromotionConfiguration?,
    val loyalty: Boolean,
    val showCheckoutAlert: Boolean,
    val minInvoice: List<InvoiceConfig>?,
    val predictivePoi: Boolean,
    val selectedRestaurantSaved: SelectedRestaurantSavedConfiguration?,
    val addressLite: Boolean,
    val hideNeighborhood: Boolean,
    val allowPinDrag: Boolean,
    val pinDragRadius: Int,
    val showUserQr: Boolean,
    val keepMapLocation: Boolean,
    val messagesAdvanceSalesDates: AdvanceSalesMessagesByDeliveryType?,
    val remoteConfig: RemoteConfig = RemoteConfig(),
    val parkingPlacesConfiguration: ParkingPlacesConfiguration?,
    val ratingOrdersV2: RatingOrdersV2?,
    val activeProductDetailV2: Boolean,
    val activeCategoriesImages: Boolean,
    val crossSellingMaxLines: Int,
    val defaultRestaurantId: String,
    val activeDeviceVerification: Boolean,
    val emailWhitelist: String,
    /**
     * Whether the cart is calculated by the cart back end's v2; false unless the configuration
     * says so.
     */
    val calculateCartBackendV2: Boolean = false,
    /** Whether the cart totals are calculated by the back end; false unless the configuration says so. */
    val calculateCartBackend: Boolean = false,
    /** The customer-support WhatsApp link; empty when the configuration has none. */
    val urlWhatsApp: String = ""
)

/**
 * Returns false for null or empty input, otherwise true only when every character is a digit or
 * one of the listed symbols or the letter d: "12.50" gives true, "12a" gives false.
 */
fun String?.onlyNumbers(): Boolean {
    if (this.orEmpty().isEmpty()) return false
    return !(this.orEmpty().any { char ->
        char !in "/^()d{}[],.$\\-1234567890"
    })
}

/**
 * A null configuration or null promotion short-circuits the chain to null before orFalse is
 * applied, so no exception reaches the caller.
 */
fun EcommerceConfiguration?.isPromotionEngine(): Boolean {
    return this?.promotion?.engineIsOnline.orFalse()
}

/**
 * True only when the receiver is non-null and not equal, by equals, to ChatSupport.EMPTY.
 */
fun ChatSupport?.isNotEmpty(): Boolean = this != null && this != ChatSupport.EMPTY

/**
 * Returns the receiver unchanged when present and the shared EMPTY instance for null, so callers
 * never handle null.
 */
fun ChatSalesforceConfig?.orEmptyConfig(): ChatSalesforceConfig = this ?: ChatSalesforceConfig.EMPTY
