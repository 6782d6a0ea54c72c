package com.torravio.mcdonaldsbr.oldApp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.register.RecoveryPasswordUseCase
import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.macentrega.domain.plugin.restaurantlist.tapRow
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.listcountries.CountriesActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.register.RegisterActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.oldApp.utils.social.RC_GOOGLE_SIGN_IN
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The older login (LoginActivity, declared in the manifest, injected by the Hilt graph), opened as the older intro opens
 * it (LoginMainActivity.open): its e-mail form and login, and the register screen whose signed-in result the presenter
 * sends on.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppLoginTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private fun open(): LoginActivity {
        // As the app's start (StartApp.launch): the device's key store and id, and the manifest's providers.
        AndroidKeyStoreStandIn.install()
        // As the older intro opens it: once a country is chosen (its configuration's requests carry it).
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "BR"; isCountrySelected = true }
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginMainActivity.open(caller, false)
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * The register link opens the older register screen; its signed-in result (REQUEST_CODE_REGISTER with the account's
     * e-mail) goes, through the presenter's onLoginFinished, to the older main's home section, and the login closes.
     */
    @Test
    fun aSignedInAccountGoesToTheOlderMainsHome() {
        val login = open()
        login.findViewById<View>(R.id.registerLoginText).tap()
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)

        login.onActivityResult(RegisterActivity.REQUEST_CODE_REGISTER, Activity.RESULT_OK,
            Intent().putExtra(RegisterActivity.LOGGED_EMAIL, "ana@example.com"))
        val main = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(StaticMenuItems.MENU_HOME.position, main.getIntExtra(MainActivity.EXTRA_MENU_SECTION, -1))
        assertTrue(login.isFinishing)
    }

    /**
     * From the app's start (the older splash, Brasil chosen, the intro's sign-in), "Continue with Google" on the login and
     * on its register hands over to the sign-in service: its sign-in intent is started for its result, and the app goes on.
     */
    @Test
    fun continueWithGoogleStartsTheSignInIntent() {
        val login = openFromTheStart()
        val google = login.findViewById<View>(R.id.sign_in_google_button)
        awaitUntil { google.hasOnClickListeners() } // once the configuration is read
        google.tap()
        assertEquals(RC_GOOGLE_SIGN_IN, shadowOf(login).nextStartedActivityForResult.requestCode)
        assertFalse(login.isFinishing)

        login.findViewById<View>(R.id.registerLoginText).tap()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val registerGoogle = register.findViewById<View>(R.id.sign_in_google_button)
        awaitUntil { registerGoogle.hasOnClickListeners() }
        registerGoogle.tap()
        assertEquals(RC_GOOGLE_SIGN_IN, shadowOf(register).nextStartedActivityForResult.requestCode)
        assertFalse(register.isFinishing)
    }

    /**
     * From the app's start, "Continue with Facebook" on the login and on its register hands over to Facebook's SDK: its
     * login screen (FacebookActivity, which the manifest declares) is started for its result with the button's
     * permissions, and the app goes on.
     */
    @Test
    fun continueWithFacebookStartsTheSdksLogin() {
        val login = openFromTheStart()
        login.findViewById<View>(R.id.loginFakeFacebookButton).tap()
        assertFacebookLoginStarted(shadowOf(login).nextStartedActivityForResult.intent)
        assertFalse(login.isFinishing)

        login.findViewById<View>(R.id.registerLoginText).tap()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        register.findViewById<View>(R.id.loginFakeFacebookButton).tap()
        assertFacebookLoginStarted(shadowOf(register).nextStartedActivityForResult.intent)
        assertFalse(register.isFinishing)
    }

    private fun assertFacebookLoginStarted(intent: Intent) {
        assertEquals(FacebookActivity::class.java.name, intent.component?.className)
        val request = intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        assertTrue(request.permissions.toString(), request.permissions.containsAll(listOf("public_profile", "email")))
    }

    /** The older login as the app reaches it: the older splash, Brasil chosen, then the intro's sign-in. */
    private fun openFromTheStart(): LoginActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val countries = StartApp.launch(action = "com.torravio.mcdonaldsbr.oldApp.SPLASH").last() as CountriesActivity
        tapRow(countries.findViewById(R.id.countries_recycler_view), "Brasil")
        countries.findViewById<View>(R.id.countries_button).tap()
        val intro = Robolectric.buildActivity(IntroActivity::class.java, OlderMainSection.started { it.component?.className == IntroActivity::class.java.name }).setup().get()
        intro.findViewById<View>(R.id.btnLogin).tap()
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
    }

    private fun LoginActivity.send(email: String, password: String) {
        findViewById<TextView>(R.id.emailTextView).text = email
        findViewById<TextView>(R.id.passwordText).text = password
        findViewById<View>(R.id.loginEmailButton).tap()
    }

    /**
     * The presenter's validator: each wrong field shows its error under the field, and a corrected form clears them and
     * goes to the presenter's login use case, which signs in at the identity service: a wrong password is refused there,
     * the view shows the login error and the login stays.
     */
    @Test
    fun aWrongFieldShowsItsError() {
        val login = open()
        fun send(email: String, password: String) = login.send(email, password)
        val email = login.findViewById<TextInputLayout>(R.id.emailTextInputLayout)
        val password = login.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)

        send("ana@example", "short")
        assertEquals(login.getString(R.string.error_login_mail_format), email.error)
        assertEquals(login.getString(R.string.error_password_too_short), password.error)

        send(" ", "")
        assertEquals(login.getString(R.string.error_required_field), email.error)
        assertEquals(login.getString(R.string.error_required_field), password.error)
        val shown = ShadowDialog.getShownDialogs().size

        send(" Ana@Example.com ", "Senha999")
        assertEquals("ana@example.com", login.findViewById<TextView>(R.id.emailTextView).text.toString())
        assertNull(email.error)
        assertNull(password.error)
        awaitUntil { ShadowDialog.getShownDialogs().size > shown }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(login.getString(R.string.error_login_message)))
        assertFalse(login.isFinishing)
        assertFalse(PreferencesImp(login).isIdentifiedUser)
    }

    /**
     * The right password signs in: the session's customer tokens and the account are kept in the older Realm store
     * (core's ConfigDatabaseDataSourceImp, encrypted with the device key, and UserDatabaseDataSourceImp: the in-memory
     * Realm stand-in), the user is identified and the older main opens on its home.
     */
    @Test
    fun theRightPasswordSignsInAndKeepsTheSession() {
        val login = open()
        login.send("ana@example.com", "Senha123")

        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val main = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(StaticMenuItems.MENU_HOME.position, main.getIntExtra(MainActivity.EXTRA_MENU_SECTION, -1))
        assertTrue(login.isFinishing)
        assertTrue(PreferencesImp(login).isIdentifiedUser)

        val repository = login.member("presenter").member("loginUseCase").member("loginRepository")
        val tokens = (repository.member("configDatabaseDataSource") as ConfigDatabaseDataSource).retrieveTokens().orNull()!!
        // The kept customer token is the identity service's session of the account
        val profile = OkHttpClient().newCall(Request.Builder().url(backend.url + "im/profile")
            .header("Authorization", tokens.customerAccessTokenMcDonalds!!).build()).execute().use { it.body!!.string() }
        assertEquals("ana@example.com", JsonParser.parseString(profile).asJsonObject["email"].asString)
        assertEquals("ecommerce-" + tokens.customerAccessTokenMcDonalds, tokens.customerAccessTokenMcDelivery)
        assertEquals("ana@example.com", (repository.member("userDatabaseDataSource") as UserDatabaseDataSource).retrieveUser().orNull()!!.email)
    }

    /**
     * The older password recovery reads the client token from the older store, where this version's client
     * authentication keeps none: it stops at its missing client token.
     */
    @Test
    fun aPasswordRecoveryWithoutClientTokenAnswersItsFailure() {
        val login = open()
        val recovery = login.member("presenter").member("recoveryPasswordUseCase") as RecoveryPasswordUseCase
        recovery.userEmail = "ana@example.com"
        val failure = recovery.call().swap().orNull()
        assertTrue(failure is Failure.ErrorMissingParameters)
        assertEquals("clientToken", failure!!.message)
    }
}

/** A private member of the app's own object (declared by its class or a superclass), as the Hilt graph built it. */
private fun Any.member(name: String): Any = generateSequence<Class<*>>(javaClass) { it.superclass }
    .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }.apply { isAccessible = true }.get(this)!!
