/*
 * Declares suspending storage for the loyalty sign-up form: reads are keyed by mcId and country,
 * while clear takes no key.
 */
package com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form

import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltySignUpFormData

interface LoyaltySingUpFormDatabaseDataSource {
    suspend fun getLoyaltySignUpForm(mcId: String, country: String): LoyaltySignUpFormData?
    suspend fun setLoyaltySignUpForm(form: LoyaltySignUpFormData)
    suspend fun clearLoyaltySignUpForm()
}
