package com.norvevex.mcdonalds.analytics_domain.extensions

import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsOrderStatus

/**
 * False whenever either status has order -1, so two unplaced statuses are never at least each
 * other.
 */
infix fun AnalyticsOrderStatus.isAtLeast(other: AnalyticsOrderStatus): Boolean =
    isValid() && other.isValid() && order >= other.order

/**
 * Same -1 rule as isAtLeast, so isAtMost is not simply its negation.
 */
infix fun AnalyticsOrderStatus.isAtMost(other: AnalyticsOrderStatus): Boolean =
    isValid() && other.isValid() && order <= other.order

// An order of -1 marks a status without a position in the flow
fun AnalyticsOrderStatus.isValid(): Boolean = order != -1
