package com.norvevex.mcdonalds.analytics_domain.funnel

/**
 * Order Picking Methods for enum
 */
enum class AnalyticsOrderPickingMethods(val method: String) {
    DriveThrough("drive_through"),
    Table("table"),
    Counter("counter"),
    Parking("parking")
}
