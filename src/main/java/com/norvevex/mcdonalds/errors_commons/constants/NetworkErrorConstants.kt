/*
 * Shared integer codes that label network, parsing and decryption failures.
 */
package com.norvevex.mcdonalds.errors_commons.constants

const val HTTP_EXCEPTION_CODE = -222
const val SSL_HANDSHAKE = 403
const val BAD_GATEWAY = 502
const val SOCKET_TIMEOUT = 504
const val ERROR_PARSING = 12000
const val DECRYPT_ERROR = 1000
