/*
 * Declares the login screen's message types: intents the view sends in, one-shot actions sent back
 * out, and a nested UiState with the fields the view renders. Intents and actions are sealed, so a
 * `when` over them can cover every case without an else branch.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm

class LoginViewContract : BaseViewContract() {

    sealed class UiIntent {
        data class ValidateEmail(val email: String) : UiIntent()
        data class LoginByEmail(val loginData: LoginIm) : UiIntent()
        data class LoginByFacebook(val customerDataIm: CustomerDataIm?) : UiIntent()
        data class LoginByGoogle(val googleUser: GoogleSignInAccount, val accessToken: String?) : UiIntent()
        /**
         * The retry lambda is a var with a no-op default, so it can be reassigned after the intent
         * is created; if it is never set, a retry does nothing.
         */
        data class ManageError(val error: Failure, var retry: () -> Unit = {}) : UiIntent()
        data class ValidatePassword(val password: String) : UiIntent()

        data object ConfigureGoogleSignIn : UiIntent()
        data object FacebookClicked : UiIntent()
        data object ResetState : UiIntent()
        data object CallingFromResume : UiIntent()
        data object SendScreenViewEvent : UiIntent()
    }

    /**
     * Each action is a one-off outcome rather than lasting state; the ones holding lambdas hand
     * the view a callback to run.
     */
    sealed class UiAction {
        data object RetrieveMenus : UiAction()
        data object UserError : UiAction()
        /**
         * The loyalty sign-up flag defaults to false, so it is off unless set explicitly.
         */
        data class UserLogged(val refresh: Boolean, val mustShowLoyaltySignUp: Boolean = false) : UiAction()
        data object UserNotRegistered : UiAction()
        data object UserNotActive : UiAction()
        data object LoginCanceled : UiAction()
        data class ConfiguringGoogle(val googleId: String) : UiAction()
        data class GoToConfirmEmailAndOptins(
            val customerDataIm: CustomerDataIm,
            val dataType: DataType
        ) : UiAction()
        data object ClearHomeCouponsAndCatalogCache : UiAction()
        /**
         * Data class equality includes the lambda, so two instances holding different callbacks
         * are never equal.
         */
        data class ClearEcommerceProductsAndCouponCache(val endCallback: () -> Unit) : UiAction()
        data class AccountNotVerified(val email: String, val type: DataType) : UiAction()
        data object AccountWithoutPassword : UiAction()
        data class NetworkError(val retry: () -> Unit) : UiAction()
    }

    // UI STATE
    data class UiState(
        val isLoading: Boolean = false,
        val enabledLoginButton: Boolean = false,
        val errorEmail: String? = null,
        val errorPassword: String? = null,
        val loginButtonsEnabled: Boolean = true,
    )
}
