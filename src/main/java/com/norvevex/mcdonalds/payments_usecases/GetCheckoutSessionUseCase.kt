/*
 * A thin use case that forwards a checkout session request to the payments repository and returns
 * its Either result unchanged.
 */
package com.norvevex.mcdonalds.payments_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionRequest

class GetCheckoutSessionUseCase(private val paymentsRepository: PaymentsRepository) {
    /**
     * The request object goes to the repository as it is, with no checks here, and failures from
     * the repository come back as a Left Failure.
     */
    suspend operator fun invoke(checkoutSessionBody: CheckoutSessionRequest): Either<Failure, CheckoutSession> =
        paymentsRepository.getCheckoutSession(checkoutSessionBody)
}
