/*
 * Enum constants for the four picking methods an analytics order can carry, typed as the core
 * PickingMethod.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

enum class AnalyticsOrderPickingMethod : PickingMethod {
    Parking,
    Table,
    Restaurant,
    McAuto
}
