/*
 * Robolectric tests that launch the app for country "BR", sign in against one BackendStandIn
 * shared by the whole class, and drive the profile screens mostly through their view models'
 * intents. The exception is the WhatsApp test, which clicks a Compose semantics node. openProfile
 * navigates the main activity and takes NewProfileViewModel from the resumed destination.
 * profileForm builds ProfileFormViewModel on the activity's own store, with the edited row passed
 * as its "args" argument. Each step waits with awaitUntil on view-model state, the backend's
 * stored documents or the fragment manager, and process-wide changes (default time zone, country
 * document) are undone in finally blocks.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailDialog
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFragment
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.profile.NewProfileFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import java.util.TimeZone

/**
 * The profile of a signed-in user shows the identity service's account, its name form saves an edit there, and it
 * signs out and deletes the account; its e-mail and phone rows open the change e-mail and phone verification dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePersonalDataTest {

    /**
     * The server sits in the companion so it is started once before the first test and closed
     * after the last; every test sees the same stored documents, so a test that edits one must put
     * it back.
     */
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
    fun profileShowsTheAccountAndTheNameFormSavesAnEdit() {
        // launch yields the activities it started; the last one is cast to MainActivity, and the
        // cast throws if launching ends on another screen.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // The default account is used here; the name and date asserted below are that account's.
        signIn(main)
        // São Paulo is three hours behind UTC: the account's day (1990-05-17) read as UTC would show the day before.
        val deviceZone = TimeZone.getDefault()
        // The default zone is JVM-wide, so the device's zone is kept first and restored in
        // finally; otherwise later tests in the same JVM would format dates in this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        try {
            val profile = openProfile(main)
            // The list fills asynchronously; reading it before it is non-empty would see the
            // initial empty state.
            awaitUntil { profile.state.value.scrollableListItems.isNotEmpty() }
            // Only PersonalDataFullItemUi items carry a value; every other item type is dropped
            // before the values are compared.
            val values = profile.state.value.scrollableListItems.filterIsInstance<PersonalDataFullItemUi>().map { it.value }
            // The failure message is the value list itself, so a miss shows what the screen held;
            // the date must appear in day/month/year form.
            assertTrue(values.toString(), "Ana Souza" in values && "17/05/1990" in values)
        } finally {
            TimeZone.setDefault(deviceZone)
        }

        // This view model is built outside any fragment, so nothing loads it until Load is sent.
        val form = profileForm(main, ProfileTypeItem.Name)
        form.sendIntent(ProfileFormViewContract.UiIntent.Load)
        // Waiting for the loaded first name guarantees userData is non-null before the !! below.
        awaitUntil { form.state.value.userData?.firstName?.value == "Ana" }
        val data = form.state.value.userData!!
        // copy changes only the first name's value; every other field keeps what was loaded.
        form.sendIntent(ProfileFormViewContract.UiIntent.DataChanged(data.copy(firstName = data.firstName.copy(value = "Ana Maria"))))
        // Saving only after the button turns enabled keeps the test from sending Save before the
        // form has accepted the edit.
        awaitUntil { form.state.value.isButtonEnabled }
        form.sendIntent(ProfileFormViewContract.UiIntent.SaveFormData)
        // Success is read from the backend's stored account document; the quotes make the match a
        // whole JSON string value rather than part of a longer one.
        awaitUntil { backend.document("/im/accounts/ana@example.com")!!.contains("\"Ana Maria\"") }
    }

    @Test
    fun passwordFormShowsTheRuleThatATypedPasswordMisses() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val form = profileForm(main, ProfileTypeItem.Password)
        form.sendIntent(ProfileFormViewContract.UiIntent.Load)
        // The password form loads the same user data; the first name arriving shows the load is
        // done and userData is non-null.
        awaitUntil { form.state.value.userData?.firstName?.value == "Ana" }
        val data = form.state.value.userData!!
        // Long enough and with a capital letter, but with neither a digit nor a symbol.
        form.sendIntent(ProfileFormViewContract.UiIntent.DataChanged(data.copy(newPassword = data.newPassword.copy(value = "Senhalonga"))))
        // The list must equal exactly this one error, so if the form also reports any other rule
        // the condition never holds.
        awaitUntil { form.state.value.userData?.newPassword?.errorList == listOf(ErrorValidator.PassWordErrorOneNumber) }
    }

    @Test
    fun profileSignsOutThenDeletesTheAccount() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // A separate account is used because this test deletes it, and the shared backend would
        // otherwise lose the account the other tests sign into.
        signIn(main, "bruno@example.com", "Senha456")

        // Logout is checked locally, through the activity's preferences handler, not at the
        // backend.
        openProfile(main).sendIntent(NewProfileViewContract.UiIntent.DoLogout)
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }

        // Logging out ended the session, so the account signs in again before it can be deleted.
        signIn(main, "bruno@example.com", "Senha456")
        openProfile(main).sendIntent(NewProfileViewContract.UiIntent.DeleteUser)
        // Deletion is seen as the account document vanishing from the backend; the local session
        // must end as well.
        awaitUntil { backend.document("/im/accounts/bruno@example.com") == null }
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }
    }

    @Test
    fun emailAndPhoneRowsOpenTheirDialogs() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val profile = openProfile(main)
        awaitUntil { profile.state.value.scrollableListItems.isNotEmpty() }

        profile.sendIntent(NewProfileViewContract.UiIntent.OnClickItem(ProfileTypeItem.Email))
        // Both dialogs are added to the activity's fragment manager, not the nav host's child
        // manager.
        awaitUntil { main.supportFragmentManager.fragments.any { it is ChangeEmailDialog } }
        // single() throws unless exactly one such dialog exists; dismissing it before the phone
        // click leaves only the next dialog to look for.
        main.supportFragmentManager.fragments.filterIsInstance<ChangeEmailDialog>().single().dismiss()

        profile.sendIntent(NewProfileViewContract.UiIntent.OnClickItem(ProfileTypeItem.Phone))
        awaitUntil { main.supportFragmentManager.fragments.any { it is PhoneVerificationFragment } }
    }

    /** Where the country verifies phones by WhatsApp, the phone row shows the verification dialog, whose button opens the WhatsApp link. */
    @Test
    fun whatsappVerificationOpensTheWhatsappLink() {
        // The original document is kept so finally can put it back unchanged.
        val country = backend.document("/api/country")!!
        // replace only acts if the document holds that exact text, spacing included; otherwise the
        // document is put back unchanged and phone verification by app stays off.
        putDocument("/api/country", country.replace("\"phoneValidationActive\": false,",
            "\"phoneValidationActive\": false, \"appVerifyPhone\": true, \"openAppPhoneAlert\": 99, \"deeplinkWpp\": \"https://wa.me/5511900000000?text={key_variable}\","))
        try {
            val main = StartApp.launch(country = "BR").last() as MainActivity
            signIn(main)
            val profile = openProfile(main)
            awaitUntil { profile.state.value.scrollableListItems.isNotEmpty() }
            // The primary destination's root is either the ComposeView itself or a ViewGroup whose
            // first child is one; any other layout makes the cast throw.
            val compose = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
                .primaryNavigationFragment!!.requireView().let { it as? ComposeView ?: (it as ViewGroup).getChildAt(0) as ComposeView }
            // Gathers the node's own Text semantics, then those of all its descendants, depth
            // first.
            fun texts(node: SemanticsNode): List<String> =
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
            // Returns the first node in depth-first preorder that has a click action and whose own
            // or descendants' text holds the number; the text node alone has no OnClick, so the
            // clickable row around it is found.
            fun phoneRow(node: SemanticsNode): SemanticsNode? =
                node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any { "11987654321" in it } }
                    ?: node.children.firstNotNullOfOrNull(::phoneRow)
            // A lambda, so each call reads the tree as of the latest layout; the unmerged tree
            // keeps the child text nodes separate for texts().
            val root = { (compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode }
            awaitUntil { // laid out as the screen lays it out, once its rows have arrived
                // Each poll measures and lays the view out again at a fixed size, so rows that
                // have arrived since the last poll are placed and can be found.
                compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                compose.layout(0, 0, 1080, 1920)
                phoneRow(root()) != null
            }
            // The row's click action is invoked directly; action is nullable, hence the !!.
            phoneRow(root())!!.config[SemanticsActions.OnClick].action!!()

            awaitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.dialogAcceptButton).performClick()
            // generateSequence stops at the first null, so last() is the most recently started
            // activity; if none was started, last() throws.
            val started = generateSequence { shadowOf(main.application).nextStartedActivity }.last()
            assertTrue(started.dataString, started.action == Intent.ACTION_VIEW && started.dataString!!.startsWith("https://wa.me/5511900000000?text="))
        } finally {
            // Restored even when the test fails, so later tests in the class see the original
            // country.
            putDocument("/api/country", country)
        }
    }

    /**
     * Replaces a backend document with a synchronous HTTP PUT of a JSON body; backend.url is used
     * as a prefix ending in a slash, so the path's leading slash is dropped. The response is
     * closed unread and its status is not checked.
     */
    private fun putDocument(path: String, document: String) = OkHttpClient().newCall(
        Request.Builder().url(backend.url + path.removePrefix("/")).put(document.toRequestBody("application/json".toMediaType())).build(),
    ).execute().close()

    /** Opens the profile destination as the app's menu and its profile link do. */
    private fun openProfile(main: MainActivity): NewProfileViewModel {
        main.navigateToFragment(R.id.newProfileFragment, null)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // navigateToFragment only starts the navigation; the new destination becomes primary
        // later.
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is NewProfileFragment }
        // A provider on the fragment returns the view model in that fragment's store, the same
        // instance the screen itself uses.
        return ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[NewProfileViewModel::class.java]
    }

    /** The profile form's view model with the row it edits, as its screen's arguments hand it over. */
    private fun profileForm(main: MainActivity, item: ProfileTypeItem): ProfileFormViewModel {
        // DEFAULT_ARGS_KEY is the bundle a SavedStateHandle starts from, so the view model finds
        // the row under "args" just as it would from its screen's arguments.
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("args" to item))
        }
        // Kept in the activity's store, so a second call in the same test would return the first
        // view model whatever row it names; each test launches a new activity and so gets a fresh
        // one.
        return ViewModelProvider.create(main.viewModelStore, main.defaultViewModelProviderFactory, extras)[ProfileFormViewModel::class.java]
    }
}
