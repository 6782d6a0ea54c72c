/*
 * Each time it is invoked, it reruns form validation on the view model with the form captured at
 * construction.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpForm

internal class FormValidationRetry(
    private val viewModel: RegisterViewModel,
    private val signUpForm: SignUpForm
) : () -> Unit {
    override fun invoke() {
        viewModel.validateForm(signUpForm = signUpForm)
    }
}
