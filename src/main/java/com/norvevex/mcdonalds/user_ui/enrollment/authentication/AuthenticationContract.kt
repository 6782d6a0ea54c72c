/*
 * Describes an authentication screen as nested types of one contract class: UiState holds what the
 * screen renders, UiIntent lists the events sent in, and UiAction lists one-off results sent out.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize

class AuthenticationContract: BaseViewContract() {
    /**
     * Immutable snapshot, so changes are made by copying; the defaults form the initial state,
     * with nothing loading, no country selected and the selector hidden.
     */
    data class UiState(
        val isLoading:Boolean = false,
        val selectedCountry : Models.CountryFlagState? = null,
        val brandName: String = emptyString(),
        val showCountrySelector: Boolean = false
    )

    sealed class UiIntent {
        data object OnMailAuthentication : UiIntent()
        data object OnGuestLogin : UiIntent()
        data object FacebookClicked : UiIntent()
        data class LoginByFacebook(
                val customerDataIm: CustomerDataIm,
        ) : UiIntent()
        /**
         * Unlike the Facebook case, this also carries an access token, which may be null.
         */
        data class LoginByGoogle(
                val customerDataIm: CustomerDataIm,
                val accessToken : String?
        ) : UiIntent()
        data object OnChangeCountry : UiIntent()
        data object ConfigureGoogleSignIn : UiIntent()
        data object DoTaskAfterLogin : UiIntent()
        /**
         * DoTaskAfterLogin exists both here and in UiAction, so references must name the enclosing
         * type to tell them apart.
         */
        data object CallingFromResume : UiIntent()
    }

    sealed class UiAction{
        data object GoToMail : UiAction()
        data object OnContinueAsGuest : UiAction()
        data class GoToConfirmEmailAndOptions(val data: SignUpParcelize) : UiAction()
        /**
         * Carries the retry lambda, so the receiver can rerun the failed work without knowing what
         * it was.
         */
        data class NetworkError(val retry: () -> Unit): UiAction()
        data object UserLogged: UiAction()
        data object ClearHomeCouponsAndCatalogCache: UiAction()
        data object RetrieveMenus: UiAction()
        data object UserNotRegistered: UiAction()
        data class AccountNotVerified(val email:String, val type: DataType) : UiAction()
        data object UserNotActive: UiAction()
        data object UserError: UiAction()
        data object AccountWithoutPassword: UiAction()
        /**
         * The receiver should invoke endCallback when loading finishes, so the flow can continue;
         * the cache-clearing action below uses the same pattern.
         */
        data class LoadLatestOrderRestaurants(val endCallback : () -> Unit): UiAction()
        data class ClearEcommerceProductsAndCouponCache(val endCallback : () -> Unit): UiAction()
        data object DoTaskAfterLogin: UiAction()
        data class ConfiguringGoogle(val googleId:String) : UiAction()
        data object GoChangeCountry: UiAction()
        data class ShowToastInDialog(val data: CustomToastInfo): UiAction()
    }
}
