/*
 * Delivery modes as analytics sees them, mapped one-to-one from DeliveryType.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

enum class AnalyticsDeliveryType {
    PickUp,
    Delivery
}
