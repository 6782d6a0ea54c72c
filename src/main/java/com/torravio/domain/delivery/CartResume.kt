/*
 * Summarizes a cart's subtotal, total, shipment, delivery details, promotion, taxes, optional tip
 * and points.
 */
package com.torravio.domain.delivery

data class CartResume(
  val subtotal: Price,
  val total: Price,
  val shipment: Price?,
  val address: String,
  val deliveryType: DeliveryType,
  val promotion: PromotionItem?,
  val taxes: Price,
  val tip: Price? = null,
  val points: Int
)
