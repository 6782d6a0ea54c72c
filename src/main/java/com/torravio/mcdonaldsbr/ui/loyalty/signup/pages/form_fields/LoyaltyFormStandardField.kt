/*
 * Plain loyalty form field holding only the shared opt-in field, value and error, with value and
 * error null by default.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

data class LoyaltyFormStandardField (
    override val loyaltyOptInField: LoyaltyOptInField,
    override val value: String? = null,
    override val error: String? = null
) : LoyaltyFormField
