/*
 * Drives the merchant SDK's entry points from a plain host activity: pairing, adding a payment
 * method, starting a checkout, and receiving a wallet's answer through CheckoutService.
 * installWallet registers a package whose activity answers CheckoutManager.WALLET_ACTION, which is
 * what puts a wallet into WalletSelectorActivity. The one test without it expects a failure and no
 * started activity. Each test initializes the SDK first, then reads outcomes from the Merchant
 * callback fields, the host's next started activity and the selector's state.
 */
package com.sylatix.mp.checkout

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Address
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.view.View
import android.widget.TextView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.sylatix.mp.checkout.merchant.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Masterpass wallet SDK's selector (plain stand-in of the wallet service, stubs/java): the delivery plugin's pairing
 * call answers that no wallet is eligible, and the SDK's entries open the wallet selector over the wallet apps the device
 * has; nothing is ever paid.
 */
@RunWith(RobolectricTestRunner::class)
class MasterpassWalletTest {

    /**
     * Used as the installed package's name and, in the service test, as the package of the calling
     * uid, so the service sees the caller as this wallet.
     */
    private val wallet = "com.example.wallet"

    private fun installWallet() {
        // Installing the package alone makes nothing resolvable; the activity and its
        // WALLET_ACTION intent filter added below let an intent query for that action find it.
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = wallet
            // nonLocalizedLabel lets the selector show Example Wallet without any resources in the
            // package.
            applicationInfo = ApplicationInfo().apply { packageName = wallet; nonLocalizedLabel = "Example Wallet" }
        })
        val activity = ComponentName(wallet, "$wallet.CheckoutActivity")
        packageManager.addActivityIfNotPresent(activity)
        packageManager.addIntentFilterForActivity(activity, IntentFilter(CheckoutManager.WALLET_ACTION))
    }

    /** The merchant's configuration and initialization, as the delivery plugin's PaymentMethodFragment makes them. */
    private fun initialize(host: Activity) {
        // Asserted right after initialize returns, so the success callback must arrive
        // synchronously.
        var initialized = false
        val configuration = MasterpassMerchantConfiguration.Builder().setContext(host).setEnvironment("PRODUCTION")
            .setLocale(Locale("pt", "BR")).setSignature("merchant-key").build()
        MasterpassMerchant.initialize(configuration, object : MasterpassInitCallback {
            override fun onInitSuccess() { initialized = true }
            override fun onInitError(error: MasterpassError) {}
        })
        assertTrue(initialized)
    }

    /**
     * Records the error and the completion bundle so tests can assert which one, or neither, was
     * set; getUpdatedCheckoutData offers no updated request.
     */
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

    /**
     * Depth-first search returning the first TextView whose text equals text exactly, or null when
     * none does; the click then lands on that TextView itself.
     */
    private fun View.rowShowing(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).rowShowing(text) } }

    @Test
    fun thePluginsPairingIsAnsweredThatNoWalletIsEligible() {
        installWallet()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        initialize(host)
        val merchant = Merchant()

        // No looper is idled after this call, so the pairing result must reach onCheckoutError
        // before it returns.
        MasterpassMerchant.pairing(true, merchant)

        // Even with a wallet installed, pairing fails with code 127, completes nothing and starts
        // no activity.
        assertEquals(127, merchant.error!!.code())
        assertNull(merchant.completed)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun addingAWalletAsPaymentMethodListsTheDevicesWalletApps() {
        installWallet()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        initialize(host)
        var added: PaymentMethodResult? = null
        MasterpassMerchant.addMasterpassPaymentMethod(object : PaymentMethodCallback {
            override fun onPaymentMethodAdded(result: PaymentMethodResult) { added = result }
            override fun onFailure(error: MasterpassError) {}
        })

        // The selector is built from this very intent so that its extras carry over.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WalletSelectorActivity::class.java.name, intent.component!!.className)
        val selector = Robolectric.buildActivity(WalletSelectorActivity::class.java, intent).setup().get()
        // Wallet rows can appear after setup, so the test waits until the installed wallet's label
        // shows.
        awaitUntil { selector.findViewById<View>(R.id.available_wallets).texts().contains("Example Wallet") }
        // The add-payment-method path shows PaymentMethodSelectorFragment, whereas the checkout
        // test below expects MasterpassWalletSelectorFragment.
        assertTrue(selector.supportFragmentManager.fragments.any { it is PaymentMethodSelectorFragment })

        selector.findViewById<View>(R.id.available_wallets).rowShowing("Example Wallet")!!.performClick()
        // Choosing the row reports the wallet's package name to the callback and finishes the
        // selector.
        assertEquals(wallet, added!!.packageName)
        assertTrue(selector.isFinishing)
    }

    @Test
    fun withoutAWalletAppNoSelectorOpensAndAddingFails() {
        // No installWallet here, so no activity answers the wallet action.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        initialize(host)
        var failure: MasterpassError? = null
        MasterpassMerchant.addMasterpassPaymentMethod(object : PaymentMethodCallback {
            override fun onPaymentMethodAdded(result: PaymentMethodResult) {}
            override fun onFailure(error: MasterpassError) { failure = error }
        })

        // The failure arrives synchronously with code 126, and no selector is started.
        assertEquals(126, failure!!.code())
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aCheckoutInTheChosenWalletIsNotPaidAndATapOutsideClosesTheSelector() {
        installWallet()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        initialize(host)
        val merchant = Merchant()
        MasterpassMerchant.masterpassCheckout(merchant)

        val selector = Robolectric.buildActivity(WalletSelectorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitUntil { selector.findViewById<View>(R.id.available_wallets).texts().contains("Example Wallet") }
        assertTrue(selector.supportFragmentManager.fragments.any { it is MasterpassWalletSelectorFragment })

        selector.findViewById<View>(R.id.available_wallets).rowShowing("Example Wallet")!!.performClick()
        // Choosing a wallet during checkout reports error 127 to the merchant yet leaves the
        // selector open.
        assertEquals(127, merchant.error!!.code())
        assertNull(merchant.completed)
        assertFalse(selector.isFinishing)

        // A click on the selector's root view, outside the wallet list, finishes the activity.
        selector.findViewById<View>(R.id.activity_wallet_selector).performClick()
        assertTrue(selector.isFinishing)
    }

    @Test
    fun aWalletsAnswerThroughTheCheckoutServiceCompletesTheMerchantsCheckout() {
        installWallet()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        initialize(host)
        val merchant = Merchant()
        MasterpassMerchant.masterpassCheckout(merchant)
        // The wallet app binds the merchant's CheckoutService and hands it its checkout's answer.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setPackagesForUid(Binder.getCallingUid(), wallet)
        // The service is created directly, and the binder returned by onBind is wrapped in a
        // Messenger to send it the answer.
        val service = Robolectric.buildService(CheckoutService::class.java).create().get()
        var replied: Int? = null
        // Plays the wallet's side on the main looper, recording the what code of the service's
        // reply.
        val walletSide = Messenger(Handler(Looper.getMainLooper()) { replied = it.what; true })
        // CheckoutUtil packs the response, carrying transaction id T-1 and the same Amount(3090,
        // "BRL") the merchant requested, into a bundle.
        val answer = CheckoutUtil.checkoutResponseBundle(CheckoutResponse("T-1", "101", "pt_BR", null, null, Amount(3090, "BRL"), null))
        // replyTo gives the service the wallet-side Messenger to answer on, while data carries the
        // checkout response.
        Messenger(service.onBind(Intent())).send(Message.obtain().apply { replyTo = walletSide; data = answer })

        // The reply is delivered through the main looper's handler, so the test waits for it.
        awaitUntil { replied != null }
        // The service answers with what 200 and hands the transaction id to the merchant's
        // onCheckoutComplete.
        assertEquals(200, replied)
        assertEquals("T-1", merchant.completed!!.getString("TransactionId"))
        // The completion bundle from this path carries no PackageName entry.
        assertNull(merchant.completed!!.getString("PackageName"))
        assertNull(merchant.error)
    }
}
