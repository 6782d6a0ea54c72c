package com.norvevex.mcdonalds.user_ui.enrollment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.loginDialogChild
import com.norvevex.mcdonalds.user_ui.typeLogIn
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login_or_register.LoginOrRegisterFragment
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.allViews
import com.torravio.mcdonaldsbr.ui.commons.restaurant.control
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tap
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tapTab
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * A guest's My orders, from More, asks to sign in (the row is the account's), by the login dialog: its e-mail login,
 * typed into its fields and sent by its button, refuses a wrong password on screen and signs in with an account that the
 * identity service keeps; then the dialog closes and My orders lists that account's orders.
 * AR's and MX's menus mark the row as BR's does (tried by hand).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    fun myOrdersAsksAGuestToSignInThenListsTheAccountsOrdersBR() = myOrdersAfterSigningIn("BR", "More", "Account", "My orders")

    private fun myOrdersAfterSigningIn(country: String, more: String, section: String, row: String) {
        val main = StartApp.launch(country = country).last() as MainActivity
        tapTab(main, more)
        awaitUntil { StartApp.visibleFragments(main).any { it is MoreFragment } }
        val menu = StartApp.visibleFragments(main).filterIsInstance<MoreFragment>().single()
        awaitUntil { control(menu, section) != null }
        if (control(menu, row) == null) tap(menu, section)
        tap(menu, row)

        // The login dialog's welcome, its e-mail, then its log in.
        tap(loginDialogChild<AuthenticationFragment>(main), main.getString(R.string.enroll_welcome_button_mail))
        tap(loginDialogChild<LoginOrRegisterFragment>(main), main.getString(R.string.enroll_login_enter))
        val login = loginDialogChild<LoginFragment>(main)
        fun logIn(password: String) = typeLogIn(main, login, "ana@example.com", password)

        logIn("wrong")
        val refused = main.getString(R.string.error_login_message)
        awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts()?.contains(refused) == true }
        assertFalse(main.preferencesHandler.isIdentifiedUser())
        ShadowDialog.getLatestDialog().window!!.decorView.allViews().filterIsInstance<TextView>()
            .first { it.text.toString() == main.getString(R.string.alert_dialog_button_accept) && it.isShown }.performClick()

        logIn("Senha123")
        awaitUntil { main.supportFragmentManager.fragments.none { it is AuthenticationDialog } }
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val orders = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()
        val finished = orders.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!
        val rows = orders.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { finished.view.performClick(); rows.isShown && (rows.adapter?.itemCount ?: 0) == 2 }
    }
}
