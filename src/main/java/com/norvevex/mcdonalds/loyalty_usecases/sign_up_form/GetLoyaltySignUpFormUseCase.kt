/*
 * Suspending use case that looks up a saved loyalty sign-up form through the repository, keyed by
 * the given mcId and country.
 */
package com.norvevex.mcdonalds.loyalty_usecases.sign_up_form

import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltySignUpFormData

class GetLoyaltySignUpFormUseCase(
    private val repository: LoyaltySignUpFormRepository
) {

    /**
     * A null from the repository is returned unchanged to the caller.
     */
    suspend operator fun invoke(mcId: String, country: String): LoyaltySignUpFormData? {
        return repository.getLoyaltySignUpForm(mcId, country)
    }
}
