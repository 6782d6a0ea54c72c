/*
 * Creates an enrollment client for customer-0 and continues it with collected data naming
 * customer-1 and a card method. It then reads two preference keys back through PrefsManager.
 */
package com.valrenix.payments.core

import com.valrenix.payments.core.ApiClientEnroll.Companion.continueEnrollment
import com.valrenix.payments.features.enrollment.EnrollmentCollectedData
import com.valrenix.payments.features.enrollment.EnrollmentMethod
import com.valrenix.payments.features.payment.CardData
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An enrollment continued with the merchant's collected card keeps its customer session where the SDK reads it back. */
@RunWith(RobolectricTestRunner::class)
class ApiClientEnrollTest {

    @Test
    fun continuedEnrollmentStoresItsCustomerSession() {
        val app = RuntimeEnvironment.getApplication()
        Yuno.apiClientEnroll("customer-0", "BR", app)
            .continueEnrollment(EnrollmentCollectedData("customer-1", EnrollmentMethod("CARD", CardData())), app)

        // Each key is read with an empty string as the second PreferencesKey argument.
        val stored = { name: String -> PrefsManager().getString(app, PreferencesKey(name, "")) }
        // The customer session must come from the continued data, customer-1 rather than
        // customer-0, and the checkout session must stay empty.
        assertEquals("customer-1" to "", stored("CUSTOMER_SESSION_PREFERENCE_KEY") to stored("CHECKOUT_SESSION_PREFERENCE_KEY"))
    }
}
