/*
 * Declares the Oblazo push-notification contract: all six operations suspend and return Either,
 * with a Failure on the left and Unit or the device id on the right.
 */
package com.norvevex.mcdonalds.push_notification_data.oblazo

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.app_config.PushNotificationsConfiguration
import com.norvevex.mcdonalds.errors_commons.models.Failure

interface OblazoDataSource {

    suspend fun init(
        pushNotificationsConfig: PushNotificationsConfiguration,
        firebaseProjectNumber: String
    ): Either<Failure, Unit>

    suspend fun enableDevice(): Either<Failure, Unit>

    suspend fun disableDevice(): Either<Failure, Unit>

    suspend fun logout(): Either<Failure, Unit>

    suspend fun sendExternalId(id: String): Either<Failure, Unit>

    /**
     * The only operation whose success value carries data, a String id.
     */
    suspend fun getDeviceId(): Either<Failure, String>
}
