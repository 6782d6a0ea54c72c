/*
 * Fetches the current customer session from the payments repository, taking no input and returning
 * either a Failure or a CustomerSession untouched.
 */
package com.norvevex.mcdonalds.payments_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_domain.models.yuno.CustomerSession

class GetCustomerSessionUseCase(private val paymentsRepository: PaymentsRepository) {
    suspend operator fun invoke(): Either<Failure, CustomerSession> =
        paymentsRepository.getCustomerSession()
}
