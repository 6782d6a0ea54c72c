/*
 * Starts a payment-method checkout for a method that no wallet takes, then builds
 * WebLoaderActivity from the intent the host started. The loader either starts a browser view
 * intent for the web checkout page and finishes on resuming after it, or, when no activity can
 * handle that intent, reports an error to the merchant and finishes. On both paths the merchant's
 * completion bundle stays null.
 */
package com.sylatix.mp.checkout

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Looper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Masterpass wallet SDK's web checkout (WebLoaderActivity, over the plain wallet stand-in of stubs/java): a payment
 * method that no wallet of the service takes falls back to the wallet's web checkout page, opened in the browser; nothing
 * is paid.
 */
@RunWith(RobolectricTestRunner::class)
class MasterpassWebCheckoutTest {

    /**
     * Keeps the callback outcomes for the assertions; both stay null unless the SDK calls back.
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

    /** Initializes the SDK as the delivery plugin does and asks for a payment method that no wallet takes. */
    private fun startWebCheckout(merchant: Merchant): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val configuration = MasterpassMerchantConfiguration.Builder().setContext(host).setEnvironment("PRODUCTION")
            .setLocale(Locale("pt", "BR")).setSignature("merchant-key").build()
        MasterpassMerchant.initialize(configuration, object : MasterpassInitCallback {
            override fun onInitSuccess() {}
            override fun onInitError(error: MasterpassError) {}
        })
        // "unknown-wallet" matches no wallet, so the SDK starts WebLoaderActivity from the host
        // instead.
        MasterpassMerchant.paymentMethodCheckout("unknown-wallet", merchant)
        // The intent is returned unopened, so a test can change the environment, as the
        // browserless case does, before building the loader.
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun aPaymentMethodThatNoWalletTakesOpensTheWebCheckoutPageAndIsNotPaid() {
        val merchant = Merchant()
        val intent = startWebCheckout(merchant)
        assertEquals(WebLoaderActivity::class.java.name, intent.component!!.className)

        // The browser intent is started during setup(), which runs the loader through resume.
        val loader = Robolectric.buildActivity(WebLoaderActivity::class.java, intent).setup()
        val page = shadowOf(loader.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://masterpass.invalid/web-checkout?wallet=masterpass", page.dataString)
        // Idling runs anything posted to the main looper, so a late error would still reach the
        // null checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(merchant.error)
        assertNull(merchant.completed)

        // Back from the browser, the loader closes.
        loader.pause().resume()
        // Pausing for the browser and resuming again makes the loader finish.
        assertTrue(loader.get().isFinishing)
    }

    @Test
    fun withoutABrowserTheWebCheckoutFails() {
        val merchant = Merchant()
        val intent = startWebCheckout(merchant)
        // checkActivities(true) makes Robolectric throw when starting an intent that no activity
        // resolves, as on a device without a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        val loader = Robolectric.buildActivity(WebLoaderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The loader reports the failed browser launch as code 127 to the merchant, completes
        // nothing and finishes.
        assertEquals(127, merchant.error!!.code())
        assertNull(merchant.completed)
        assertTrue(loader.isFinishing)
    }
}
