/*
 * Loyalty error that passes its string code and message to the base.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

data class CrashlyticsLoyaltyError(
    override var codeString: String?,
    override val message: String?
) : CrashlyticsError(codeString = codeString, errorMessage = message)
