/*
 * Shared shape of every form entry: an opt-in field, a nullable value and error, and a list key.
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

interface LoyaltyFormField {
    val loyaltyOptInField: LoyaltyOptInField
    val value: String?
    val error: String?
    val listKey: String
}
