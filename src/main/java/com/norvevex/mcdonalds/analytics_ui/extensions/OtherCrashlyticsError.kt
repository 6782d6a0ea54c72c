/*
 * Wraps any integer code as a CrashlyticsError with no other data.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

data class OtherCrashlyticsError(override val codeInt: Int) : CrashlyticsError(codeInt = codeInt)
