/*
 * Suspending use case that clears the stored loyalty sign-up form by passing the call straight to
 * the repository.
 */
package com.norvevex.mcdonalds.loyalty_usecases.sign_up_form

import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository

class ClearLoyaltySignUpFormUseCase(
    private val repository: LoyaltySignUpFormRepository
) {

    suspend operator fun invoke() {
        repository.clearLoyaltySignUpForm()
    }
}
