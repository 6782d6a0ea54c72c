/*
 * Checks the screen name that PhoneVerificationViewModel sends for the SMS-code step. The view
 * model is built from java.lang.reflect.Proxy fakes and from instances allocated without running a
 * constructor. The AnalyticsManager proxy records each sendScreenViewEvent argument; the test then
 * sends the intent, idles the main looper and compares the single recorded screen name.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

import android.os.Looper.getMainLooper
import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationViewModelTest {

    /**
     * The result implements interface T by passing every call to answer, with the called method
     * and its arguments (null for a call without arguments).
     */
    private inline fun <reified T> proxy(crossinline answer: (Method, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method, args) } as T

    /** A dependency that the screen view never reaches. */
    private inline fun <reified T> unused(): T =
        (Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe)
            .allocateInstance(T::class.java) as T

    @Test
    fun theCodeStepsScreenViewKeepsTheUserGroupBeforeThePhoneGroup() {
        val sent = mutableListOf<ScreenViewAnalyticsParams>()
        // Every call, recorded or not, answers null.
        val analytics = proxy<AnalyticsManager> { method, args ->
            if (method.name == "sendScreenViewEvent") sent += args!![0] as ScreenViewAnalyticsParams
            null
        }
        val viewModel = PhoneVerificationViewModel(
            unused(), unused(), unused(), unused(), unused(), unused(), proxy { _, _ -> null },
            SendScreenViewEventUseCase(analytics), analytics,
            GetEcommerceStateUseCase(EcommerceUserStateRepository(proxy { _, _ -> emptyFlow<Nothing>() }))
        )

        viewModel.sendIntent(PhoneVerificationContract.UiIntent.SendScreenViewEvent(PhoneVerificationStep.VerifySmsCode))
        // Runs the work that sendIntent queued on the main looper; without it the list could still
        // be empty when it is read.
        shadowOf(getMainLooper()).idle()

        // single() also fails if the event was sent more than once.
        assertEquals("user/phone/verify", sent.single().screenName)
    }
}
