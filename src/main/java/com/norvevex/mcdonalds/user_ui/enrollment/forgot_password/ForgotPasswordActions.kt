/*
 * Declares a callback for leaving the forgot-password flow, optionally returning an email.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password

interface ForgotPasswordActions{
    fun goBackFromForgotPassword(email: String?)
}
