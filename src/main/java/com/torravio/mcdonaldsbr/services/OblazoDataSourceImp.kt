/*
 * Adapts the Oblazo push SDK to the OblazoDataSource interface. init configures and starts the
 * SDK, and the other calls log a user in or out and enable or disable the device. Each method
 * hands the SDK a callback object and returns Unit.right() without waiting for or inspecting that
 * callback. Callers therefore never receive a Left from this class, and SDK failures show up only
 * in logs where a callback writes them.
 */
package com.torravio.mcdonaldsbr.services

import android.content.Context
import arrow.core.Either
import arrow.core.right
import com.torravio.data.oblazo.OblazoDataSource
import com.torravio.domain.failure.Failure
import com.oblazo.android.Configuration
import com.oblazo.android.Oblazo
import com.oblazo.android.callbacks.DeviceCallback
import com.oblazo.android.callbacks.InitCallBack
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.models.Device
import com.oblazo.android.models.Permission
import com.oblazo.android.utils.PushPreferenceUtils
import timber.log.Timber

/**
 * The device and inbox endpoints are set on the configuration built in init.
 */
private const val OBLAZO_APP_URL = "https://eu2.inapp-api.oblazo.com/v1"
private const val OBLAZO_DEVICE_URL = "https://eu2.device-api.oblazo.com/v1"
private const val OBLAZO_INBOX_URL = "https://eu2.inbox-api.oblazo.com/v1"

class OblazoDataSourceImp(
    private val context: Context
) : OblazoDataSource {

    override suspend fun init(appKey: String): Either<Failure, Unit> {
        // Starts initialization without any previously stored device id.
        PushPreferenceUtils.setDeviceId(context, null)
        val configuration = Configuration.Builder(appKey, "YOUR_SENDER_ID")
            .setUrlDeviceApi(OBLAZO_DEVICE_URL)
            .setUrlInboxApi(OBLAZO_INBOX_URL)
            .build()

        Oblazo.init(
            context,
            configuration,
            object : InitCallBack(context) {
                // Calls super first to keep the base callback's handling, then logs the
                // permissions by position: index 0 is push and index 1 is location. getOrNull
                // yields null instead of throwing when the array is short or null.
                override fun onOblazoInitialized(
                    permissions: Array<out Permission>?,
                    device: Device?
                ) {
                    super.onOblazoInitialized(permissions, device)
                    Timber.d("api.BaseClient Push Permission: ${permissions?.getOrNull(0)}")
                    Timber.d("api.BaseClient Location Permission: ${permissions?.getOrNull(1)}")
                    Timber.d("api.BaseClient Device: $device")
                }

                override fun onErrorInitialized(
                    code: Int,
                    message: String?,
                    details: String?
                ) {
                }
            }
        )

        return Unit.right()
    }

    /**
     * Links the device to the given external id; a failure is only logged, and success does
     * nothing.
     */
    override suspend fun sendExternalId(id: String): Either<Failure, Unit> {
        Oblazo.logIn(context, id, object : DeviceCallback(context) {
            override fun onSuccess(device: Device?) {
            }
            override fun onFail(error: ErrorModel?) {
                Timber.e("Error login Oblazo SDK: $error")
            }
        })
        return Unit.right()
    }
    /**
     * Ends the user session in the SDK; the callback only logs failures.
     */
    override suspend fun logout(): Either<Failure, Unit> {
        Oblazo.logOut(context, object : DeviceCallback(context) {
            override fun onSuccess(device: Device?) {
            }
            override fun onFail(error: ErrorModel?) {
                Timber.e("Error logout Oblazo SDK: $error")
            }
        })
        return Unit.right()
    }

    override suspend fun enableDevice(): Either<Failure, Unit> {
        Oblazo.deviceEnable(context, object : DeviceCallback(context) {
            override fun onSuccess(device: Device?) {
            }
            override fun onFail(error: ErrorModel?) {
            }
        })
        return Unit.right()
    }

    override suspend fun disableDevice(): Either<Failure, Unit> {
        Oblazo.deviceDisable(context, object : DeviceCallback(context) {
            override fun onSuccess(device: Device?) {
                // After a successful disable, the stored device id is cleared, as init also does
                // before starting.
                PushPreferenceUtils.setDeviceId(context, null)
            }
            override fun onFail(error: ErrorModel?) {
                Timber.e("Error disable device Oblazo SDK: $error")
            }
        })
        return Unit.right()
    }
}
