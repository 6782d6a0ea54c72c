package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.google.android.material.textfield.TextInputLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.register.OptInFragment
import com.torravio.mcdonaldsbr.oldApp.modules.register.RegisterActivity
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.device.AndroidKeyStoreStandIn

/**
 * The older register (RegisterActivity with modules.register's RegisterFragment, injected by the Hilt graph), opened
 * as the app opens it: the older login's register link. It lists the configuration's countries, its validator stops a
 * wrong form, a valid one makes the account and goes on to the opt-in, and its terms link opens the terms page.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppRegisterTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /**
     * The login as the older intro opens it once a country is chosen (as the older countries list saves it), then its
     * register link; the register screen once its countries show.
     */
    private fun open(): RegisterActivity {
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "CO"; isCountrySelected = true }
        AndroidKeyStoreStandIn.install()
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginMainActivity.open(caller, false)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.registerLoginText).tap()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        awaitUntil { register.findViewById<AppCompatSpinner>(R.id.countrySpinner)?.adapter?.count == 3 }
        return register
    }

    /**
     * Fills the form for Colombia (no CPF there), or for Brazil with the CPF typed as its digits, with the terms accepted:
     * the register button turns on.
     */
    private fun RegisterActivity.fill(email: String, password: String, confirmation: String, cpf: String? = null) {
        findViewById<TextView>(R.id.emailEditText).text = email
        findViewById<TextView>(R.id.password).text = password
        findViewById<TextView>(R.id.confirm_password).text = confirmation
        findViewById<AppCompatSpinner>(R.id.countrySpinner).setSelection(if (cpf == null) 2 else 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        cpf?.let { findViewById<TextView>(R.id.cpfEditText).text = it }
        findViewById<CheckBox>(R.id.terms_conditions_check_box).tap()
    }

    /** Passwords that differ: the presenter's validator stops the form, and its dialog says why. */
    @Test
    fun differentPasswordsShowTheirError() {
        val register = open()
        register.fill("otra@example.com", "Senha123", "Senha124")
        assertTrue(register.findViewById<View>(R.id.register_button).isEnabled)
        register.findViewById<View>(R.id.register_button).tap()

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(register.getString(R.string.alert_validator_same_passwords)))
        assertEquals(null, backend.document("/im/accounts/otra@example.com"))
    }

    /** A valid form makes the account at the identity service and goes on to its opt-in step, whose accept saves the names typed. */
    @Test
    fun aValidFormRegistersAndItsOptInSavesTheNames() {
        val register = open()
        register.fill("nova@example.com", "Senha123", "Senha123")
        register.findViewById<View>(R.id.register_button).tap()

        awaitUntil { register.supportFragmentManager.findFragmentById(R.id.container) is OptInFragment }
        assertTrue(backend.document("/im/accounts/nova@example.com")!!.contains("""{"key":"country","value":"CO"}"""))
        val accept = register.findViewById<View>(R.id.accept_button)
        awaitUntil { accept.width > 0 && accept.hasOnClickListeners() } // shown, and wired once the new user is read
        register.findViewById<TextView>(R.id.name).text = "Nova"
        register.findViewById<TextView>(R.id.lastname).text = "Silva"
        // The register's own check box asked for the e-mails: the opt-in's, within its layout, shows after a social sign-in only.
        assertTrue(!register.findViewById<View>(R.id.mail_notifications_check_box).isShown)
        accept.tap()
        awaitUntil { backend.document("/im/accounts/nova@example.com")!!.let { "Nova" in it && "Silva" in it } }
    }

    /**
     * Each field names itself and the chosen country row shows its name, readable on its row; a Brazilian's CPF keeps the
     * mask's dots and hyphen, so a valid one passes the validator and is kept with the account.
     */
    @Test
    fun aBrazilianWithAValidCpfRegisters() {
        val register = open()
        register.fill("cpf@example.com", "Senha123", "Senha123", cpf = "38492057114")
        val fields = listOf(R.id.input_register_email, R.id.input_register_password, R.id.input_confirm_password, R.id.input_register_cpf)
        assertTrue(fields.all { register.findViewById<TextInputLayout>(it).let { field -> field.isShown && !field.hint.isNullOrBlank() } })
        val country = register.findViewById<AppCompatSpinner>(R.id.countrySpinner)
        assertEquals("Brasil", (country.selectedView as TextView).text.toString())
        assertTrue((country.background as ColorDrawable).color != (country.selectedView as TextView).currentTextColor)
        assertEquals("384.920.571-14", register.findViewById<TextView>(R.id.cpfEditText).text.toString())
        register.findViewById<View>(R.id.register_button).tap()

        awaitUntil { register.supportFragmentManager.findFragmentById(R.id.container) is OptInFragment }
        assertTrue(backend.document("/im/accounts/cpf@example.com")!!.contains("""{"key":"cpf","value":"38492057114"}"""))
    }

    /**
     * The terms link, with a country chosen, opens the terms page of that country under the terms' title; its close
     * button closes it before the page has finished loading.
     */
    @Test
    fun theTermsLinkOpensTheTermsPage() {
        val register = open()
        register.findViewById<AppCompatSpinner>(R.id.countrySpinner).setSelection(2)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        register.findViewById<View>(R.id.terms_conditions).tap()

        val terms = Robolectric.buildActivity(ZeusWebViewActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(terms.window.decorView.texts().contains(terms.getString(R.string.register_title_terms)))
        val page = terms.findViewById<WebView>(R.id.zWebView)
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith("https://terms-api.example/app/terms?country=CO&language="))
        terms.findViewById<View>(R.id.closePage).tap()
        assertTrue(terms.isFinishing)
    }
}
