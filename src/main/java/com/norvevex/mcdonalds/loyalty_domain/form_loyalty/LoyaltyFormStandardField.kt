/*
 * Models a plain loyalty form entry that carries only its opt-in field config, value and error.
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

/**
 * listKey comes from randomId() unless given; copy() carries it over.
 */
data class LoyaltyFormStandardField(
    override val loyaltyOptInField: LoyaltyOptInField,
    override val value: String? = null,
    override val error: String? = null,
    override val listKey: String = randomId()
) : LoyaltyFormField
