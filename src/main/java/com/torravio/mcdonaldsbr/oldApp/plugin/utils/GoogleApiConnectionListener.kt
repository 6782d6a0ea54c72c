/*
 * Gives both GoogleApiClient connection callbacks empty bodies, so implementers override only the
 * ones they need.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.utils

import android.os.Bundle
import com.google.android.gms.common.api.GoogleApiClient

interface GoogleApiConnectionListener : GoogleApiClient.ConnectionCallbacks{
    override fun onConnected(bundle: Bundle?) {}
    override fun onConnectionSuspended(cause: Int) {}
}
