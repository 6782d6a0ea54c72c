/*
 * Kinds of QR code reported, each with the description string that is sent.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

/**
 * QR enumType
 */
enum class AnalyticsQrType(val description: String) {
    Coupon("coupon"),
    UserLogin("user_login")
}
