package com.norvevex.mcdonalds.analytics_domain.funnel

/**
 * Parameter bag for one analytics event: every field is optional and defaults to null, or an empty
 * product list, so each call site sets only the values its event carries. Because it is a data
 * class, equality and copy() cover all fields, so copy() can derive a variant event from a shared
 * base. A null field is not distinguishable from one that was never set, so callers cannot use
 * null to mean an explicit absence.
 */
data class FirebaseAnalyticsData(
    val products: List<EcommerceFunnelProduct> = emptyList(),
    val sessionId: String? = null,
    val transactionId: String? = null,
    val revenue: Double? = null,
    val shipping: Double? = null,
    val currencyAcronym: String? = null,
    val linkUrl: String? = null,
    val country: String? = null,
    val deliveryType: AnalyticsDeliveryType? = null,
    val errorCode: String? = null,
    val paymentType: String? = null,
    val coupon: String? = null,
    val promotionName: String? = null,
    val promotionId: String? = null,
    val itemListName: String? = null,
    val outbound: Boolean? = null,
    val method: String? = null,
    val errorType: String? = null,
    val discount: Double? = null,
    val bill: String? = null,
    val tip: Double? = null,
    val tax: Double? = null,
    val formName: String? = null,
    val searchTerm: String? = null,
    val value: Double? = null,

    val itemName: String? = null,

    val itemId: String? = null,

    val componentName: String? = null,

    val componentId: String? = null,

    val ingredientsEdited: String? = null,
    val secondPaymentType: String? = null,
    val pointsSpent: Int? = null,
    val loyalty: Boolean? = null,
    val points: Int? = null,
    val groupId: String? = null,
    val restaurantCode: String? = null,
    val restaurantType: String? = null,
    val warningType: String? = null,
    val eventOrigin: String? = null,
    val offerId: String? = null,
    val offerName: String? = null,
    val offerCategory: String? = null,
    val couponCode: String? = null,
    val screenName: String? = null,
    val qrType: String? = null,
    val screenResolution: String? = null,
    val comment: Boolean? = null,
    val walkThroughStep: String? = null,
    val walkThroughType: String? = null,
    val pickupType: String? = null,
    val restaurantClose: Boolean? = null,
    val cancellationType: String? = null,
    val cancellationWarning: String? = null,
    val preOrder: Boolean? = null,
)
