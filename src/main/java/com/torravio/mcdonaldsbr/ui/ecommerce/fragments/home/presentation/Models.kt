/*
 * Constants for the home delivery list: a percentage value and fixed string ids, of which
 * OrderStatusDeliveryItem takes OrderStatusDeliveryItemId as its default id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * Equals the amount that the promo badge mapping requires of a ShippingPercentage promotion.
 */
const val PercentFreeShipping = 100

const val DeliveryHubButtonHomeDeliveryId = "DeliveryHubButtonHomeDeliveryId"

const val OrderStatusDeliveryItemId = "OrderStatusDeliveryItemId"

const val RepeatOrdersHomeDeliveryId = "RepeatOrdersHomeDeliveryId"

const val LoyaltyProductsHomeDeliveryId = "LoyaltyProductsHomeDeliveryId"

const val RecommendedProductHomeDeliveryId = "RecommendedProductsHomeDeliveryId"

const val TabsSectionHomeDeliveryId: String = "TabsSectionHomeDeliveryId"

const val SectionCardsHomeDeliveryId: String = "SectionCardsHomeDeliveryId"

const val BannerHomeDeliveryId: String = "BannerHomeDeliveryId"

const val MyOrdersHomeDeliveryId = "MyOrdersHomeDeliveryId"
