/*
 * Promotion kinds: a fixed amount or a percentage, applied to an order or a product.
 */
package com.torravio.domain.delivery

enum class NewPromotionType {
  OrderAmount,
  OrderPercentage,
  ProductAmount,
  ProductPercentage
}
