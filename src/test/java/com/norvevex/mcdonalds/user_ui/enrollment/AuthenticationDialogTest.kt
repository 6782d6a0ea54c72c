package com.norvevex.mcdonalds.user_ui.enrollment

import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent
import com.norvevex.mcdonalds.user_ui.openLogin
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.domain.login_register.LoginIm
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The login dialog that the main screen opens refuses a wrong password on screen, and signs in a returning user with
 * an account the identity service keeps; then the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationDialogTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /** Up before Robolectric creates the Application, which builds the app's base URLs. */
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
    fun emailLoginRefusesAWrongPasswordThenSignsInWithTheKeptAccount() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val viewModel = openLogin(main)

        viewModel.sendIntent(UiIntent.LoginByEmail(LoginIm("ana@example.com", "wrong")))
        val refused = main.getString(R.string.error_login_message)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains(refused) == true }
        assertTrue(viewModel.state.value.loginButtonEnabled)
        assertFalse(main.preferencesHandler.isIdentifiedUser())

        viewModel.sendIntent(UiIntent.LoginByEmail(LoginIm("ana@example.com", "Senha123")))
        awaitUntil { main.preferencesHandler.isIdentifiedUser() }
        awaitUntil { main.supportFragmentManager.fragments.none { it is AuthenticationDialog } }
    }
}
