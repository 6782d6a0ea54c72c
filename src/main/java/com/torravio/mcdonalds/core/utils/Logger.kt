/*
 * Defines how failures get reported: bad response parsing, server errors, database query errors
 * and custom keyed values. Each response kind has two overloads, one taking separate request
 * fields and one taking a ready-made string map.
 */
package com.torravio.mcdonalds.core.utils

import java.util.HashMap

@Suppress("unused")
interface Logger {
  fun logParseErrorResponse(
    exceptionMessage: String,
    requestUrl: String?,
    code: Int?,
    msg: String?,
    headers: String,
    response: String
  )

  fun logParseErrorResponse(
    exceptionMessage: String?,
    mapResponse: HashMap<String, String>
  )

  fun logServerErrorResponse(
    url: String?,
    errorCode: Int?,
    msg: String?,
    headers: String,
    response: String
  )

  fun logServerErrorResponse(
    mapResponse: HashMap<String, String>
  )

  fun logDatabaseErrorQuery(
    message: String
  )

  fun logCustomKey(
    key: LogKey,
    value: String
  )
}
