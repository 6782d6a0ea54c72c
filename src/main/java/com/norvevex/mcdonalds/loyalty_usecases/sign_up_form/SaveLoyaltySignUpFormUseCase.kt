/*
 * Suspending use case that hands a whole loyalty sign-up form to the repository to be saved,
 * adding no checks of its own.
 */
package com.norvevex.mcdonalds.loyalty_usecases.sign_up_form

import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltySignUpFormData

class SaveLoyaltySignUpFormUseCase(
    private val repository: LoyaltySignUpFormRepository
) {

    suspend operator fun invoke(form: LoyaltySignUpFormData) {
        repository.saveLoyaltySignUpForm(form)
    }
}
