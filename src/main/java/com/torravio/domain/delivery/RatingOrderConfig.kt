/*
 * Groups a maximum star count with two string-to-string maps for order and delivery details.
 */
package com.torravio.domain.delivery

data class RatingOrderConfig(
  val detailsMaxStars: Int,
  val detailsOrder: Map<String, String>,
  val detailsDelivery: Map<String, String>
)
