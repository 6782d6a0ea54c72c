/*
 * Resolves a device id and returns it hashed with toMd5. The id Firebase gives is preferred;
 * otherwise an id is read from, or created in, the unique-device store. Only getMd5FirebaseToken
 * is public, and the store is written only when it holds no id, so later calls reuse the same
 * UUID.
 */
package com.norvevex.mcdonalds.system_data.device

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.core_domain.encryption.toMd5
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseDataSource
import java.util.UUID

class DeviceRepository(
    private val fireBaseDataSource: FirebaseDataSource,
    private val uniqueDeviceDataSource: UniqueDeviceDataSource
) {

    // Falls back to a locally stored id when Firebase gives none or fails
    private suspend fun getFirebaseUniqueDeviceID(): Either<Failure, String> = try {
        fireBaseDataSource.getFirebaseUniqueDeviceID().fold(
            { generateUniqueDeviceId() },
            { id -> id.right() }
        )
    } catch (e: Exception) {
        generateUniqueDeviceId()
    }

    /**
     * A Left from the store means no id is kept yet: a random UUID is saved and returned, so this
     * path always ends in a Right.
     */
    private suspend fun generateUniqueDeviceId(): Either<Failure, String> =
        uniqueDeviceDataSource.get().fold(
            {
                val newId = UUID.randomUUID().toString()
                uniqueDeviceDataSource.save(newId)
                newId.right()
            },
            { id -> id.right() }
        )

    suspend fun getMd5FirebaseToken(): String? {
        val token = getFirebaseUniqueDeviceID().getOrNull()
        return token?.toMd5()
    }
}
