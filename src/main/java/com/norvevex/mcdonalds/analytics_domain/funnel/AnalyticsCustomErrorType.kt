/*
 * Text descriptions for custom error events. Values mix snake_case keys with readable sentences,
 * so compare them exactly as written.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

enum class AnalyticsCustomErrorType(val description: String) {
    FarRestaurant("too_far"),
    PhoneAlreadyValidated("phoneAlreadyValidated"),
    UserWithoutMcId("User without mcId"),
    UserIsNotInLoyaltyArea("Loyalty not available in your area"),
    LoadRestaurantsMapErrorType("restaurants_not_loaded"),
}
