/*
 * Warning kinds for validation events. Several descriptions equal FirebaseAnalyticsEvents names,
 * such as "sin_rider" and "closed_restaurant", so renaming one leaves them out of step.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

/**
 * Warning enumType
 */
enum class AnalyticsWarningType(val description: String) {
    ResetCart("reset_cart"),
    WithoutCoverage("sin_cobertura"),
    RidersNotAvailable("sin_rider"),
    RestaurantClosed("closed_restaurant"),
    ProductNotActive("product_not_active"),
    Other("other"),
    ConfirmPopUp("confirm_popup"),
    IncompatibleProduct("incompatible_product")
}
