package com.norvevex.mcdonalds.orders_domain.extensions

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderPrice
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus

/**
 * The amount is kept as is beside its text in the configured currency; no tax is attached.
 */
fun Long.toOrderPrice(config: CurrencyConfig?): OrderPrice =
    OrderPrice(amount = this, formatted = formatCurrency(config), tax = null)

/**
 * A null type falls back to PickUp.
 */
fun OrderDeliveryType?.orDefault(): OrderDeliveryType = this ?: OrderDeliveryType.PickUp

/**
 * False whenever either status has order -1 (outside the normal flow).
 */
infix fun OrderStatus.isAtLeast(other: OrderStatus): Boolean =
    order != -1 && other.order != -1 && order >= other.order

/**
 * Same -1 rule as isAtLeast, so isAtMost is not simply its negation.
 */
infix fun OrderStatus.isAtMost(other: OrderStatus): Boolean =
    order != -1 && other.order != -1 && order <= other.order

fun Order.isDelivered(): Boolean = status == OrderStatus.Delivered

/**
 * An order counts as rated once it holds an order score.
 */
fun Order.isRated(): Boolean = rate?.orderScore?.let { it > 0 } ?: false

/**
 * The discount on one product of the order: its list price less its discounted price, per line;
 * null when the order has no such product.
 */
fun Order.calculatePromotionAmountByProduct(productId: String): Long? =
    products.firstOrNull { it.id == productId }?.let { it.price.amount - it.priceWithDiscount.amount }
