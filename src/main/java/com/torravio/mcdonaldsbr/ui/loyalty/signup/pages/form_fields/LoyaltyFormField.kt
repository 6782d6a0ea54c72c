/*
 * Shared shape of loyalty form fields: the configured opt-in field plus the entered value and
 * error text, both nullable.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

sealed interface LoyaltyFormField {
    val loyaltyOptInField: LoyaltyOptInField
    val value: String?
    val error: String?
}
