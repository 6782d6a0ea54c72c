/*
 * Base exception with numeric and string codes; errorMessage becomes the Exception message.
 */
package com.torravio.mcdonaldsbr.model.api

abstract class ApiError(
    open val codeInt: Int = -1,
    open val codeString: String? = null,
    open val errorMessage: String? = ""
) : Exception(errorMessage)
