package com.norvevex.mcdonalds.analytics_ui.extensions

/**
 * Error with a numeric code and message but no string code.
 */
data class CrashlyticsCloudFrontError(
    override val codeInt: Int,
    override val errorMessage: String?
) : CrashlyticsError(codeInt, null, errorMessage)
