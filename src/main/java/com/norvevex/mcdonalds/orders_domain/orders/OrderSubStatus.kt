/*
 * Gives finer order states, which the checks in OrderStatusKt test.
 */
package com.norvevex.mcdonalds.orders_domain.orders

enum class OrderSubStatus {
    Unknown,
    PaymentDoneMcDia,
    PaymentDoneMcDia3Days,
    PaymentDoneMcDiaInDate,
    PaymentDoneMcDiaExpired,
    PaymentPendingCounter
}
