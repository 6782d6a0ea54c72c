/*
 * Error whose null code and message fall back to the first key and value of errorMap.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

data class CrashlyticsIMError(
    override var codeString: String?,
    override val message: String?,
    val errorMap: Map<String, String>?
) : CrashlyticsError(
    codeString = codeString ?: errorMap?.keys?.firstOrNull(),
    errorMessage = message ?: errorMap?.values?.firstOrNull()
)
