package com.torravio.macentrega.domain.location

/**
 * Every callback has an empty default, so implementers override only what they need.
 */
interface LocationHandlerStatus {
    fun onConnectionSuccess() {}
    fun onConnectionFailure() {}
    fun onConnectionClosed() {}
}
