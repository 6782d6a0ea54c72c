package com.torravio.mcdonaldsbr.ui.fragments.payment_methods

import androidx.lifecycle.ViewModelProvider
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.norvevex.mcdonalds.user_ui.awaitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MyPaymentMethodsLinkTest {

    @Test
    fun linkOpensTheEnrolledCards() = BackendStandIn().start().use {
        ShadowLog.stream = System.out
        val main = StartApp.launch("arcosmobileapp://mypaymentmethods", "BR").last() as MainActivity
        println("FRAGS " + StartApp.visibleFragments(main))
        val screen = StartApp.visibleFragments(main).filterIsInstance<MyPaymentMethodsFragment>().single()
        val viewModel = ViewModelProvider(screen)[PaymentMethodsViewModel::class.java]
        awaitUntil { !viewModel.state.value.isLoading }
        println("STATE " + viewModel.state.value)
    }
}
