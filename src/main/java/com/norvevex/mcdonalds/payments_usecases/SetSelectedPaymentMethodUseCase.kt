/*
 * Records the vaulted token of the chosen payment method through the repository, and returns
 * whatever that call returns.
 */
package com.norvevex.mcdonalds.payments_usecases

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository

class SetSelectedPaymentMethodUseCase(private val paymentsRepository: PaymentsRepository) {
    suspend operator fun invoke(vaultedToken: String) =
        paymentsRepository.setSelectedPaymentMethodUseCase(vaultedToken)
}
