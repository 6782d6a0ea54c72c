package com.torravio.mcdonaldsbr.handlers.analytics

import com.torravio.domain.delivery.DeliveryType

/**
 * The affiliation that the funnel events report: how the order reaches the customer, by its name.
 */
fun DeliveryType.getAffiliation(): String = name
