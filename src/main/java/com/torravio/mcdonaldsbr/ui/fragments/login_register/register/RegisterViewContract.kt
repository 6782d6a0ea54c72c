/*
 * Declares the registration screen's contract as three nested types: UiIntent cases carry user
 * input and lifecycle events in, UiAction cases describe one-off outcomes such as errors,
 * navigation and cache clearing, and UiState holds the values the screen renders. UiState's fields
 * are all vals, so any change to the screen's state is a new instance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.SocialSignUpUserData
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorValidation
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpForm
import com.norvevex.mcdonalds.user_ui.validator.PasswordError
import com.norvevex.mcdonalds.user_ui.validator.getPassWordErrorList

class RegisterViewContract: BaseViewContract() {

    /**
     * Sealed, so a when over UiIntent can be exhaustive; cases without payload are objects and the
     * rest are data classes.
     */
    sealed class UiIntent {

        /**
         * retry defaults to a no-op lambda; data class equality compares lambdas by reference, so
         * two ManageError values with separately created retry lambdas are never equal.
         */
        data class ManageError(val error: Failure, val retry: () -> Unit = {}): UiIntent()
        object CallingFromResume : UiIntent()
        /**
         * checkLoginButtonState defaults to true, so callers only pass it when they want false.
         */
        data class SetEmailIsNotEmpty(val empty: Boolean, val checkLoginButtonState: Boolean = true): UiIntent()
        data class SetCpfNotEmpty(val empty: Boolean): UiIntent()
        data class SetConfirmPasswordIsNotEmpty(val empty: Boolean): UiIntent()
        data class SetTermsConditionsAccepted(val accepted: Boolean, val checkLoginButtonState: Boolean = true): UiIntent()
        object RemoveInputErrors: UiIntent()

        data class ValidatePassword(
            val pass: String,
        ): UiIntent()

        object SetPasswordValidated: UiIntent()
        object SetPasswordNotValidated: UiIntent()
        object SendScreenViewEvent: UiIntent()
        object StartGoogleSignIn: UiIntent()
        object FacebookClicked: UiIntent()
        data class StartSignInByFacebook(val customerDataIm: CustomerDataIm) : UiIntent()
        object ResetState: UiIntent()
        data class ValidateRegisterForm(val signUpForm: SignUpForm): UiIntent()
        data class ValidateEmail(val socialUserData: SocialSignUpUserData): UiIntent()
        object OnCloseAccountVerified: UiIntent()
        /**
         * accessToken is nullable, so this intent can be built from a Google account without a
         * token.
         */
        data class CheckIfUserExists(val googleUser: GoogleSignInAccount, val accessToken: String?):UiIntent()
        object CheckCpfBox: UiIntent()
        object NavigateToForm : UiIntent()
    }

    /**
     * Cases with payload are data classes; the rest are data objects, which also give a readable
     * toString.
     */
    sealed class UiAction {

        data class NetworkError(val retry: () -> Unit): UiAction()
        data class GenericError(val error: Failure): UiAction()
        data class SetupGoogle(val googleId: String): UiAction()
        data class GoToConfirmEmailAndOptins(val email: String, val dataType: DataType): UiAction()
        data class AccountMustBeVerified(val email: String, val type: DataType): UiAction()
        data object CheckEmailOptinAsInitialValue: UiAction()
        data object ClearEcommerceAndProductsCache: UiAction()
        data object ClearCouponsCache: UiAction()
        data object UserLogged: UiAction()
        data object UserRegistered: UiAction()
        data object AccountError : UiAction()
        data object CloseAccountVerified : UiAction()
        data object NavigateToForm : UiAction()
    }

    /**
     * Every field has a default, so UiState() is the starting state: not loading, CPF box shown,
     * login button disabled, manual login enabled, a default ErrorValidation, and a password error
     * list that getPassWordErrorList() builds on each construction that omits it.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val showCpfBox: Boolean = true,
        val loginButtonEnabled: Boolean = false,
        val manualLoginButtonEnabled: Boolean = true,
        val passwordValidatedError: List<PasswordError> = getPassWordErrorList(),
        val inputErrors: ErrorValidation = ErrorValidation()
    )
}
