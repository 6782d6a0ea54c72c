package com.torravio.mcdonaldsbr.ui.fragments.profile

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewContract
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem
import com.torravio.domain.login_register.LoginIm
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** A signed-in user opens a form of the profile from its row; the form shows the account the identity service keeps. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormsTest {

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
    fun theNamesRowOpensTheNamesFormWithTheUsersNames() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)

        main.navigateToFragment(R.id.newProfileFragment, null)
        val profile = awaitFragment<NewProfileFragment>(main)
        ViewModelProvider(profile)[NewProfileViewModel::class.java]
            .sendIntent(NewProfileViewContract.UiIntent.OnClickItem(ProfileTypeItem.Name))

        val form = ViewModelProvider(awaitFragment<ProfileFormsFragmentNew>(main))[ProfileFormViewModel::class.java]
        awaitUntil { form.state.value.userData != null }
        assertEquals(ProfileTypeItem.Name, form.profileItemsArgs)
        assertEquals("Ana", form.state.value.userData?.firstName?.value)
        assertEquals("Souza", form.state.value.userData?.lastName?.value)
    }

    private fun signIn(main: MainActivity) {
        main.showAuthentication()
        awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        dialog.goToLogin()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is LoginFragment } }
        val login = dialog.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        ViewModelProvider(login)[LoginViewModel::class.java]
            .sendIntent(LoginContract.UiIntent.LoginByEmail(LoginIm("ana@example.com", "Senha123")))
        awaitUntil { main.preferencesHandler.isIdentifiedUser() }
    }

    private inline fun <reified T> awaitFragment(main: MainActivity): T {
        awaitUntil { StartApp.visibleFragments(main).any { it is T } }
        return StartApp.visibleFragments(main).filterIsInstance<T>().first()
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
