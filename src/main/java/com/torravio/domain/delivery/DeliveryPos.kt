/*
 * Pairs a delivery identifier with a tracking URL, both optional.
 */
package com.torravio.domain.delivery

data class DeliveryPos(
    val id: String?,
    val trackingUrl: String?
)
