/*
 * Top-level integer error codes shared by the error-handling code.
 */
package com.norvevex.mcdonalds.core_domain.constants.errors

const val SSL_HANDSHAKE = 403
const val BAD_GATEWAY = 502
const val SOCKET_TIMEOUT = 504
const val HTTP_EXCEPTION_CODE = -222
const val ERROR_PARSING = 12000
const val DECRYPT_ERROR = 1000
