/*
 * Phone entry of the loyalty signup form, with a required prefix and country, an optional suffix,
 * and a nullable value and error.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

data class LoyaltyFormPhoneField (
    override val loyaltyOptInField: LoyaltyOptInField,
    val prefix: String,
    val suffix: String? =  null,
    val country: String,
    override val value: String? = null,
    override val error: String? = null
): LoyaltyFormField
