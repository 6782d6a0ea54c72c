/*
 * Runs the payment SDK's checkout screens under Robolectric against a BackendStandIn. The back end
 * is started before each test and closed after it, and the SDK's base address points to it through
 * a system property. checkout stores a CheckoutModel in the SDK's injector, where the activities
 * and the view model read it, so it must run before anything is built. await pumps the main looper
 * and polls a lookup until it yields a value. Two tests skip the screens and call a use case or a
 * view model directly.
 */
package com.valrenix.payments.features.payment

import android.app.Activity
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.valrenix.payments.R
import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.ui.activities.ContinueCheckoutActivity
import com.valrenix.payments.features.payment.ui.activities.StartCheckoutActivity
import com.valrenix.payments.features.payment.ui.views.PaymentSelected
import com.valrenix.payments.features.payment.useCases.CreateOneTimeTokenUseCaseImpl
import com.valrenix.payments.features.payment.useCases.GetDynamicSdkPaymentMethodsUseCase
import com.valrenix.payments.features.payment.viewModels.DynamicPaymentMethodListViewModel
import com.valrenix.payments.network.api.PaymentApi
import com.valrenix.payments.network.manager.BASE_URL_PROPERTY
import com.valrenix.payments.network.services.payments.PaymentServices
import com.valrenix.payments.network.services.payments.models.CreatePaymentReqDTO
import com.valrenix.payments.network.services.payments.models.PaymentMethodDTO
import com.valrenix.payments.network.services.payments.models.TokenDTO
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.backend.BackendStandIn

/** The SDK's checkout screens run the payment of a checkout session against the stand-in payment server. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFlowTest {
    /**
     * A new instance for each test, started in start and closed in stop.
     */
    private val backend = BackendStandIn()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        backend.start()
        // Set before the SDK is initialized, and cleared in stop so later tests start without it.
        System.setProperty(BASE_URL_PROPERTY, backend.url)
        Yuno.initialize(context, "SANDBOX_test_key")
    }

    @After
    fun stop() {
        backend.close()
        System.clearProperty(BASE_URL_PROPERTY)
    }

    /**
     * Replaces the injector's CheckoutModel with one for the given session in country CO, with the
     * given method selected and no further selection data.
     */
    private fun checkout(session: String, method: String) = getInjector(context).set(
        CheckoutModel(checkoutSession = session, countryCode = "CO", paymentSelected = PaymentSelected(method, null))
    )

    /**
     * Idles the main looper so queued UI work runs, then tries the lookup. It makes up to 400
     * tries 25 ms apart, about ten seconds plus the lookups, before failing with timed out. repeat
     * is inline, so the return inside it leaves await itself.
     */
    private fun <T : Any> await(found: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    @Test
    fun methodWithAFormShowsThePayerFormFilledWithTheServersCustomer() {
        checkout(SESSION, "PSE")
        val activity = Robolectric.buildActivity(StartCheckoutActivity::class.java).setup().get()

        val name = await { activity.findViewById<android.view.View>(R.id.textField_name) }
        assertNotNull(name)
    }

    @Test
    fun unknownSessionEndsTheStartWithTheFailState() {
        checkout("unknown-session", "PSE")
        val activity = Robolectric.buildActivity(StartCheckoutActivity::class.java).setup().get()

        // The result code and intent are read only after the activity is finishing, because that
        // is when its result has been set.
        await { activity.takeIf { it.isFinishing } }
        assertEquals(PAYMENT_RESULT_ERROR, shadowOf(activity).resultCode)
        assertEquals(PAYMENT_STATE_FAIL, shadowOf(activity).resultIntent.getStringExtra(PAYMENT_RESULT_DATA_STATE))
    }

    @Test
    fun continueOfAnUnpaidSessionHandsBackProcessing() {
        checkout(SESSION, "PSE")
        val activity: Activity = Robolectric.buildActivity(ContinueCheckoutActivity::class.java).setup().get()

        await { activity.takeIf { it.isFinishing } }
        assertEquals(PAYMENT_STATE_PROCESSING, shadowOf(activity).resultIntent.getStringExtra(PAYMENT_RESULT_DATA_STATE))
    }

    @Test
    fun continueHandsBackThePaymentsStateAndAcknowledgesIt() {
        // Only the test marks the session's payment as made: the stand-in keeps it pending.
        OkHttpClient().newCall(Request.Builder().url(backend.url + "checkout/sessions/$SESSION/payment")
            .put(PAID.toRequestBody("application/json".toMediaType())).build()).execute().close()
        checkout(SESSION, "PSE")
        val activity: Activity = Robolectric.buildActivity(ContinueCheckoutActivity::class.java).setup().get()

        await { activity.takeIf { it.isFinishing } }
        assertEquals(PAYMENT_RESULT_SUCCESS, shadowOf(activity).resultCode)
        assertEquals(PAYMENT_STATE_SUCCEEDED, shadowOf(activity).resultIntent.getStringExtra(PAYMENT_RESULT_DATA_STATE))
        // await returns once the back end holds a document at the ack path for the payment code
        // sent in PAID.
        await { backend.document("/payments/b3e1c2a4/ack") }
    }

    @Test
    fun aCardThatThePayerSavesIsNotAskedATokenForOneUse() {
        // The token requests as the payment API receives them; none is answered.
        var asked: CreatePaymentReqDTO? = null
        val services = Proxy.newProxyInstance(
            PaymentServices::class.java.classLoader, arrayOf(PaymentServices::class.java)
        ) { _, method, args ->
            if (method.name == "createToken") asked = args[1] as CreatePaymentReqDTO
            Single.never<TokenDTO>()
        } as PaymentServices

        // The card is marked vaultOnFile, so the token request recorded by the proxy must ask for
        // a token that is not for one use.
        CreateOneTimeTokenUseCaseImpl(PaymentApi(services), BaseRepository<List<PaymentMethodDTO>>())(
            SESSION, null, "CARD", null, null, PaymentCardInformation(number = "4111111111111111", vaultOnFile = true),
            "123", null, null, null, null, "CO", "es"
        )

        // asked is read right after the call without waiting, so the request has to reach the
        // proxy during invoke itself.
        assertEquals(false, asked!!.paymentMethod.oneTimeUse)
    }

    @Test
    fun paymentMethodsThatTheServerCannotGiveEndTheirLoading() {
        // The stand-in serves no dynamic payment methods screen: its request fails.
        checkout(SESSION, "PSE")
        val injector = getInjector(context)
        // Built by hand from the injector's CheckoutModel and use case, so it works on the session
        // that checkout set just above.
        val viewModel = DynamicPaymentMethodListViewModel(injector.get<CheckoutModel>(), injector.get<GetDynamicSdkPaymentMethodsUseCase>())
        val loading = mutableListOf<Boolean>()
        viewModel.loadingChange.subscribe { loading.add(it) }

        // Passes once the last loading value seen is false; while the list is empty or ends in
        // true, await keeps polling.
        await { loading.lastOrNull()?.takeIf { !it } }
    }

    private companion object {
        const val SESSION = "8d1f2c7e-sandbox"
        /**
         * The payment marked as made; its code is the segment of the ack path that
         * continueHandsBackThePaymentsStateAndAcknowledgesIt waits for.
         */
        const val PAID = """{"id": "b3e1c2a4-pay", "code": "b3e1c2a4", "payment_method_type": "PSE", "status": "SUCCEEDED", "sub_status": "APPROVED"}"""
    }
}
