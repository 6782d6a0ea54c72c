/*
 * Signs gabriela in through the login dialog and waits until the account document that the
 * identity service keeps shows the sign-in's save. It then opens Settings from the More tab and
 * checks the WhatsApp switch and the stored phone entries. The companion starts one back end for
 * the whole class and closes it after all tests. phone, saved and metadata parse that document
 * again on each call, so every awaitUntil check reads its current state; openFromMore is the
 * More-tab navigation used before and after sign-in.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.loginDialogChild
import com.norvevex.mcdonalds.user_ui.typeLogIn
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login_or_register.LoginOrRegisterFragment
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.control
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tap
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tapTab
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/**
 * An account whose phone the identity service holds verified with the prefix "+55" (gabriela) signs in by the login
 * dialog, which saves the user with the prefix "55": the phone stays verified, and More > Settings offers its WhatsApp switch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerifiedPhoneSettingsTest {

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
    fun aPhoneVerifiedWithPlus55StaysVerifiedThroughSignInAndSettingsShowsTheWhatsAppSwitch() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        openFromMore(main, "Profile")
        // The three calls follow the dialog's steps: the mail button on the authentication child,
        // then enter on login-or-register, then the login form.
        tap(loginDialogChild<AuthenticationFragment>(main), main.getString(R.string.enroll_welcome_button_mail))
        tap(loginDialogChild<LoginOrRegisterFragment>(main), main.getString(R.string.enroll_login_enter))
        val login = loginDialogChild<LoginFragment>(main)
        typeLogIn(main, login, "gabriela@example.com", "Senha987")
        // The dialog leaving the fragment manager marks the end of the sign-in flow.
        awaitUntil { main.supportFragmentManager.fragments.none { it is AuthenticationDialog } }
        // The sign-in's save of the user (prefix "55", the same number) has reached the service.
        awaitUntil { phone().all { it["verified"]?.asString == "true" } && phone().size == 2 && saved() }

        openFromMore(main, "Settings")
        awaitUntil { StartApp.visibleFragments(main).any { it is ConfigurationFragment } }
        val settings = StartApp.visibleFragments(main).filterIsInstance<ConfigurationFragment>().single().requireView()
        val whatsApp = settings.findViewById<SwitchMaterial>(R.id.switchWhatsappNotifications)
        // A width above zero shows the switch has been laid out, not only made visible.
        awaitUntil { whatsApp.isShown && whatsApp.width > 0 }
        assertEquals(main.getString(R.string.configuration_whatsapp_notifications), whatsApp.text.toString())
        // List equality also checks order: the entry holding "+55" comes before the number, and
        // both are still "true" after the save.
        assertEquals(listOf("+55" to "true", "51987654321" to "true"), phone().map { it["value"].asString to it["verified"].asString })
    }

    /**
     * Opens a row of the More screen. The Account row is tapped first only when the wanted row is
     * not already found, so a row that is already shown is left as it is.
     */
    private fun openFromMore(main: MainActivity, row: String) {
        tapTab(main, "More")
        awaitUntil { StartApp.visibleFragments(main).any { it is MoreFragment } }
        val more = StartApp.visibleFragments(main).filterIsInstance<MoreFragment>().single()
        // Waiting for Account first means a null for row tells that the row is hidden, not that
        // the screen is still being built.
        awaitUntil { control(more, "Account") != null }
        if (control(more, row) == null) tap(more, "Account")
        tap(more, row)
    }

    /** The account's phone entries as the identity service holds them. */
    private fun phone() = metadata().filter { it["key"].asString.startsWith("phoneNumber") }

    /** Whether a save of the user has reached the service (the seeded account holds no whatsappSMSEnabled). */
    private fun saved() = metadata().any { it["key"].asString == "whatsappSMSEnabled" }

    /**
     * Returns each element of the account's "metadata" array as an object; phone and saved read
     * its "key", "value" and "verified" fields.
     */
    private fun metadata() = JsonParser.parseString(backend.document("/im/accounts/gabriela@example.com")).asJsonObject
        .getAsJsonArray("metadata").map { it.asJsonObject }
}
