package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.mcdonalds.core.domain.usecase.profile.DeleteUserUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.started
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.profile.ProfileSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The older main's profile section, opened as the app opens it (MainActivity.open with MENU_PROFILE, through the
 * presenter's onClickProfileSection): a guest is asked to log in; a signed-in user's profile comes from the identity
 * service, and its logout and account deletion leave for the older intro.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppProfileSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Before fun locationOff() = OlderMainSection.locationOff()

    private fun open(): MainActivity {
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "BR"; isCountrySelected = true }
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_PROFILE, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** A guest gets the login alert; its login button opens the older login for the profile section. */
    @Test
    fun aGuestIsAskedToLogInForTheProfile() {
        val main = open()

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.window!!.decorView.texts().contains(main.getString(R.string.alert_user_without_login)))
        // The two-option alert reads as a dialog does: its title, then its message, then its buttons.
        val (title, message, accept, cancel) = listOf(R.id.dialogTitle, R.id.dialogMessage, R.id.dialogAcceptButton, R.id.dialogCancelButton)
            .map { alert.findViewById<View>(it) }
        awaitUntil { cancel.height > 0 }
        assertTrue(title.bottom <= message.top && message.bottom <= accept.top && accept.bottom <= cancel.top)
        // Each button is a button across the dialog's column, of a finger's height, with its word.
        listOf(accept to "LOG IN", cancel to "CANCEL").forEach { (button, word) ->
            assertEquals(word, (button as Button).text.toString())
            assertEquals((button.parent as View).run { width - paddingLeft - paddingRight }, button.width)
            assertTrue(button.height >= 48 * button.resources.displayMetrics.density)
        }
        accept.tap()

        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(StaticMenuItems.MENU_PROFILE.position, login.getIntExtra(LoginMainActivity.EXTRA_MENU_POSITION, -1))
    }

    /**
     * A user signed in through the older login (which keeps the session's customer token in the app's token store, where
     * this profile's identity manager reads it): the older main's profile section then shows the account that the
     * service keeps.
     */
    private lateinit var customerToken: String

    private fun signedIn(email: String, password: String): View {
        OlderMainSection.open(StaticMenuItems.MENU_HOME)
        val main = OlderMainSection.signIn(email, password)
        main.navigateToSection(StaticMenuItems.MENU_PROFILE.position)
        awaitUntil { (main.section as? ProfileSectionFragment)?.view?.findViewById<TextView>(R.id.emailTextView)?.text?.toString() == email }
        val tokens = main.presenter.member("retrieveUserUseCase").member("newUserRepository").member("authDatabaseDataSource")
        customerToken = runBlocking { (tokens as AuthDatabaseDataSource).retrieveTokens() }.orNull()!!.customerToken!!
        return main.section!!.requireView()
    }

    @Test
    fun aSignedInUserSeesTheAccountThatTheServiceKeeps() {
        val profile = signedIn("ana@example.com", "Senha123")
        assertEquals("Ana", profile.findViewById<TextView>(R.id.nameTextView).text.toString())
        // The date of birth, which the service keeps as the day alone ("1990-05-17").
        assertEquals("17/05/1990", profile.findViewById<TextView>(R.id.birthdateTextView).text.toString())
        // The red bar's title and its EDIT read on it, white as its icons.
        val bar = profile.rootView.findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar).getToolbar()
        awaitUntil { bar.findViewById<View>(R.id.action_edit)?.isLaidOut == true }
        val title = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().single { it.text == profile.context.getString(R.string.menu_section_profile) }
        listOf(title, bar.findViewById<TextView>(R.id.action_edit)).forEach {
            assertTrue(it.text.toString(), it.isShown && ColorUtils.calculateContrast(it.currentTextColor, (bar.background as ColorDrawable).color) >= 4.5)
        }
        // EDIT shows it too, and each field that holds a value still says what it takes.
        bar.findViewById<View>(R.id.action_edit).tap()
        awaitUntil { profile.findViewById<View>(R.id.layoutModeEditContainer).isShown }
        assertEquals("17/05/1990", profile.findViewById<TextView>(R.id.datePicker).text.toString())
        listOf(R.id.datePicker to R.string.register_text_birthdate, R.id.countryEdit to R.string.register_text_country,
            R.id.autoGender to R.string.register_text_gender, R.id.phoneNumberPrefixEdit to R.string.fill_profile_phone_prefix,
            R.id.phoneNumberSufixEdit to R.string.profile_text_phone).forEach { (id, hint) ->
            val field = profile.findViewById<TextView>(id)
            val input = generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
            assertTrue(field.text.isNotBlank() && input.isShown && input.isHintEnabled)
            assertEquals(profile.context.getString(hint), input.hint?.toString())
        }
    }

    /** A date of birth that the newer screens saved (its milliseconds) shows as its day too. */
    @Test
    fun aDateOfBirthThatTheNewerScreensSavedShowsAsItsDay() {
        val path = "/im/accounts/gabriela@example.com"
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("21/10/1994")!!.time
        val account = backend.document(path)!!.replace("{ \"key\": \"country\"", "{ \"key\": \"birthDateStr\", \"value\": \"$day\" }, { \"key\": \"country\"")
        OkHttpClient().newCall(Request.Builder().url(backend.url + path.removePrefix("/"))
            .put(account.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val profile = signedIn("gabriela@example.com", "Senha987")
        assertEquals("21/10/1994", profile.findViewById<TextView>(R.id.birthdateTextView).text.toString())
    }

    /** The status of the identity service's profile for that customer token (401 once its session is closed). */
    private fun profileStatus(token: String) = OkHttpClient().newCall(Request.Builder().url(backend.url + "im/profile")
        .header("Authorization", token).build()).execute().use { it.code }

    /**
     * Logout, once confirmed, closes the session at the identity service and leaves for the older intro as a guest (the
     * first commit navigated in the current main); the app keeps no token, and its next start is a guest's.
     */
    @Test
    fun aLogoutLeavesForTheOlderIntro() {
        val profile = signedIn("ana@example.com", "Senha123")
        assertEquals(200, profileStatus(customerToken))
        // Its cancel keeps the session: the dialog closes and the profile stays signed in.
        profile.findViewById<View>(R.id.closeSessionButton).tap()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val asked = ShadowDialog.getLatestDialog()
        asked.findViewById<View>(R.id.dialogCancelButton).tap()
        awaitUntil { !asked.isShowing }
        assertTrue(PreferencesImp(profile.context).isIdentifiedUser)
        assertEquals(200, profileStatus(customerToken))

        profile.findViewById<View>(R.id.closeSessionButton).tap()
        awaitUntil { ShadowDialog.getLatestDialog().let { it !== asked && it.isShowing } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAcceptButton).tap()

        started { it.component?.className == IntroActivity::class.java.name }
        assertFalse(PreferencesImp(profile.context).isIdentifiedUser)
        awaitUntil { profileStatus(customerToken) == 401 }
        val tokens = FragmentManager.findFragment<ProfileSectionFragment>(profile).presenter.member("retrieveUserUseCase")
            .member("newUserRepository").member("authDatabaseDataSource") as AuthDatabaseDataSource
        awaitUntil { runBlocking { tokens.retrieveTokens() }.orNull()?.customerToken.isNullOrEmpty() }

        val next = open()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(next.getString(R.string.alert_user_without_login)))
    }

    /** A confirmed account deletion removes the account from the identity service and leaves for the older intro. */
    @Test
    fun aDeletedAccountIsGoneFromTheService() {
        val profile = signedIn("bruno@example.com", "Senha456")
        profile.rootView.findViewById<View>(R.id.action_edit).tap() // its edit mode shows the removal
        // Each field of the edit form says what it takes.
        awaitUntil { profile.findViewById<View>(R.id.layoutModeEditContainer).isShown }
        listOf(R.id.nameTextInput to R.string.register_text_name, R.id.lastNameTextInput to R.string.register_text_lastname,
            R.id.currentPasswordTextInput to R.string.profile_text_current_password, R.id.newPasswordTextInput to R.string.profile_text_new_password,
            R.id.confirmPasswordTextInput to R.string.n_register_text_confirm_password).forEach { (id, hint) ->
            assertEquals(profile.context.getString(hint), profile.findViewById<TextInputLayout>(id).takeIf { it.isShown }?.hint?.toString())
        }
        profile.findViewById<View>(R.id.removeUserButton).tap()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAcceptButton).tap()

        started { it.component?.className == IntroActivity::class.java.name }
        assertNull(backend.document("/im/accounts/bruno@example.com"))
        assertFalse(PreferencesImp(profile.context).isIdentifiedUser)
    }

    /** A deletion that the service refuses (the session ended there) answers the older failure, as its presenter reads it. */
    @Test
    fun aRefusedDeletionAnswersAFailure() {
        val profile = signedIn("carla@example.com", "Senha789")
        OkHttpClient().newCall(Request.Builder().url(backend.url + "im/logout").header("Authorization", customerToken)
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val presenter = FragmentManager.findFragment<ProfileSectionFragment>(profile).presenter
        val deletion = (presenter.member("deleteUserUseCase") as DeleteUserUseCase).apply { configuration = presenter.member("configuration") as Configuration }

        assertTrue(runBlocking { deletion.callSuspended() }.isLeft())
        assertNotNull(backend.document("/im/accounts/carla@example.com"))
    }
}

/** A private member of the app's own object, as the Hilt graph built it. */
private fun Any.member(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
