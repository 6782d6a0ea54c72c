/*
 * Fetches the payment methods already enrolled for the customer through the repository, and
 * returns that list, which may be empty, or a Failure, untouched.
 */
package com.norvevex.mcdonalds.payments_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod

class GetEnrolledPaymentMethodsUseCase(private val paymentsRepository: PaymentsRepository) {
    suspend operator fun invoke(): Either<Failure, List<YunoPaymentMethod>> =
        paymentsRepository.getEnrolledPaymentMethods()
}
