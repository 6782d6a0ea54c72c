/*
 * Document entry of the loyalty signup form, tied to a country, with an optional typed error such
 * as DuplicateDocument and a validation flag that is off by default.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

data class LoyaltyFormDocumentField (
    override val loyaltyOptInField: LoyaltyOptInField,
    val country: String,
    override val value: String? = null,
    override val error: String? = null,
    val errorAnnotatedType: ErrorAnnotatedType? = null,
    val validateDocument: Boolean = false,
) : LoyaltyFormField
