/*
 * Tests the loyalty sign-up, QR and movements dialogs against the back end's loyalty service. Each
 * test launches the main activity and signs in with the shared signIn helper. It then shows a
 * dialog under a tag, finds it again by that tag, takes its view model through ViewModelProvider
 * and waits on the model's state. The sign-up test fills in the missing document field, continues,
 * and reads what the back end stored through backend.document. The other two tests check the data
 * each dialog loads.
 */
package com.norvevex.mcdonalds.loyalty_ui

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_ui.parcelables.ExpirationPointsDataParcel
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQRViewModel
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQrDialog
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogFragment
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogFragmentArgs
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewModel
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpDialog
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewModel
import com.torravio.mcdonaldsbr.ui.loyalty.signup.OpenSignUpLoyaltyFrom
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormData
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDocumentField
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import java.text.SimpleDateFormat
import java.util.Locale

/** The loyalty dialogs over the back end's loyalty service (LoyaltyStandIn at the country's loyaltyApiUrl). */
@RunWith(RobolectricTestRunner::class)
class LoyaltyStartTest {

    /**
     * The backend is started once for the class and closed after its last test.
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
    fun signUpFormAsksForTheMissingDocumentThenOptsTheCustomerIn() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // signIn is called without an email, so it uses the helper's default account.
        signIn(main)
        // As LoyaltyDialogManager shows it after a log-in
        LoyaltySignUpDialog.newInstance(false, true, OpenSignUpLoyaltyFrom.LOGIN, {}, {}, {}).show(main.supportFragmentManager, "LoyaltySignUpDialog")
        // show() commits asynchronously, so findFragmentByTag returns null until the transaction
        // has run.
        awaitUntil { main.supportFragmentManager.findFragmentByTag("LoyaltySignUpDialog") != null }
        val model = ViewModelProvider(main.supportFragmentManager.findFragmentByTag("LoyaltySignUpDialog")!!)[LoyaltySignUpViewModel::class.java]
        // formFields stays empty until the form has loaded.
        awaitUntil { model.state.value.formFields.isNotEmpty() }
        // The first two fields arrive already filled for the signed-in account.
        assertEquals(listOf("Ana", "Souza"), model.state.value.formFields.take(2).map { it.value })
        // With the document still empty, continuing is not allowed.
        assertFalse(model.state.value.buttonEnabled)

        // Only the document field is replaced, by a copy that holds a formatted number; the other
        // fields pass through unchanged. The cast throws if the Document field is not a
        // LoyaltyFormDocumentField.
        val filled = model.state.value.formFields.map {
            if (it.loyaltyOptInField.name == LoyaltyOptIn.Document) (it as LoyaltyFormDocumentField).copy(value = "529.982.247-25") else it
        }
        // The whole form is sent again with the one changed field.
        model.sendIntent(UiIntent.FormDataChanged(LoyaltyFormData(filled)))
        // The button turns on only once the state accepts the form, and ClickedContinue is sent
        // only after that.
        awaitUntil { model.state.value.buttonEnabled }
        model.sendIntent(UiIntent.ClickedContinue)

        // Waiting for the opt-in record on the back end shows that the continue step finished.
        awaitUntil { backend.document("/loyalty/members/ana@example.com/opt-in") != null }
        // The stored account holds the document as bare digits: the formatted value with its dots
        // and dash removed.
        assertTrue("52998224725" in backend.document("/im/accounts/ana@example.com").orEmpty())
        // The form's date of birth (17/05/1990) is saved as the app's other forms save one: its milliseconds.
        val birthDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("17/05/1990")!!.time.toString()
        // The saved value must equal the milliseconds that the test computes from the same date.
        // Both the test and the app parse it in the JVM's default zone and locale. The surrounding
        // quotes mean it is stored as a JSON string.
        assertTrue(backend.document("/im/accounts/ana@example.com").orEmpty().contains("\"$birthDate\""))
    }

    @Test
    fun qrDialogShowsTheMembersCodeAndPoints() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // This account is a loyalty member with points, unlike the default one.
        signIn(main, "carla@example.com", "Senha789")
        LoyaltyQrDialog.newInstance {}.show(main.supportFragmentManager, "LoyaltyQrDialog")
        awaitUntil { main.supportFragmentManager.findFragmentByTag("LoyaltyQrDialog") != null }
        val model = ViewModelProvider(main.supportFragmentManager.findFragmentByTag("LoyaltyQrDialog")!!)[LoyaltyQRViewModel::class.java]
        // The QR bitmap is drawn last, so once it is set the other fields have loaded.
        awaitUntil { model.state.value.qrBitmap != null }

        assertTrue(model.state.value.showLoyaltyInfo)
        // The points and the member id come from the back end's record for this account.
        assertEquals(1250, model.state.value.userLoyaltyQrData.points)
        assertEquals("mc-0003", model.state.value.userLoyaltyQrData.mcId)
    }

    @Test
    fun movementsDialogShowsThePointsTheExpiringPointsAndTheLatestMovements() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        // As the loyalty home opens it, with the points that expire next
        LastMovementsDialogFragment.newInstance(LastMovementsDialogFragmentArgs(ExpirationPointsDataParcel(300, "26/12/2026"))) {}
            .show(main.supportFragmentManager, "LastMovementsDialog")
        awaitUntil { main.supportFragmentManager.findFragmentByTag("LastMovementsDialog") != null }
        val model = ViewModelProvider(main.supportFragmentManager.findFragmentByTag("LastMovementsDialog")!!)[LastMovementsDialogViewModel::class.java]
        // Both conditions are needed: the movements have arrived and loading has ended.
        awaitUntil { model.state.value.lastMovements.isNotEmpty() && !model.state.value.isLoading }

        // The dialog shows three of the latest movements.
        assertEquals(3, model.state.value.lastMovements.size)
        assertEquals(1250, model.state.value.userLoyaltyPoints.points)
        // The 300 expiring points come from the dialog's arguments, not from the back end.
        assertEquals(300, model.state.value.expirationPointsData.points)
    }
}
