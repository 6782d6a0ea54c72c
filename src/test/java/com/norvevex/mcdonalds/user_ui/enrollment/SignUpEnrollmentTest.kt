/*
 * Walks e-mail sign-up and the Facebook hand-off through the authentication dialog on a launched
 * main activity, with a backend that keeps accounts and mailed codes. The sign-up test opens the
 * sign-up screen with the dialog's navigation method. It then drives the sign-up, e-mail
 * verification and enrollment form view models in turn, waiting on each state or on backend
 * documents. It deletes and restores the account over HTTP to make one save fail. The semantics
 * helpers at the end read the Compose screens: they find the first composition under a view,
 * collect its texts and find a clickable node by its text.
 */
package com.norvevex.mcdonalds.user_ui.enrollment

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import com.facebook.FacebookActivity
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModel
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationFragment
import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormContract
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormFragment
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpViewContract
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationViewContract
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment.SignUpFragment
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.PasswordFields
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormPasswordField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormStandardField
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * A new user signs up by e-mail from the login dialog: the code that the identity service mails confirms the address
 * (after a mistyped one) and makes the account, then the enrollment dynamic form (the country configuration's Name screen) saves the names
 * to it (again after a save that the service refused), and the dialog closes with the user signed in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpEnrollmentTest {

    companion object {
        /**
         * Shared by both tests; lateinit, so startBackEnd must run first.
         */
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
    fun signsUpByEmailThenFillsTheEnrollmentForm() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // showAuthentication adds the dialog asynchronously, which is why the lookup waits first.
        main.showAuthentication()
        awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        // What the login-or-register screen's register button opens
        dialog.goToSignUp(SignUpParcelize(DataType.DATABASE))
        awaitUntil { dialog.childFragmentManager.fragments.any { it is SignUpFragment } }
        val signUp = ViewModelProvider(dialog.childFragmentManager.fragments.filterIsInstance<SignUpFragment>().single())[SignUpViewModel::class.java]
        // Waits for at least two fields, the e-mail field and the password field that the loop
        // fills.
        awaitUntil { signUp.state.value.signUpFormFields.size >= 2 }
        // Each standard field gets the e-mail, and each password field gets the same password for
        // every PasswordFields entry; any other kind of field maps to null and sends no intent.
        signUp.state.value.signUpFormFields.forEach { field ->
            when (field) {
                is SignUpFormStandardField -> field.copy(value = "dora@example.com")
                is SignUpFormPasswordField -> field.copy(passwordValue = PasswordFields.values().associateWith { "Senha@123" })
                else -> null
            }?.let { signUp.sendIntent(SignUpViewContract.UiIntent.DataChanged(it)) }
        }
        // After validation, the verification dialog appears in the activity's fragment manager,
        // not in the authentication dialog's.
        signUp.sendIntent(SignUpViewContract.UiIntent.OnValidateForm)

        awaitUntil { main.supportFragmentManager.fragments.any { it is SignUpEmailVerificationDialog } }
        val verification = main.supportFragmentManager.fragments.filterIsInstance<SignUpEmailVerificationDialog>().single()
        @Suppress("UNCHECKED_CAST")
        val verify = ViewModelProvider(verification)[verificationViewModel()] as BaseViewModel<*, SignUpEmailVerificationViewContract.UiIntent>
        awaitUntil { backend.document("/im/codes/email/dora@example.com") != null }
        val code = backend.document("/im/codes/email/dora@example.com")!!
        // A mistyped code is refused, and the mailed code still confirms the address afterwards.
        verify.sendIntent(SignUpEmailVerificationViewContract.UiIntent.OnVerificationCodeChanged(if (code == "0000") "1111" else "0000"))
        // The input error shows that the wrong code was handled before the right one is sent.
        awaitUntil { (verify.state.value as SignUpEmailVerificationViewContract.UiState).verificationCodeInputError != null }
        verify.sendIntent(SignUpEmailVerificationViewContract.UiIntent.OnVerificationCodeChanged(code))

        // The accepted code leads to the enrollment form inside the authentication dialog.
        awaitUntil { dialog.childFragmentManager.fragments.any { it is EnrollmentDynamicFormFragment } }
        val form = ViewModelProvider(dialog.childFragmentManager.fragments.filterIsInstance<EnrollmentDynamicFormFragment>().single())[EnrollmentDynamicFormViewModel::class.java]
        // Waits until the form has picked a screen and stopped loading, before any field is
        // changed.
        awaitUntil { form.state.value.currentScreen != null && !form.state.value.isLoading }
        // The names page counts the configuration's pages (one here: the names)
        val formView = dialog.childFragmentManager.fragments.filterIsInstance<EnrollmentDynamicFormFragment>().single().requireView()
        // The form is Compose, so its progress text is read through the semantics tree; orEmpty
        // keeps the wait polling while there is no composition yet.
        awaitUntil { semantics(formView)?.texts().orEmpty().contains(main.getString(R.string.enroll_personal_data_progress, "1", "1")) }
        // userData is taken once; both later changes are built from this snapshot, so the second
        // one must restate the last name as well.
        val user = form.state.value.userData
        // The country's configuration asks for both names: with the first one left empty, Continue stays off.
        form.sendIntent(EnrollmentDynamicFormContract.UiIntent.OnFieldChanged(user.copy(lastName = user.lastName.copy(value = "Lima"))))
        awaitUntil { form.state.value.userData.lastName.value == "Lima" }
        assertFalse(form.state.value.continueButtonEnabled)
        form.sendIntent(EnrollmentDynamicFormContract.UiIntent.OnFieldChanged(
            user.copy(firstName = user.firstName.copy(value = "Carla"), lastName = user.lastName.copy(value = "Lima"))
        ))
        // A save that the identity service refuses (the account gone from it) shows the error toast and ends the
        // loading; with the account back, Continue saves again.
        val accountPath = "im/accounts/dora@example.com"
        // The document is saved before the delete so that the same JSON can be put back later.
        val kept = backend.document("/$accountPath")!!
        // Deleting the account over HTTP makes the next save fail in the identity service.
        OkHttpClient().newCall(Request.Builder().url(backend.url + accountPath).delete().build()).execute().close()
        form.sendIntent(EnrollmentDynamicFormContract.UiIntent.Continue)
        // The toast view holds a composition, so its text is read through the semantics helpers.
        val toast = dialog.requireView().findViewById<View>(R.id.toast)
        awaitUntil { main.getString(R.string.enroll_register_error) in semantics(toast)?.texts().orEmpty() }
        // The loading flag is already off when the error text shows.
        assertFalse(form.state.value.isLoading)
        // The PUT puts the saved document back unchanged; the response is closed at once.
        OkHttpClient().newCall(
            Request.Builder().url(backend.url + accountPath).put(kept.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        form.sendIntent(EnrollmentDynamicFormContract.UiIntent.Continue)

        // Success closes the dialog and marks the user as identified in preferences; the account
        // JSON then holds both names as quoted strings.
        awaitUntil { main.supportFragmentManager.fragments.none { it is AuthenticationDialog } }
        assertTrue(main.preferencesHandler.isIdentifiedUser())
        val account = backend.document("/im/accounts/dora@example.com")!!
        assertTrue(account, "\"Carla\"" in account && "\"Lima\"" in account)
    }

    /**
     * The welcome screen's "Continue with Facebook" hands over to Facebook's SDK: its login screen (FacebookActivity, which
     * the manifest declares) is started for its result, and the welcome stays.
     */
    @Test
    fun continueWithFacebookStartsTheSdksLogin() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        main.showAuthentication()
        awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is AuthenticationFragment } }
        val welcome = dialog.childFragmentManager.fragments.filterIsInstance<AuthenticationFragment>().single().requireView()
        val facebook = main.getString(R.string.enroll_welcome_button_facebook)
        // Searched again on each call, because the composition can change; null until the
        // welcome's composition and the button exist.
        fun button() = semantics(welcome)?.let { control(it, facebook) }
        // Waits until the button is laid out with a nonzero size, before it is clicked.
        awaitUntil { button()?.size?.let { it.width > 0 && it.height > 0 } == true }
        // The welcome's title names the country's brand.
        awaitUntil { main.getString(R.string.enroll_welcome_title, CountryDefault.getBrand("BR")) in semantics(welcome)?.texts().orEmpty() }
        // Calls the node's click action directly, with no touch event; the non-null assertions
        // rely on the waits above.
        button()!!.config[SemanticsActions.OnClick].action!!()

        // peek leaves the recorded start in place; nextStartedActivityForResult on the next line
        // takes it.
        awaitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        assertEquals(FacebookActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        // Once the SDK's activity has started, the authentication dialog is still attached.
        assertTrue(main.supportFragmentManager.fragments.any { it is AuthenticationDialog })
    }

    /** The semantics of the first composition under view. */
    private fun semantics(view: View): SemanticsNode? = (view as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { semantics(group.getChildAt(it)) } }

    /**
     * Collects this node's text values, then its children's, depth first in child order; from the
     * unmerged root, text in nested nodes is included.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** The tappable node that shows text. */
    private fun control(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
            ?: node.children.firstNotNullOfOrNull { control(it, text) }

    /** The e-mail verification dialog's view model (internal to its module). */
    @Suppress("UNCHECKED_CAST")
    private fun verificationViewModel() = Class.forName(
        "com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationViewModel"
    ) as Class<ViewModel>
}
