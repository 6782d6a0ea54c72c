/*
 * Status callbacks for the location handler. Each defaults to doing nothing, so implementers
 * override only the ones they need.
 */
package com.torravio.macentrega.location

interface LocationHandlerStatus {
    fun onConnectionFailure() {}
    fun onConnectionSuccess() {}
    fun onConnectionClosed() {}
}
