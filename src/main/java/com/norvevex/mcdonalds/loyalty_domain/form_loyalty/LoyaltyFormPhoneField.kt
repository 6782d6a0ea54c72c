/*
 * Models the phone-number entry of the loyalty form: its opt-in field config plus prefix, optional
 * suffix, country and mask, along with the current value and error.
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

/**
 * listKey defaults to randomId() unless given; copy() keeps the existing key.
 */
data class LoyaltyFormPhoneField(
    override val loyaltyOptInField: LoyaltyOptInField,
    val prefix: String,
    val suffix: String? = null,
    val country: String,
    val mask: String = emptyString(),
    override val value: String? = null,
    override val error: String? = null,
    override val listKey: String = randomId()
) : LoyaltyFormField
