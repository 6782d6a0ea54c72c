/*
 * Document entry tied to a country; value and error start as null, and errorAnnotatedType holds a
 * typed error kind beside the text error.
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField

data class LoyaltyFormDocumentField(
    override val loyaltyOptInField: LoyaltyOptInField,
    val country: String,
    override val value: String? = null,
    override val error: String? = null,
    val errorAnnotatedType: ErrorAnnotatedType? = null,
    val validateDocument: Boolean = false,
    override val listKey: String = randomId()
) : LoyaltyFormField
