/*
 * Date pattern with milliseconds and a literal Z for UTC timestamps.
 */
package com.torravio.macentrega.domain.usecase.myorders

const val PATTERN_DATE_API_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
