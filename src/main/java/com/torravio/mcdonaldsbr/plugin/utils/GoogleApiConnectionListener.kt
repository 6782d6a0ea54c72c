/*
 * Gives both Google API connection callbacks empty defaults, so implementers override only the
 * ones they need.
 */
package com.torravio.mcdonaldsbr.plugin.utils

import android.os.Bundle

import com.google.android.gms.common.api.GoogleApiClient

interface GoogleApiConnectionListener : GoogleApiClient.ConnectionCallbacks {

  override fun onConnected(bundle: Bundle?) {}
  override fun onConnectionSuspended(cause: Int) {}
}
