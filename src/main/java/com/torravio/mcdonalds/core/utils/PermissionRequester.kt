/*
 * Suspending check for whether the writing-settings permission is granted.
 */
package com.torravio.mcdonalds.core.utils

interface PermissionRequester {
    suspend fun writingSettingsPermissionGranted(): Boolean

}
