/*
 * Wraps the callback-based Oblazo push SDK so it fits the suspend, Either-returning
 * OblazoDataSource contract, using the Context given at construction for every SDK call. init
 * builds an SDK Configuration from the push settings and passes it to Oblazo.init. Login, logout,
 * enable and disable start an SDK call and return success at once, and any SDK failure is only
 * logged through Timber. getDeviceId is the one method that waits for the SDK: it suspends until a
 * device callback fires, then returns either the id or a GenericFailure.
 */
package com.norvevex.mcdonalds.push_notification_ui.datasource_imp

import android.content.Context
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.oblazo.android.Configuration
import com.oblazo.android.Oblazo
import com.oblazo.android.callbacks.DeviceCallback
import com.oblazo.android.callbacks.InitCallBack
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.models.Device
import com.oblazo.android.models.Permission
import com.norvevex.mcdonalds.configuration_domain.app_config.PushNotificationsConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OblazoDataSourceImp(private val context: Context) :
    OblazoDataSource {

    override suspend fun init(
        pushNotificationsConfig: PushNotificationsConfiguration,
        firebaseProjectNumber: String
    ): Either<Failure, Unit> {
        // A null or blank apiKey skips SDK setup entirely but still returns success, so the result
        // does not tell callers whether the SDK was initialized.
        val apiKey = pushNotificationsConfig.apiKey.orEmpty()
        if (apiKey.isBlank()) {
            return Unit.right()
        }
        // Null device and inbox URLs are passed to the builder as empty strings.
        val configuration = Configuration.Builder(
            pushNotificationsConfig.apiKey.orEmpty(),
            firebaseProjectNumber
        )
            .setUrlDeviceApi(pushNotificationsConfig.deviceApiUrl.orEmpty())
            .setUrlInboxApi(pushNotificationsConfig.inboxApiUrl.orEmpty())
            .build()

        // The outcome of initialization arrives only through these callbacks, and they just log.
        // The method returns success without waiting for them, so init errors never reach the
        // caller.
        Oblazo.init(
            context,
            configuration,
            object : InitCallBack(context) {
                override fun onOblazoInitialized(
                    permissions: Array<Permission>?,
                    device: Device?
                ) {
                    super.onOblazoInitialized(permissions, device)
                    // Index 0 is logged as the push permission and index 1 as the location
                    // permission. getOrNull prints null instead of throwing when the array is null
                    // or shorter.
                    Timber.d("Oblazo: api.BaseClient Push Permission: ${permissions?.getOrNull(0)}")
                    Timber.d("Oblazo: api.BaseClient Location Permission: ${permissions?.getOrNull(1)}")
                    Timber.d("Oblazo: api.BaseClient Device: $device")
                }

                override fun onErrorInitialized(code: Int, message: String?, detail: String?) {
                    super.onErrorInitialized(code, message, detail)
                    Timber.e("Error initializing Oblazo SDK: $code - $message - $detail")
                }
            }
        )
        return Unit.right()
    }

    override suspend fun sendExternalId(id: String): Either<Failure, Unit> {
        // The id is sent without waiting for the callback, so success is returned whatever the SDK
        // later reports.
        Oblazo.logIn(context, id, object : DeviceCallback(context) {
            override fun onSuccess(device: Device?) {
                device.toString()
            }

            override fun onFail(error: ErrorModel?) {
                Timber.e("Error login Oblazo SDK: $error")
            }
        })
        return Unit.right()
    }

    /**
     * Fire-and-forget like logIn: any failure in logOut is only logged.
     */
    override suspend fun logout(): Either<Failure, Unit> {
        Oblazo.logOut(context, object : DeviceCallback(context) {
            override fun onFail(error: ErrorModel?) {
                Timber.e("Error logout Oblazo SDK: $error")
            }
            override fun onSuccess(device: Device?) {}
        })
        return Unit.right()
    }

    override suspend fun enableDevice(): Either<Failure, Unit> {
        // Like the other device calls, this returns success immediately, and the SDK's answer only
        // produces a log line.
        Oblazo.deviceEnable(context, object : DeviceCallback(context) {
            override fun onSuccess(device: Device?) {
                Timber.i("Oblazo enabled device")
            }

            override fun onFail(error: ErrorModel?) {
                Timber.e("Error enable device Oblazo SDK: $error")
            }
        })
        return Unit.right()
    }

    override suspend fun disableDevice(): Either<Failure, Unit> {
        Oblazo.deviceDisable(context, object : DeviceCallback(context) {
            override fun onSuccess(device: Device?) {
                Timber.i("Oblazo disabled device")
            }

            override fun onFail(error: ErrorModel?) {
                Timber.e("Error disable device Oblazo SDK: $error")
            }

        })
        return Unit.right()
    }

    override suspend fun getDeviceId(): Either<Failure, String> {
        // The coroutine stays suspended until one callback calls resume. Calling resume a second
        // time on the same continuation would throw.
        return suspendCoroutine { continuation ->
            Oblazo.deviceGet(context, object : DeviceCallback(context) {
                override fun onSuccess(device: Device) {
                    Timber.i("Device: %s", device.toString())
                    // A device without a deviceId takes the orElse branch and resumes with a
                    // GenericFailure instead of an id.
                    device.deviceId?.let {
                        continuation.resume(it.right())
                    }.orElse {
                        continuation.resume(Failure.GenericFailure().left())
                    }
                }

                // Every SDK error, including a null one, becomes the same GenericFailure. The
                // ErrorModel details are neither kept nor logged.
                override fun onFail(errorModel: ErrorModel?) {
                    continuation.resume(Failure.GenericFailure().left())
                }
            })
        }
    }
}
