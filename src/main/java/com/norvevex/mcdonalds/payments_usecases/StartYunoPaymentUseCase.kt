/*
 * Starts a payment by sending the given PaymentTokenBody to the repository, which hands back
 * either a Failure or a YunoPaymentResult that this class passes on unchanged.
 */
package com.norvevex.mcdonalds.payments_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentTokenBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentResult

class StartYunoPaymentUseCase(private val paymentsRepository: PaymentsRepository) {
    suspend operator fun invoke(paymentToken: PaymentTokenBody): Either<Failure, YunoPaymentResult> =
        paymentsRepository.startPayment(paymentToken)
}
