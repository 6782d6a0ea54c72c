/*
 * Turns the callback-based Android permission dialog into a suspending call for whichever activity
 * is current. onCreate registers this object with the activity's result registry.
 * requestPermissions stores one pending continuation and launches the dialog. onActivityResult
 * resumes that continuation with whether everything was granted. onCreate must therefore run
 * before any request that needs the dialog, and fully refused location groups are recorded in the
 * permission preferences.
 */
package com.torravio.mcdonaldsbr.providers

import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

class PlatformPermissionsRequester(
    private val currentActivityProvider: CurrentActivityProvider,
    private val permissionsPreferencesHandler: PermissionsPreferencesHandler,
) : PermissionsRequester,
    ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Set only in onCreate when an activity exists; launching before that throws an uninitialized
     * lateinit error.
     */
    private lateinit var launcher: ActivityResultLauncher<Array<String>>

    /**
     * Pending caller of requestPermissions, or null when none is waiting.
     */
    private var continuation: CancellableContinuation<Boolean>? = null

    override fun onActivityResult(result: Map<String, Boolean>) {
        // A result with no waiting request is ignored entirely, so no preference is written
        // either.
        val continuation = continuation ?: return

        // A group counts as denied only when it was requested and every permission in it was refused
        val locationPermissionDenied =
            result
                .filterKeys {
                    it in Permissions.location
                }.takeIf { it.isNotEmpty() }
                ?.let {
                    // Example: coarse refused and fine granted gives false; both refused gives
                    // true.
                    it.values.all { isGranted -> isGranted.not() }
                }.orFalse()
        val backgroundLocationPermissionDenied =
            result
                .filterKeys {
                    it in Permissions.locationService
                }.takeIf { it.isNotEmpty() }
                ?.let {
                    it.values.all { isGranted -> isGranted.not() }
                }.orFalse()

        if (locationPermissionDenied) {
            permissionsPreferencesHandler.locationPermissionAlertShowed = true
        }
        if (backgroundLocationPermissionDenied) {
            Timber.d("PermissionPreferenceHandler --> backgroundLocationPermissionDenied = true")
            permissionsPreferencesHandler.backgroundLocationPermissionAlertShowed = true
        }

        // An empty result map (a cancelled request) counts as not granted.
        val areAllPermissionsGranted =
            result.isNotEmpty() && result.all { (_, isGranted) ->
                isGranted
            }

        // Only a caller that is still waiting is resumed; a cancelled one is skipped.
        if (continuation.isActive) {
            continuation.resume(areAllPermissionsGranted)
        }

        this.continuation = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        val activity = currentActivityProvider.activity ?: return

        // This object is passed as the callback, so dialog results arrive in onActivityResult.
        launcher =
            activity.activityResultRegistry.register(
                "permissionRequest",
                ActivityResultContracts.RequestMultiplePermissions(),
                this
            )
    }

    override suspend fun requestPermissions(permissions: List<String>) =
        if (checkPermissions(permissions)) {
            // Already granted permissions return without a dialog; an empty list also lands here,
            // since all of nothing is true.
            true
        } else {
            // Only one continuation is stored, so a second request made before the first returns
            // cancels and replaces the first.
            suspendCancellableCoroutine { continuation ->
                this.continuation?.cancel()
                this.continuation = continuation

                launcher.launch(permissions.toTypedArray())
            }
        }

    override fun checkPermissions(permissions: List<String>): Boolean {
        // With no current activity, permissions count as not granted.
        val activity = currentActivityProvider.activity ?: return false

        // For coarse and fine with only coarse granted, this returns false.
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun shouldShowRationale(permissions: List<String>): Boolean {
        val activity = currentActivityProvider.activity ?: return false

        // True only when a rationale is suggested for every listed permission.
        return permissions.all { permission ->
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
    }

    override fun writingPermissionGranted(): Boolean {
        val activity = currentActivityProvider.activity
        return Settings.System.canWrite(activity?.applicationContext)
    }
}
