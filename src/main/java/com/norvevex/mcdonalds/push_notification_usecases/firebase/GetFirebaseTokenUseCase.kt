/*
 * Exposes the Firebase token lookup as an invokable use case. It returns the repository's Either
 * unchanged, with a Failure on the left or the token on the right.
 */
package com.norvevex.mcdonalds.push_notification_usecases.firebase

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseRepository

class GetFirebaseTokenUseCase(
    private val firebaseRepository: FirebaseRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, String> {
        return firebaseRepository.getFirebaseToken()
    }
}
