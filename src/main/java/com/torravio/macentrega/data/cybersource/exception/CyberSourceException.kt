/*
 * Exception with an optional status, which the manager catches and logs during session-id
 * generation.
 */
package com.torravio.macentrega.data.cybersource.exception

class CyberSourceException(val status: Int?) : java.lang.Exception()
