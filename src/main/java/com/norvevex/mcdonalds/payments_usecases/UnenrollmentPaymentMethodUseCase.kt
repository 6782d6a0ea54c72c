/*
 * Removes an enrolled payment method, named by its vaulted token, through the repository, which
 * answers with either a Failure or a CustomerSession.
 */
package com.norvevex.mcdonalds.payments_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_domain.models.yuno.CustomerSession

class UnenrollmentPaymentMethodUseCase(private val paymentsRepository: PaymentsRepository) {
    suspend operator fun invoke(vaultedToken: String): Either<Failure, CustomerSession> =
        paymentsRepository.unenrollmentPaymentMethod(vaultedToken)
}
