/*
 * Groups the form field list and the opt-in check list; both default to empty lists.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

data class SignUpConfiguration(
    val signUpFormFields: List<SignUpFormField> = listOf(),
    val signUpCheckOptInField: List<SignUpCheckOptInField> = listOf()
)
