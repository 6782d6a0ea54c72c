/*
 * Holds the products, action and event name for one e-commerce analytics event, plus optional
 * order, location and error details that stay null unless given.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.Product

/**
 * Only products, action and firebaseEvent are required; affiliation is a DeliveryType while
 * deliveryType is a separate String.
 */
data class EcommerceFunnelData(
  val products: List<Product>,
  val action: AnalyticAction,
  val firebaseEvent: String,
  val nameList: String? = null,
  val screenName: String? = null,
  val step: Int? = null,
  val transactionId: String? = null,
  val affiliation: DeliveryType? = null,
  val revenue: Double? = null,
  val shipping: Double? = null,
  val currencyAcronym: String? = null,
  val mcid: String? = null,
  val country: String? = null,
  val deliveryType: String? = null,       // Delivery Type
  val restaurantId: String? = null,       //Restaurant Id
  val errorCode: String? = null        //Error Code
)
