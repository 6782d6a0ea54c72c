/*
 * Date entry in the loyalty form, with age-check settings that default to off (0 and false).
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

/**
 * Each construction without a listKey calls randomId() again, while copy() keeps the existing key.
 */
data class LoyaltyFormDateField(
    override val loyaltyOptInField: LoyaltyOptInField,
    override val value: String? = null,
    override val error: String? = null,
    val minAge: Int = 0,
    val validateMinAge:Boolean = false,
    override val listKey: String = randomId()
) : LoyaltyFormField
