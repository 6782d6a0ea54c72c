/*
 * A single-step use case that asks the payments repository to enroll a card and passes its result
 * through unchanged.
 */
package com.norvevex.mcdonalds.payments_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_domain.models.yuno.CustomerSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.EnrollmentBody

class EnrollCardUseCase(private val paymentsRepository: PaymentsRepository) {
    /**
     * Wraps the raw type string in an EnrollmentBody, so a Left carries the Failure and a Right
     * the CustomerSession.
     */
    suspend operator fun invoke(paymentMethodType: String): Either<Failure, CustomerSession> =
        paymentsRepository.enrollCard(EnrollmentBody(paymentMethodType))
}
