/*
 * Common state that the date, password and standard sign-up field models all implement.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

interface SignUpFormField {
    val signUpOptIn: SignUpOptIn
    val value: String?
    val error: String?
    val required: Boolean
    val listKey: String
}
