/*
 * Date entry of the loyalty signup form, with an optional minimum age and a flag to check it that
 * is off by default.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

data class LoyaltyFormDateField (
    override val loyaltyOptInField: LoyaltyOptInField,
    override val value: String? = null,
    override val error: String? = null,
    val minAge: Int = 0,
    val validateMinAge: Boolean = false
) : LoyaltyFormField
