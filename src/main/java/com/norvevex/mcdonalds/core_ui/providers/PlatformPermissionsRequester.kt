/*
 * Requests runtime permissions from the current activity and turns the result callback into a
 * suspending call. onCreate registers a multiple-permission launcher on the activity's result
 * registry. requestPermissions returns true at once when every permission is granted; otherwise it
 * stores the continuation and launches the request. onActivityResult records in preferences which
 * prompts were shown, then resumes the stored continuation. onCreate must register the launcher
 * before any launch, and a single field holds the pending request, so a second request before the
 * first result replaces it.
 */
package com.norvevex.mcdonalds.core_ui.providers

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

class PlatformPermissionsRequester(
    private val currentActivityProvider: CurrentActivityProvider,
    private val permissionsPreferencesHandler: PermissionsPreferencesHandler
) : PermissionsRequester, ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Set by requestPermissions and cleared after a result; while it is null, results are ignored.
     */
    private var continuation: CancellableContinuation<Boolean>? = null
    /**
     * Assigned only in onCreate; launching before that, or when no activity was available there,
     * throws because the property is uninitialized.
     */
    private lateinit var launcher: ActivityResultLauncher<Array<String>>

    override fun onActivityResult(result: Map<String, Boolean>) {
        // The location and notification flags only test whether those keys appear in the result,
        // granted or not, so {COARSE: false} still marks the location alert as shown.
        continuation
            ?.let { continuation ->
                val isLocationGranted =
                    result
                        .filterKeys { it in Permissions.location }
                        .isNotEmpty()
                val isNotificationPermission =
                    result
                        .filterKeys { it in Permissions.notification }
                        .isNotEmpty()
                // Null when no background-location key is in the result; true only when every such
                // entry was denied, so a request without it leaves that preference untouched.
                val isLocationServiceDenied =
                    result
                        .filterKeys { it in Permissions.locationService }
                        .takeIf { it.isNotEmpty() }
                        ?.all { !it.value }

                if (isLocationGranted) {
                    permissionsPreferencesHandler.locationPermissionAlertShowed = true
                }
                if (isLocationServiceDenied == true) {
                    Timber.d("PermissionPreferenceHandler --> backgroundLocationPermissionDenied = true")
                    permissionsPreferencesHandler.backgroundLocationPermissionAlertShowed = true
                }
                if (isNotificationPermission) {
                    permissionsPreferencesHandler.notificationPermissionHasBeenShown = true
                }
                // Skips resuming a continuation that is already cancelled.
                if (continuation.isActive) {
                    // True only when the result has at least one entry and every value is granted;
                    // an empty map yields false.
                    continuation.resume(result.isNotEmpty() && result.values.all { it })
                }
                // Cleared even after a cancellation, so a later stray result is ignored.
                this.continuation = null
            }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Without a current activity, no launcher is registered.
        val activity = currentActivityProvider.activity ?: return
        with(owner) {
            // Uses the provider's activity registry with the fixed key and this object as
            // callback, not necessarily the registry of the observed owner.
            launcher = activity.activityResultRegistry.register(
                "permissionRequest",
                ActivityResultContracts.RequestMultiplePermissions(),
                this@PlatformPermissionsRequester
            )
        }
    }

    override suspend fun requestPermissions(permissions: List<String>): Boolean {
        // Short-circuits when everything is already granted, so no prompt appears.
        return if (checkPermissions(permissions)) {
            true
        } else {
            // Suspends until onActivityResult resumes it; cancellation does not clear the stored
            // continuation.
            suspendCancellableCoroutine {
                continuation = it
                launcher.launch(permissions.toTypedArray())
            }
        }
    }

    override fun checkPermissions(permissions: List<String>): Boolean {
        // Reports false with no current activity, even if the permissions are granted; an empty
        // list with an activity returns true.
        val activity = currentActivityProvider.activity ?: return false
        return permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
