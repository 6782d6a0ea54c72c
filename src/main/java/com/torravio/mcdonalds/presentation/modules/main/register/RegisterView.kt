/*
 * Declares register-screen operations: loading state, a generic error, and navigation to home, new
 * login, opt-in or a terms URL.
 */
package com.torravio.mcdonalds.presentation.modules.main.register

import com.torravio.mcdonalds.core.presentation.BaseView

interface RegisterView: BaseView  {

    fun showLoading()
    fun hideLoading()
    fun showGenericError()
    fun goToHome(currentEmail: String)
    fun goToNewLogin()
    fun goToOptIn(isSocialLogin: Boolean)
    fun goToTermsConditions(url: String)

}
