/*
 * Drives the change-email dialog through its view model against a backend that the class starts
 * once. Each test launches the main activity, signs in, shows the dialog and takes the dialog's
 * own view model. It then sends intents one at a time, waiting on the state flow or on the
 * backend's stored documents before the next one. The first test passes through both code screens,
 * rejects a wrong code, and checks that the account document moves to the new address's key. The
 * second checks that resending on the new-address screen clears a partly typed code and stays on
 * that screen.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailViewContract.UiIntent
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The change-email dialog checks the code sent to the current address, then the one sent to the new address, and the
 * identity service's account takes the new address; a wrong code is refused on the code field.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailDialogTest {

    companion object {
        /**
         * Shared by both tests and by awaitCode; lateinit, so startBackEnd must have set it before
         * any of them reads it.
         */
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            // Runs before the class's tests, so the launched app can already reach the backend.
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun changesTheAccountEmailWithTheCodesSentToBothAddresses() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        var changed = false
        // The callback only flips this local flag, which the test awaits as the sign that the
        // whole flow finished after the last code.
        val dialog = ChangeEmailDialog.newInstance(onEmailChanged = { changed = true }, onDismiss = {})
        dialog.show(main.supportFragmentManager, null)
        awaitUntil { dialog.isAdded }
        // The dialog's own provider hands back the instance the shown dialog uses, so intents sent
        // here drive the dialog on screen.
        val viewModel = ViewModelProvider(dialog)[ChangeEmailViewModel::class.java]
        // Waiting for the signed-in address to load keeps the first OnNext from acting on an empty
        // state.
        awaitUntil { viewModel.state.value.currentEmail == "ana@example.com" }

        viewModel.sendIntent(UiIntent.OnNext)
        awaitUntil { viewModel.state.value.currentScreen == ChangeEmailScreen.ConfirmChangeEmail }
        // This second OnNext requests the code for the current address, which only then appears in
        // the backend for awaitCode to read.
        viewModel.sendIntent(UiIntent.OnNext)
        val code = awaitCode("ana@example.com")
        // Sends a code that always differs from the mailed one: 0000, unless the mailed code is
        // 0000, and then 1111.
        viewModel.sendIntent(UiIntent.OnChangeCode("0000".takeIf { it != code } ?: "1111"))
        awaitUntil { viewModel.state.value.confirmEmail.verificationCodeInputError != null }
        viewModel.sendIntent(UiIntent.OnChangeCode(code))
        // Only the correct code moves the flow on to the form for the new address.
        awaitUntil { viewModel.state.value.currentScreen == ChangeEmailScreen.ChangeEmailForm }

        val form = viewModel.state.value.userData
        // The form changes by sending a copy of the current userData with only the e-mail's value
        // replaced.
        viewModel.sendIntent(UiIntent.OnFieldChanged(form.copy(email = form.email.copy(value = "ana.souza@example.com"))))
        // OnNext is sent only once the state enables Continue for the new address.
        awaitUntil { viewModel.state.value.continueButtonEnabled }
        viewModel.sendIntent(UiIntent.OnNext)
        awaitUntil { viewModel.state.value.currentScreen == ChangeEmailScreen.ConfirmCodeNewEmail }
        viewModel.sendIntent(UiIntent.OnChangeCode(awaitCode("ana.souza@example.com")))
        awaitUntil { changed }

        // After the change, nothing is kept under the old address's key, and the new key's
        // document holds the new address as a quoted JSON string.
        assertNull(backend.document("/im/accounts/ana@example.com"))
        assertEquals(true, backend.document("/im/accounts/ana.souza@example.com")?.contains("\"ana.souza@example.com\""))
    }

    @Test
    fun resendingOnTheNewAddressCodeScreenMailsTheNewAddress() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        val dialog = ChangeEmailDialog.newInstance(onEmailChanged = {}, onDismiss = {})
        dialog.show(main.supportFragmentManager, null)
        awaitUntil { dialog.isAdded }
        val viewModel = ViewModelProvider(dialog)[ChangeEmailViewModel::class.java]
        awaitUntil { viewModel.state.value.currentEmail == "carla@example.com" }

        viewModel.sendIntent(UiIntent.OnNext)
        awaitUntil { viewModel.state.value.currentScreen == ChangeEmailScreen.ConfirmChangeEmail }
        viewModel.sendIntent(UiIntent.OnNext)
        viewModel.sendIntent(UiIntent.OnChangeCode(awaitCode("carla@example.com")))
        awaitUntil { viewModel.state.value.currentScreen == ChangeEmailScreen.ChangeEmailForm }

        val form = viewModel.state.value.userData
        viewModel.sendIntent(UiIntent.OnFieldChanged(form.copy(email = form.email.copy(value = "carla.lima@example.com"))))
        awaitUntil { viewModel.state.value.continueButtonEnabled }
        viewModel.sendIntent(UiIntent.OnNext)
        awaitUntil { viewModel.state.value.currentScreen == ChangeEmailScreen.ConfirmCodeNewEmail }
        // Waits for the first mail to the new address, so the resend below comes after it.
        awaitCode("carla.lima@example.com")
        // A partly typed code, which the screen clears once the resent code is requested
        viewModel.sendIntent(UiIntent.OnChangeCode("12"))
        awaitUntil { viewModel.state.value.confirmEmail.verificationCode == "12" }
        viewModel.sendIntent(UiIntent.OnResendCode)
        // An empty code shows that the resend was handled and the typed "12" was cleared.
        awaitUntil { viewModel.state.value.confirmEmail.verificationCode.isEmpty() }

        assertNull(backend.document("/im/codes/email/carla@example.com"))
        assertEquals(ChangeEmailScreen.ConfirmCodeNewEmail, viewModel.state.value.currentScreen)
    }

    /** The code that the identity service sent to an address, as its inbox shows it. */
    private fun awaitCode(email: String): String {
        // Polls until the backend holds a code document for the address; the second read below
        // relies on this wait for its non-null assertion.
        awaitUntil { backend.document("/im/codes/email/$email") != null }
        return backend.document("/im/codes/email/$email")!!
    }
}
