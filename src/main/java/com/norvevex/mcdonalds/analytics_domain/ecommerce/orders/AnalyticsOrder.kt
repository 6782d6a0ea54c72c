/*
 * Holds one order's details as one value with read-only properties: identity and status, price
 * breakdown, delivery and pickup data, products, payment, restaurant, promotions, fiscal data and
 * rating.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

import com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions.AnalyticsPromotion
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsRestaurant
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import java.util.Date

/**
 * Only id, status, type, products, createdAt and points must always be given; every other field is
 * nullable, so code reading it must handle null. As a data class, equals and hashCode compare all
 * fields, with the products list compared by content.
 */
data class AnalyticsOrder(
    val id: String,
    val status: AnalyticsOrderStatus,
    val type: AnalyticsDeliveryType,
    val pickUpMethod: AnalyticsOrderPickingMethod?,
    val total: AnalyticsPrice?,
    val subtotal: AnalyticsPrice?,
    val delivery: AnalyticsPrice?,
    val taxes: AnalyticsPrice?,
    val tip: AnalyticsPrice?,
    val deliveryPlace: AnalyticsDeliveryPlace?,
    val products: List<AnalyticsOrderProduct>,
    val paymentMethod: String?,
    val orderPin: String?,
    val serviceNumber: String?,
    val restaurant: AnalyticsRestaurant?,
    val createdAt: Date,
    val deliveryPos: AnalyticsDeliveryPos?,
    val promotionList: List<AnalyticsPromotion>?,
    val discount: AnalyticsPrice?,
    val fiscalFields: AnalyticsFiscalDocuments?,
    val canCancel: Boolean?,
    val canPickup: Boolean?,
    val isAdvanceSale: Boolean?,
    val advanceSaleDates: AnalyticsAdvanceSaleDates?,
    val points: Int,
    val rating: AnalyticsOrderRating?,
    val paymentYuno: Boolean?,
)
