package com.sylatix.mp.checkout

import android.app.Activity
import android.app.AlertDialog
import android.location.Address
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.sylatix.mp.checkout.merchant.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The Masterpass wallet SDK's MEX checkout (MexRecognizedActivity and its screens, over the plain wallet service of
 * stubs/java, WalletApiClient): with MEX on at the service (the test's own switch) and no wallet app, the selector starts
 * the sign-in; the passcode that the service sends leads to the wallet's cards, whose checkout the service declines.
 * A wallet without cards adds one with the card form; a recognized user's password checkout is paid once the service
 * approves payments (the test's own call).
 */
@RunWith(RobolectricTestRunner::class)
class MasterpassMexCheckoutTest {

    private class Merchant : MasterpassCheckoutCallback {
        var error: MasterpassError? = null
        var completed: Bundle? = null
        override fun getCheckoutRequest(): MasterpassCheckoutRequest =
            MasterpassCheckoutRequest.Builder().setCheckoutId("checkout-1").setCartId("of-1")
                .setAmount(Amount(3090, "BRL")).setMerchantUserId("ana@example.com").build()
        override fun getUpdatedCheckoutData(items: List<CheckoutSummaryItem>?, shipping: List<ShippingSummaryItem>?,
            selected: ShippingSummaryItem?, address: Address?, total: Amount?): MasterpassCheckoutRequest? = null
        override fun onCheckoutComplete(bundle: Bundle) { completed = bundle }
        override fun onCheckoutError(error: MasterpassError) { this.error = error }
    }

    private fun MexRecognizedActivity.screen() = supportFragmentManager.findFragmentById(R.id.content)

    /** The merchant's checkout with MEX on and no wallet app: the selector opens the MEX sign-in. */
    private fun startMexCheckout(merchant: Merchant): MexRecognizedActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val configuration = MasterpassMerchantConfiguration.Builder().setContext(host).setEnvironment("PRODUCTION")
            .setLocale(Locale("pt", "BR")).setSignature("merchant-key").build()
        MasterpassMerchant.initialize(configuration, object : MasterpassInitCallback {
            override fun onInitSuccess() {}
            override fun onInitError(error: MasterpassError) {}
        })
        CheckoutManager.getInstance().mexEnabled = true
        MasterpassMerchant.masterpassCheckout(merchant)
        val selector = Robolectric.buildActivity(WalletSelectorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val intent = shadowOf(selector).nextStartedActivity
        assertEquals(MexRecognizedActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MexRecognizedActivity::class.java, intent).setup().get()
    }

    /** Signs in with the account's email and password and waits for the passcode that the service sent to its phone. */
    private fun signIn(mex: MexRecognizedActivity, email: String, phone: String): String {
        awaitUntil { mex.screen() is SignInFragment }
        mex.findViewById<EditText>(R.id.editText_account).setText(email)
        mex.findViewById<EditText>(R.id.editText_password).setText("secret-1")
        assertTrue(mex.findViewById<View>(R.id.button_continue).isEnabled)
        mex.findViewById<View>(R.id.button_continue).performClick()
        awaitUntil { mex.screen() is OtpFragment && WalletApiClient.sentPasscode(phone) != null }
        return WalletApiClient.sentPasscode(phone)
    }

    /** Signs in and types the service's passcode: the wallet's card selection follows. */
    private fun signInToCards(mex: MexRecognizedActivity, email: String, phone: String) {
        val passcode = signIn(mex, email, phone)
        mex.findViewById<EditText>(R.id.editText_passcode).setText(passcode)
        mex.findViewById<View>(R.id.button_continue).performClick()
        awaitUntil { mex.screen() is CheckoutWithTokenFragment }
    }

    /** The texts of the card that the card list shows chosen. */
    private fun MexRecognizedActivity.chosenCard(): List<String> {
        val cards = findViewById<ViewGroup>(R.id.card_selection_view)
        return (0 until cards.childCount).map { cards.getChildAt(it) }.filter { it.isSelected }.flatMap { it.texts() }
    }

    /** From the wallet's empty card selection, adds a MasterCard (…4444) with the card form, back to the selection. */
    private fun addCardFromTheNoCardDialog(mex: MexRecognizedActivity) {
        // Robolectric's spinner calls its listener on each setSelection, and the form's listener sets the selection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        awaitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitUntil { mex.screen() is AddCardFragment }
        mex.findViewById<EditText>(R.id.editText_first_name).setText("Davi")
        mex.findViewById<EditText>(R.id.editText_last_name).setText("Souza")
        mex.findViewById<EditText>(R.id.editText_card_number).setText("5555555555554444")
        mex.findViewById<Spinner>(R.id.spinner_country).setSelection(1)
        mex.findViewById<EditText>(R.id.editText_expiry).setText("1230")
        mex.findViewById<EditText>(R.id.editText_cvc).setText("123")
        mex.findViewById<EditText>(R.id.editText_zip).setText("01310-100")
        awaitUntil { mex.findViewById<View>(R.id.button_continue).isEnabled }
        mex.findViewById<View>(R.id.button_continue).performClick()
        awaitUntil { mex.screen() is CheckoutWithTokenFragment }
    }

    /** The service's approval is the test's own call: no other test gets it. */
    @After
    fun declinePayments() = WalletApiClient.approvePayments(false)

    @Test
    fun theServicesPasscodeLeadsToTheWalletsCardsWhoseCheckoutIsNotPaid() {
        val merchant = Merchant()
        val mex = startMexCheckout(merchant)
        // The card's brand is read from the merchant's assets: the account is registered once the SDK is initialized.
        WalletApiClient.registerAccount("ana@example.com", "11987650001", "secret-1", "5555555555554444")
        val passcode = signIn(mex, "ana@example.com", "11987650001")

        mex.findViewById<EditText>(R.id.editText_passcode).setText(passcode)
        mex.findViewById<View>(R.id.button_continue).performClick()
        awaitUntil { mex.screen() is CheckoutWithTokenFragment && mex.findViewById<View>(R.id.card_selection_view).texts().any { it.contains("4444") } }

        mex.findViewById<View>(R.id.button_continue).performClick()
        val declined = mex.getString(R.string.error_dialog_message)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().contains(declined) }
        assertNull(merchant.completed)
        assertTrue(mex.screen() is CheckoutWithTokenFragment)
    }

    @Test
    fun aWrongPasscodeIsShownUnderTheFieldAndSignsNobodyIn() {
        WalletApiClient.registerAccount("bia@example.com", "11987650002", "secret-1", null)
        val mex = startMexCheckout(Merchant())
        val passcode = signIn(mex, "bia@example.com", "11987650002")

        val wrong = passcode.dropLast(1) + ((passcode.last() - '0' + 1) % 10)
        mex.findViewById<EditText>(R.id.editText_passcode).setText(wrong)
        mex.findViewById<View>(R.id.button_continue).performClick()
        val invalid = mex.getString(R.string.otp_code_invalid_text)
        awaitUntil { mex.findViewById<TextInputLayout>(R.id.textInputLayout_passcode).error?.toString() == invalid }
        assertTrue(mex.screen() is OtpFragment)
    }

    @Test
    fun aWalletWithoutCardsAddsOneThatTheCardSelectionShowsChosen() {
        WalletApiClient.registerAccount("davi@example.com", "11987650003", "secret-1", null)
        val mex = startMexCheckout(Merchant())
        signInToCards(mex, "davi@example.com", "11987650003")
        addCardFromTheNoCardDialog(mex)
        awaitUntil { mex.chosenCard().any { it.contains("4444") } && mex.findViewById<View>(R.id.button_continue).isEnabled }
    }

    @Test
    fun aRecognizedUsersPasswordCheckoutIsPaidOnlyOnceTheServiceApprovesPayments() {
        WalletApiClient.registerAccount("caio@example.com", "11987650004", "secret-1", null)
        val first = startMexCheckout(Merchant())
        signInToCards(first, "caio@example.com", "11987650004")
        // A passcode sign-in leaves the device's card store empty; a card added on the device is kept there.
        addCardFromTheNoCardDialog(first)
        // No screen remembers the signed-in user: the device's SDK preferences are given one, as MexRecognizedActivity reads them.
        RememberedWalletStore(SharedPrefsProvider.get(null)).prefs.putString("REMEMBERED_USER_ID", "caio@example.com")
        val merchant = Merchant()
        val mex = startMexCheckout(merchant)
        awaitUntil { mex.screen() is CheckoutWithPasswordFragment && mex.chosenCard().any { it.contains("4444") } }

        val password = mex.findViewById<EditText>(R.id.editText_password)
        password.setText("secret-1")
        mex.findViewById<View>(R.id.button_continue).performClick()
        val declined = mex.getString(R.string.error_dialog_title)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().contains(declined) }
        assertNull(merchant.completed)

        WalletApiClient.approvePayments(true)
        password.setText("secret-1")
        mex.findViewById<View>(R.id.button_continue).performClick()
        awaitUntil { merchant.completed != null }
        assertTrue(merchant.completed!!.getString("TransactionId")!!.isNotEmpty())
        assertTrue(mex.isFinishing)
    }
}
