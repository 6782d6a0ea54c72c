/*
 * Holds one opt-in check's kind, whether it is required, and its current checked value.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

data class SignUpCheckOptInField(
    val checkName: SignUpCheckOptIn,
    val required: Boolean,
    val value: Boolean
)
