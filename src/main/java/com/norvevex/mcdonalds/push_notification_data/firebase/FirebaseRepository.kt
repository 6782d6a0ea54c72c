/*
 * Wraps FirebaseDataSource so that fetching the device ID never throws to callers: any Exception
 * raised is turned into a GenericFailure, while returned Lefts pass through unchanged.
 */
package com.norvevex.mcdonalds.push_notification_data.firebase

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.errors_commons.models.Failure

class FirebaseRepository(
    private val fireBaseDataSource: FirebaseDataSource,
) {
    suspend fun getFirebaseToken(): Either<Failure, String> {
        return try {
            fireBaseDataSource.getFirebaseUniqueDeviceID()
        } catch (e: Exception) {
            Failure.GenericFailure().left()
        }
    }
}
