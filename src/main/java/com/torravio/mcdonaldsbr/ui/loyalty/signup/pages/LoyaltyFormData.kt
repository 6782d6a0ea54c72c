/*
 * Holds the loyalty signup form state: its fields and the opt-in checkbox, which starts unchecked.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages

import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields.LoyaltyFormField

data class LoyaltyFormData (
    val formFields: List<LoyaltyFormField>,
    val optInChecked: Boolean = false
)
