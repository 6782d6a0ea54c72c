/*
 * A dialog that runs the sign-in flow by swapping one child screen at a time into its base
 * container. Each child screen gets the dialog as its actions listener and calls back into it to
 * move to the next screen, toggle loading or finish. Every swap goes through addOrReplaceFragment,
 * which records currentFragment so that onBackKeyPressed can choose the previous step. The args
 * and callback fields are private and only newInstance sets them, so a dialog created any other
 * way has null args and callbacks that do nothing.
 */
package com.norvevex.mcdonalds.user_ui.enrollment

import androidx.fragment.app.Fragment
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationArgs
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationActions
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.commons.EnrollmentBaseDialogBindingFramgent
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormActions
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormArgs
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormFragment
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordActions
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginEmailActions
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login_or_register.LoginOrRegisterActions
import com.norvevex.mcdonalds.user_ui.enrollment.login_or_register.LoginOrRegisterFragment
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment.SignUpActions
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment.SignUpFragment

class AuthenticationDialog : EnrollmentBaseDialogBindingFramgent(), AuthenticationActions, LoginOrRegisterActions,
    LoginEmailActions, SignUpActions, ForgotPasswordActions, EnrollmentDynamicFormActions {

    companion object {
        /**
         * Stores args and the callbacks in fields before the dialog is shown; onChangeCountries
         * may be left out, and then it does nothing. onDismiss is written to an inherited member.
         */
        fun newInstance(
            args: AuthenticationArgs,
            onChangeCountries : () -> Unit = emptyFunction(),
            onUserLogged : () -> Unit,
            onBack : () -> Unit,
            onDismiss : () -> Unit
        ) = AuthenticationDialog().apply {
            this.args = args
            this.onChangeCountries = onChangeCountries
            this.onUserLoggedCallback = onUserLogged
            this.onBack = onBack
            this.onDismiss = onDismiss
        }
    }

    /**
     * When this is null, AuthenticationFragment gets null args, and onGoToHomeClicked takes its
     * navigate-home branch.
     */
    private var args: AuthenticationArgs? = null
    /**
     * Only addOrReplaceFragment sets this, and onBackKeyPressed branches on its runtime type.
     */
    private var currentFragment : Fragment? = null
    private var onChangeCountries: () -> Unit = emptyFunction()
    private var onUserLoggedCallback: () -> Unit = emptyFunction()
    private var onBack: () -> Unit = emptyFunction()

    override fun setupView() {
        goToAuthenticationFragment()
    }

    private fun goToAuthenticationFragment() = addOrReplaceFragment(createAuthenticationFragment())

    override fun goToLoginOrRegister() = addOrReplaceFragment(createLoginOrRegisterEmailFragment())

    override fun goToLogin() = addOrReplaceFragment(createLoginFragment())

    override fun goBackFromForgotPassword(email: String?) = addOrReplaceFragment(createLoginFragment(email))

    override fun goToForgotPassword(email: String) = addOrReplaceFragment(createForgotPasswordFragment(email))

    override fun loading(enabled: Boolean) = isLoading(enabled)

    override fun onContinueAsGuest() {
        isLoading(false)
        onDismissDialog()
    }

    override fun goBackFromLoginOrSignUp() = goToLoginOrRegister()

    override fun goToSignUp(args: SignUpParcelize) = addOrReplaceFragment(createSignUpFragment(args))

    override fun goToEnrollmentDynamicForm(
        enrollmentDynamicFormArgs: EnrollmentDynamicFormArgs
    ) = addOrReplaceFragment(
        EnrollmentDynamicFormFragment.newInstance(
            enrollmentDynamicFormArgs,
            this,
            { message -> showToastInDialog(message) },
            {
                // Finishing the dynamic form counts as a login, so it runs the login callback and
                // closes the dialog.
                onUserLogged()
            }
        )
    )

    /**
     * Runs the caller's login callback first and then onDismissDialog, which also calls onBack, so
     * a successful login fires both callbacks.
     */
    override fun onUserLogged() {
        onUserLoggedCallback()
        onDismissDialog()
    }

    override fun onBackKeyPressed() {
        // Back moves one step up the flow: login or sign-up goes to the login-or-register screen,
        // and that screen goes to the first authentication screen, where back closes the dialog.
        // The dynamic form handles back itself, and any other screen, such as forgot password,
        // ignores the key.
        when (currentFragment) {
            is AuthenticationFragment -> onDismissDialog()
            is LoginOrRegisterFragment -> goToAuthenticationFragment()
            is LoginFragment, is SignUpFragment -> goToLoginOrRegister()
            is EnrollmentDynamicFormFragment -> (currentFragment as EnrollmentDynamicFormFragment).onBackPressed()
            else -> Unit
        }
    }

    override fun onGoToHomeClicked() {
        isLoading(false)
        // If fromInit is true, the dialog closes through onDismissDialog, so onBack fires. If it
        // is false or args is null, the dialog navigates to home instead.
        when(args?.fromInit) {
            true -> onDismissDialog()
            else -> navigateToHomeAndDismiss()
        }
    }

    /**
     * Unlike onDismissDialog, this path never calls onBack. It only fires the country callback and
     * then closes.
     */
    override fun onChangesCountries() {
        onChangeCountries()
        isLoading(false)
        dismiss()
    }

    override fun goBackFromLoginOrRegisterEmailFragment() {
        goToAuthenticationFragment()
    }

    /**
     * The shared close path: it clears loading, notifies onBack, and then dismisses.
     */
    private fun onDismissDialog() {
        isLoading(false)
        onBack()
        dismiss()
    }

    private fun navigateToHomeAndDismiss() {
        isLoading(false)
        // If no NavigatorFragmentMediator is found, navigation is skipped, but the dialog is still
        // dismissed.
        findInHierarchy(NavigatorFragmentMediator::class)?.navigateToDestination(
            NavigatorFragmentMediator.NavigatorDestination.HomeFragmentDestination
        )
        dismiss()
    }

    private fun createAuthenticationFragment() = AuthenticationFragment.newInstance(args, this)
    private fun createLoginOrRegisterEmailFragment() = LoginOrRegisterFragment.newInstance(this)
    private fun createLoginFragment(email: String? = null) = LoginFragment.newInstance(this, email)
    private fun createSignUpFragment(user: SignUpParcelize) = SignUpFragment.newInstance(this, user)
    private fun createForgotPasswordFragment(email: String) = ForgotPasswordFragment.newInstance(this, email)

    /**
     * Setting currentFragment before the replace keeps it in step with the container. Every screen
     * uses the same DIALOG_TAG.
     */
    private fun addOrReplaceFragment(fragmentToAdd: Fragment) {
        currentFragment = fragmentToAdd
        replaceFragment(fragmentToAdd, binding.baseContainer, DIALOG_TAG)
    }
}

/**
 * Returns a new no-op lambda, which is the default for each callback field.
 */
private fun emptyFunction(): () -> Unit = {}

private const val DIALOG_TAG = "EnrollmentDialog"
