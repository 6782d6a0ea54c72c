package com.norvevex.mcdonalds.analytics_domain.funnel

/**
 * Types for restaurant used in view events
 */
enum class AnalyticsRestaurantType {
    Restaurant,
    CDP
}
