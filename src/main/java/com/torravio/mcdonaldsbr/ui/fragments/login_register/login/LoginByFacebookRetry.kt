/*
 * Retry callback holding the view model and customer data; invoking it calls doLoginByFacebook
 * again with the same im.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm

internal class LoginByFacebookRetry(
    private val model: LoginViewModel,
    private val im: CustomerDataIm,
) : () -> Unit {
    override operator fun invoke() {
        model.doLoginByFacebook(im)
    }
}
