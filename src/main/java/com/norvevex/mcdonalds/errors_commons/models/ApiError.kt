/*
 * Base exception for API error bodies, with a numeric code (-1 when unset), a string code and a
 * message.
 */
package com.norvevex.mcdonalds.errors_commons.models

abstract class ApiError(
    open val codeInt: Int = -1,
    open val codeString: String? = null,
    override val message: String? = null
) : Exception(message) {
    open val errorMessage: String?
        get() = message
}
