/*
 * Numeric string codes for custom error events. Four constants share names with
 * AnalyticsCustomErrorType; ValidationErrorCode and Login have no counterpart there.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

/**
 * Errors Params for Custom Events
 */
enum class AnalyticsCustomErrorCode(val code: String) {
    FarRestaurant("3000"),
    PhoneAlreadyValidated("3001"),
    ValidationErrorCode("3002"),
    UserWithoutMcId("3003"),
    UserIsNotInLoyaltyArea("3004"),
    Login("3005"),
    LoadRestaurantsMapErrorCode("3007")
}
