/*
 * Placeholder form entry: every parameter has a default, so LoyaltyFormEmptyField() alone builds
 * one with an opt-in of LoyaltyOptIn.None and false.
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

/**
 * The default opt-in field is a new object for each instance.
 */
data class LoyaltyFormEmptyField(
    override val loyaltyOptInField: LoyaltyOptInField = LoyaltyOptInField(LoyaltyOptIn.None, false),
    override val value: String? = null,
    override val error: String? = null,
    override val listKey: String = randomId()
) : LoyaltyFormField
