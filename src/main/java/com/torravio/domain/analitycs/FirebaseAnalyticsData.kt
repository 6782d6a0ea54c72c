/*
 * Holds the optional parameters for one analytics event as an immutable value. Every field has a
 * default, so callers set only the fields that apply to the event and leave the rest null.
 */
package com.torravio.domain.analitycs

import com.torravio.domain.delivery.DeliveryType

/**
 * products defaults to an empty list rather than null, so it can be iterated without a null check;
 * affiliation takes a DeliveryType while deliveryType is a plain String, and nothing here links
 * the two.
 */
data class FirebaseAnalyticsData(
    val products: List<EcommerceFunnelProduct> = emptyList(),
    val sessionId: String? = null,
    val transactionId: String? = null,
    val affiliation: DeliveryType? = null,
    val revenue: Double? = null,
    val shipping: Double? = null,
    val currencyAcronym: String? = null,
    val link_url: String? = null,
    val mcid: String? = null,
    val country: String? = null,
    val city: String? = null,
    val deliveryType: String? = null,
    val errorCode: String? = null,
    val hourClose: String? = null,
    val addressRestaurant: String? = null,
    val paymentType: String? = null,
    val coupon: String? = null,
    val promotionName: String? = null,
    val promotionId: String? = null,
    val itemListName: String? = null,
    val outbound: Boolean? = null,
    val method: String? = null,
    val errorType: String? = null,
    val contentType: String? = null,
    val discount: Double? = null,
    val bill: String? = null,
    val tip: Double? = null,
    val tax: Double? = null,
    val formName: String? = null,
    val searchTerm: String? = null,
    val value: Double? = null,
)
