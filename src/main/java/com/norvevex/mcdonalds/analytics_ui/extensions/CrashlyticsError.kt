/*
 * Base for reportable errors: defaults to code -1, no string code and an empty message, all handed
 * to ApiError.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

import com.norvevex.mcdonalds.errors_commons.models.ApiError

abstract class CrashlyticsError(
    override val codeInt: Int = -1,
    override val codeString: String? = null,
    override val errorMessage: String? = ""
) : ApiError(codeInt, codeString, errorMessage)
