/*
 * Declares the reporting contract for server, parse and database failures and for custom keys.
 * Server and parse reports take either a prebuilt string map or the raw URL, code, message,
 * headers and body.
 */
package com.torravio.mcdonaldsbr.model.log

import com.torravio.mcdonalds.core.logging.LogKey

interface Logger {
    fun logServerErrorResponse(mapResponse: HashMap<String, String?>)
    fun logServerErrorResponse(
        url: String?,
        errorCode: Int?,
        msg: String?,
        headers: String,
        response: String
    )
    fun logParseErrorResponse(exceptionMessage: String?, mapResponse: HashMap<String, String?>)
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
