package com.torravio.mcdonaldsbr.ui.ecommerce

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.torravio.domain.login_register.LoginIm
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** The bottom menu's Order item (the back end's arcosmobileapp://ecommerce_pickup link) opens the ordering screens. */
@RunWith(RobolectricTestRunner::class)
class EcommerceMenuStartTest {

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

    /**
     * A signed-in user taps Order: the ecommerce module opens and its delivery graph starts at the picking-method
     * intro (no restaurant chosen yet).
     */
    @Test
    fun orderItemOpensTheEcommerceModule() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val order = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }

        bottomNav.selectedItemId = order.itemId

        awaitUntil { StartApp.visibleFragments(main).any { it is EcommerceMainFragment } }
        awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }
    }

    /** Signs in with the account that the identity service keeps, through the main screen's login dialog. */
    private fun signIn(main: MainActivity) {
        main.showAuthentication()
        awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        dialog.goToLogin()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is LoginFragment } }
        val login = dialog.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        ViewModelProvider(login)[LoginViewModel::class.java].sendIntent(UiIntent.LoginByEmail(LoginIm("ana@example.com", "Senha123")))
        awaitUntil { main.preferencesHandler.isIdentifiedUser() }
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
