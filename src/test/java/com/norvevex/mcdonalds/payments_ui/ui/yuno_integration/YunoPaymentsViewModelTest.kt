package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import android.content.Intent
import android.os.Parcel
import com.norvevex.mcdonalds.core_ui.extensions.parcelableExtra
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsViewModel.UiAction
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsViewModel.UiIntent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment provider's callbacks become the result that the checkout and card screens read back. */
@RunWith(RobolectricTestRunner::class)
class YunoPaymentsViewModelTest {

    private val viewModel = YunoPaymentsViewModel()

    /** The key the activity writes and YunoPaymentsContract reads. */
    private val RESULT_KEY = "EXTRA_PAYMENTS_RESULT"

    private fun resultOf(intent: UiIntent): YunoPaymentsResult = runBlocking {
        viewModel.sendIntent(intent)
        (viewModel.actions.first() as UiAction.OnPaymentResult).result
    }

    @Test
    fun providerStatesMapToResultTypesAndTheResultCrossesTheActivityBoundary() {
        assertEquals(YunoPaymentsResult(YunoFunctionType.Checkout, ott = "ott-1"), resultOf(UiIntent.CreatePayment("ott-1")))
        assertEquals(YunoPaymentsResult(YunoFunctionType.Enrollment, EnrollmentState.EnrollmentStateSucceeded),
            resultOf(UiIntent.OnEnrollmentState("SUCCEEDED")))
        // Unknown or missing states are internal errors.
        assertEquals(EnrollmentState.EnrollmentStateInternalError, resultOf(UiIntent.OnPaymentState("succeeded")).state)
        assertEquals(EnrollmentState.EnrollmentStateInternalError, resultOf(UiIntent.OnEnrollmentState(null)).state)
        // A multi-payment state decides the next step: cancel -> payment, processing -> aborted, else continue.
        assertEquals(YunoFunctionType.Payment, resultOf(UiIntent.OnPaymentMPState("CANCELED")).type)
        assertEquals(YunoFunctionType.PaymentAborted, resultOf(UiIntent.OnPaymentMPState("PROCESSING")).type)
        val rejected = resultOf(UiIntent.OnPaymentMPState("REJECT"))
        assertEquals(YunoPaymentsResult(YunoFunctionType.ContinueNotEnrolledPayment, EnrollmentState.EnrollmentStateReject), rejected)

        // The activity hands the result back in its result intent, which is parcelled between processes.
        val parcel = Parcel.obtain()
        Intent().putExtra(RESULT_KEY, rejected).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(javaClass.classLoader) }
        parcel.recycle()
        assertEquals(rejected, received.parcelableExtra(RESULT_KEY, YunoPaymentsResult::class.java))
    }
}
