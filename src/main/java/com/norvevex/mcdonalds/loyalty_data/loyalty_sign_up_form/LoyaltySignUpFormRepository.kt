/*
 * Wraps the sign-up form database data source and passes each read, save and clear call straight
 * through. A read looks the form up by mcId and country and yields a nullable form.
 */
package com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form

import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltySignUpFormData

class LoyaltySignUpFormRepository(
    private val loyaltySingUpFormDatabaseDataSource: LoyaltySingUpFormDatabaseDataSource,
) {

    suspend fun getLoyaltySignUpForm(mcId: String, country: String) =
        loyaltySingUpFormDatabaseDataSource.getLoyaltySignUpForm(
            mcId = mcId,
            country = country,
        )

    suspend fun saveLoyaltySignUpForm(form: LoyaltySignUpFormData) =
        loyaltySingUpFormDatabaseDataSource.setLoyaltySignUpForm(form)

    suspend fun clearLoyaltySignUpForm() =
        loyaltySingUpFormDatabaseDataSource.clearLoyaltySignUpForm()
}
