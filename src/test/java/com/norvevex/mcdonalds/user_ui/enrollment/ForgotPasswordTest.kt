/*
 * Drives the forgot-password screen inside the authentication dialog through its view model,
 * against a backend that the class starts once. The test opens the login, shows the
 * forgot-password fragment through the dialog's navigation method, and sends RecoverPassword first
 * for an address with no account and then for a kept one. It reads each outcome from the text of
 * the latest showing dialog, and FinishRecovery must bring the login fragment back.
 */
package com.norvevex.mcdonalds.user_ui.enrollment

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordFragment
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.openLogin
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The login's forgot-password screen asks the identity service to mail a recovery link: an address it keeps no account
 * for is refused on screen, a kept one is told that the mail went out, and accepting that returns to the login.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun mailsTheRecoveryLinkToAKeptAccountOnly() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        openLogin(main)
        // openLogin must leave exactly one authentication dialog; single() fails the test
        // otherwise.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        // What the login screen's forgot-password link opens
        dialog.goToForgotPassword("ana@example.com")
        awaitUntil { dialog.childFragmentManager.fragments.any { it is ForgotPasswordFragment } }
        val fragment = dialog.childFragmentManager.fragments.filterIsInstance<ForgotPasswordFragment>().single()
        // The fragment's own provider yields the view model that the screen uses.
        val viewModel = ViewModelProvider(fragment)[ForgotPasswordViewModel::class.java]

        viewModel.sendIntent(UiIntent.RecoverPassword("nobody@example.com"))
        awaitDialogText(main, main.getString(R.string.error_login_message))
        // Dismissing the error dialog means it is no longer showing, so the next wait cannot match
        // it instead of the success dialog.
        ShadowDialog.getLatestDialog().dismiss()

        viewModel.sendIntent(UiIntent.RecoverPassword("ana@example.com"))
        awaitDialogText(main, main.getString(R.string.alert_dialog_text_reset_password))
        // FinishRecovery is the intent behind accepting the success message; the wait then looks
        // for the login fragment in the dialog's child fragment manager.
        viewModel.sendIntent(UiIntent.FinishRecovery)
        awaitUntil { dialog.childFragmentManager.fragments.any { it is LoginFragment } }
    }

    /**
     * Matches only a dialog that is still showing and whose view tree contains the text anywhere;
     * it keeps polling while no dialog exists.
     */
    private fun awaitDialogText(main: MainActivity, text: String) =
        awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts()?.contains(text) == true }
}
