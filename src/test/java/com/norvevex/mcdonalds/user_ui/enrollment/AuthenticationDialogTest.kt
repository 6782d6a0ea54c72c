package com.norvevex.mcdonalds.user_ui.enrollment

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.torravio.domain.login_register.LoginIm
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** The login dialog that the main screen opens signs in a returning user with an account the identity service keeps, then closes. */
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
    fun emailLoginSignsInWithTheKeptAccount() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val viewModel = openLogin(main)

        viewModel.sendIntent(UiIntent.LoginByEmail(LoginIm("ana@example.com", "Senha123")))
        awaitUntil { main.preferencesHandler.isIdentifiedUser() }
        awaitUntil { main.supportFragmentManager.fragments.none { it is AuthenticationDialog } }
    }

    /** Opens the login dialog as the home screen's login banner does, then its e-mail login. */
    private fun openLogin(main: MainActivity): LoginViewModel {
        main.showAuthentication()
        awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        dialog.goToLogin()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is LoginFragment } }
        val login = dialog.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        return ViewModelProvider(login)[LoginViewModel::class.java]
    }

    /** Runs the main looper and its clock (which runs the frames) until condition holds. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached in 10 s")
    }
}
