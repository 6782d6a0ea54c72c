/*
 * Key strings that label parts of a logged HTTP exchange: URL, headers, code, message, and
 * response and request bodies.
 */
package com.norvevex.mcdonalds.core_domain.constants.retrofit

const val LOG_RESPONSE_URL = "LOG_URL"

const val LOG_RESPONSE_HEADERS = "LOG_RESPONSE_HEADERS"

const val LOG_RESPONSE_CODE = "LOG_RESPONSE_CODE"

const val LOG_RESPONSE_MESSAGE = "LOG_RESPONSE_MESSAGE"

const val LOG_RESPONSE_BODY = "LOG_RESPONSE_BODY"

const val LOG_REQUEST_BODY = "LOG_REQUEST_BODY"
