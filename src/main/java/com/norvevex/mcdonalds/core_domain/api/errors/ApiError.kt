/*
 * Base exception for API errors, carrying an integer code, an optional string code and a message;
 * errorMessage simply returns message.
 */
package com.norvevex.mcdonalds.core_domain.api.errors

abstract class ApiError(
    open val codeInt: Int = -1,
    open val codeString: String? = null,
    override val message: String? = null
) : Exception(message) {
    /** For the errors that name their text errorMessage. */
    constructor(errorMessage: String?, codeInt: Int = -1, codeString: String? = null) :
        this(codeInt, codeString, errorMessage)

    open val errorMessage: String?
        get() = message
}
