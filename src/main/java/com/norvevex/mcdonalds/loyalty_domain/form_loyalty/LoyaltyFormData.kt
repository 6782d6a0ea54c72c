/*
 * Wraps the form's entries in one list, keeping the order it is given.
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

data class LoyaltyFormData(
    val formFields: List<LoyaltyFormField>
)
