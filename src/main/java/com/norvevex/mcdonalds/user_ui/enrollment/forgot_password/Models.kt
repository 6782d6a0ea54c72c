/*
 * Bundles three callbacks, one taking nothing and two taking a String, into one value.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password

class Models {
    data class ForgotPasswordActions(
        val onClosePressed: () -> Unit,
        val onEmailChange: (String) -> Unit,
        val onResetPassword: (String) -> Unit
    )
}
