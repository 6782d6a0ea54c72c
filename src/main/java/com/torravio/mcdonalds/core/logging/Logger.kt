/*
 * Declares the logging contract for database, server-response and parse failures. Each response
 * failure can be passed as a ready string map or as raw url, code, message, headers and body.
 * Custom keys can also be attached.
 */
package com.torravio.mcdonalds.core.logging

interface Logger {
    fun logServerErrorResponse(mapResponse: HashMap<String, String>)
    fun logServerErrorResponse(
        url: String?,
        errorCode: Int?,
        msg: String?,
        headers: String,
        response: String
    )

    fun logParseErrorResponse(exceptionMessage: String?, mapResponse: HashMap<String, String>)
    fun logParseErrorResponse(
        exceptionMessage: String,
        requestUrl: String?,
        code: Int?,
        msg: String?,
        headers: String,
        response: String
    )

    fun logDatabaseErrorQuery(message: String)
    fun logCustomKey(key: LogKey, value: String)
}
