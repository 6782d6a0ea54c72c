/*
 * Declares the permission operations as a lifecycle observer, so an implementation can set itself
 * up when its lifecycle owner is created.
 */
package com.torravio.mcdonaldsbr.providers

import androidx.lifecycle.DefaultLifecycleObserver

private const val PermissionRequestKey = "permissionRequest"

interface PermissionsRequester : DefaultLifecycleObserver {
    suspend fun requestPermissions(permissions: List<String>): Boolean

    fun checkPermissions(permissions: List<String>): Boolean

    fun shouldShowRationale(permissions: List<String>): Boolean

    fun writingPermissionGranted(): Boolean
}
