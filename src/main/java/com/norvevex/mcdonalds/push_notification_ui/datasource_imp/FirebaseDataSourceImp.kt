/*
 * Fetches the Firebase Cloud Messaging registration token as an Either, returning a no-connection
 * failure without contacting Firebase when the device is offline. The callback-based token task is
 * bridged into a suspend call by resuming the coroutine from its completion listener.
 */
package com.norvevex.mcdonalds.push_notification_ui.datasource_imp

import arrow.core.Either
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseDataSource
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseDataSourceImp(private val networkStatusChecker: NetworkStatusChecker) :
    FirebaseDataSource {

    override suspend fun getFirebaseUniqueDeviceID(): Either<Failure, String> {
        return if (networkStatusChecker.isOnline()) {
            // Suspends until the token task completes; the listener resumes with the Either
            // result, or with the exception caught while building it.
            suspendCoroutine { continuation ->
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(OnCompleteListener<String?> { task ->
                        try {
                            // Holds either outcome despite its name: Right with the token or Left
                            // with a GenericFailure.
                            val failure: Either<Failure, String>
                            if (task.isSuccessful()) {
                                // Get new FCM registration token
                                val token = task.result

                                // Log without exposing the token value
                                Timber.i("++++token Token received: ${token != null}")
                                // A null, empty or whitespace-only token such as "  " is treated
                                // like a failed task.
                                failure = if (token.isNullOrBlank()) {
                                    Either.Left(Failure.GenericFailure())
                                } else {
                                    Either.Right(token)
                                }
                            } else {
                                // An unsuccessful task yields GenericFailure; the task's own
                                // exception is not passed on.
                                failure = Either.Left(Failure.GenericFailure())
                            }

                            continuation.resume(failure)
                        } catch (e: Exception) {
                            // An exception thrown while reading the task is rethrown to the
                            // suspended caller.
                            continuation.resumeWithException(e)
                        }
                    })
            }

        } else {
            Either.Left(NetworkFailure.NoInternetConnection)
        }
    }
}
