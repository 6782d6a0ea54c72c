/*
 * Contract for checking and suspend-requesting permission lists, attached to a lifecycle as an
 * observer.
 */
package com.norvevex.mcdonalds.core_ui.providers

import androidx.lifecycle.DefaultLifecycleObserver

interface PermissionsRequester : DefaultLifecycleObserver {

    fun checkPermissions(permissions: List<String>): Boolean

    suspend fun requestPermissions(permissions: List<String>): Boolean
}
