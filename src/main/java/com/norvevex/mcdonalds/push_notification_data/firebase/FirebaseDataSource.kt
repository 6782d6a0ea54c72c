/*
 * Contract for fetching a unique device ID, with errors returned as a Failure.
 */
package com.norvevex.mcdonalds.push_notification_data.firebase

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure

interface FirebaseDataSource {
    suspend fun getFirebaseUniqueDeviceID(): Either<Failure, String>
}
