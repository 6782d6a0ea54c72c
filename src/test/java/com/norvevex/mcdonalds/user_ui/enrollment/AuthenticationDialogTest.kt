package com.norvevex.mcdonalds.user_ui.enrollment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewContract
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.PersonalDataFullItemUi
import com.torravio.domain.login_register.LoginIm
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The login dialog that the main screen opens signs in with an account the identity service keeps; the profile shows
 * it, signs out and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationDialogTest {

    @Test
    fun emailLoginRefusesAWrongPasswordThenSignsIn() = BackendStandIn().start().use {
        val main = StartApp.launch().last() as MainActivity
        val viewModel = openLogin(main)

        viewModel.sendIntent(UiIntent.LoginByEmail(LoginIm("ana@example.com", "wrong")))
        val refused = main.getString(R.string.error_login_message)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains(refused) == true }
        assertFalse(main.preferencesHandler.isIdentifiedUser())
        assertTrue(viewModel.state.value.loginButtonEnabled)

        viewModel.sendIntent(UiIntent.LoginByEmail(LoginIm("ana@example.com", "Senha123")))
        awaitUntil { main.preferencesHandler.isIdentifiedUser() }
        assertEquals("BR", main.preferencesHandler.getSessionCountry())
    }

    @Test
    fun profileShowsTheSignedInAccountThenSignsOutAndDeletesIt() = BackendStandIn().start().use { backend ->
        val main = StartApp.launch().last() as MainActivity
        fun signIn() {
            openLogin(main).sendIntent(UiIntent.LoginByEmail(LoginIm("ana@example.com", "Senha123")))
            awaitUntil { main.preferencesHandler.isIdentifiedUser() }
        }
        signIn()
        val profile = ViewModelProvider(main)[NewProfileViewModel::class.java]

        profile.sendIntent(NewProfileViewContract.UiIntent.LoadUser(false))
        awaitUntil { profile.state.value.scrollableListItems.isNotEmpty() }
        val values = profile.state.value.scrollableListItems.filterIsInstance<PersonalDataFullItemUi>().map { it.value }
        assertTrue(values.toString(), values.any { "Ana" in it } && values.any { "ana@example.com" in it })

        profile.sendIntent(NewProfileViewContract.UiIntent.DoLogout)
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }

        signIn()
        profile.sendIntent(NewProfileViewContract.UiIntent.DeleteUser)
        awaitUntil { backend.document("/im/accounts/ana@example.com") == null }
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }
    }

    /** Opens the login dialog as the home screen's login banner does, then its e-mail login. */
    private fun openLogin(main: MainActivity): LoginViewModel {
        main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().forEach { it.dismissNow() }
        main.showAuthentication()
        awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        dialog.goToLogin()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is LoginFragment } }
        val login = dialog.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        return ViewModelProvider(login)[LoginViewModel::class.java]
    }

    private fun View.texts(): List<String> =
        listOfNotNull((this as? TextView)?.text?.toString()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList())

    /** Runs the main looper while the app's calls answer on their own threads, until condition holds. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached in 10 s")
    }
}
