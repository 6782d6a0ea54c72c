/*
 * Wraps an optional loyalty error and keeps the base defaults itself.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

data class CrashlyticsLoyaltyBaseError(
    val loyaltyError: CrashlyticsLoyaltyError?
) : CrashlyticsError()
