/*
 * Bundles the callbacks a login screen receives: continue with two strings, back, a change to each
 * field, and forgot password.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login

class Models {
    data class LoginActions(
        val onContinue : (String,String) -> Unit,
        val onBackPressed : () -> Unit,
        val onEmailChange : (String) -> Unit,
        val onPassChange : (String) -> Unit,
        val onForgotPassword : (String) -> Unit
    )
}
