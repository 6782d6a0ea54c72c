/*
 * Describes one Firebase funnel event: the event name, the action taken, the products involved,
 * and optional checkout, location and restaurant details. Only firebaseEvent has no default, so
 * every other field may be left out.
 */
package com.torravio.domain.analitycs

import com.torravio.domain.delivery.DeliveryType

/**
 * revenue and shipping carry no currency of their own; currencyAcronym is a separate field.
 * affiliation is typed as DeliveryType, while deliveryType is a plain String.
 */
data class FirebaseFunnelData(
  val products: List<FirebaseFunnelProduct> = emptyList(),
  val action: AnalyticAction = AnalyticAction.None,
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
  val city: String? = null,
  val deliveryType: String? = null,
  val errorCode: String? = null,
  val hourClose: String? = null,
  val addressRestaurant: String? = null
)
