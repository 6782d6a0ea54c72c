/*
 * Models the login screen as three nested groups: form state, intents sent from the view, and
 * one-shot actions such as navigation, cache clearing and error outcomes. UiIntent carries user
 * input and login requests in, UiState holds the email and password fields with their validation
 * errors, and UiAction carries results out.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm

class LoginContract : BaseViewContract() {
    /**
     * Defaults describe an empty form with login disabled and no loading; a null errorEmail or
     * errorPass means that field has no error.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val loginButtonEnabled: Boolean = false,
        val email: String = "",
        val pass: String = "",
        val errorEmail: String? = null,
        val errorPass: String? = null,
    )

    sealed class UiAction {
        data object GoToDestination : UiAction()
        data object DoTaskAfterLogin : UiAction()
        data object RetrieveMenus : UiAction()
        data object ClearHomeCouponsAndCatalogCache : UiAction()
        /**
         * Being a data class holding a lambda, equality compares the function reference, so two
         * actions with separately created callbacks are never equal.
         */
        data class ClearEcommerceProductsAndCouponCache(val endCallback: () -> Unit) : UiAction()
        data class LoadLatestOrderRestaurant(val endCallback: () -> Unit) : UiAction()
        data class UserLogged(val refresh: Boolean) : UiAction()
        data object UserNotActive : UiAction()
        data object UserNotRegistered : UiAction()
        data object AccountWithoutPassword : UiAction()
        data object UserError : UiAction()
        data class NetworkError(val retry: () -> Unit) : UiAction()
    }

    sealed class UiIntent {
        data class ValidateEmail(val email: String) : UiIntent()
        data class ValidatePassword(val password: String) : UiIntent()
        data class LoginByEmail(val loginData: LoginIm) : UiIntent()
        data object GoToDestination : UiIntent()
        data object DoTaskAfterLogin : UiIntent()
        /**
         * retry is a var defaulting to a no-op, so it can be replaced after construction, and it
         * takes part in equals and hashCode.
         */
        data class ManageError(
            val error: Failure,
            var retry: () -> Unit = {},
        ) : UiIntent()
    }
}
