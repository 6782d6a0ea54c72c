/*
 * Starts Google sign-in on the held view model each time it is invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

internal class StartGoogleSignInReference(private val viewModel: RegisterViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.startGoogleSignIn()
    }
}
