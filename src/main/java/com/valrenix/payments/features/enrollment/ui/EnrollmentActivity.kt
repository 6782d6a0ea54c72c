/*
 * Shows the card enrollment form or, when the status-only extra is set, only fetches the
 * enrollment state for the customer session. Either path ends in finishWithState, which turns the
 * state string into an activity result code and returns the raw state in the result intent. The
 * form calls back into enrollCard, which builds the request body and hands the use case's
 * Observable to finishWith. finishWith observes that Observable on the main thread and reduces a
 * success, null data or an error to a single state string. The loading indicator is switched on
 * before each request and off again in finishWithState.
 */
package com.valrenix.payments.features.enrollment.ui

import android.content.Intent
import android.os.Bundle
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.activities.BaseActivity
import com.valrenix.payments.features.enrollment.ENROLLMENT_RESULT_CANCELED
import com.valrenix.payments.features.enrollment.ENROLLMENT_RESULT_DATA_STATE
import com.valrenix.payments.features.enrollment.ENROLLMENT_RESULT_ERROR
import com.valrenix.payments.features.enrollment.ENROLLMENT_RESULT_SUCCESS
import com.valrenix.payments.features.enrollment.ENROLLMENT_STATE_CANCELED_BY_USER
import com.valrenix.payments.features.enrollment.ENROLLMENT_STATE_FAIL
import com.valrenix.payments.features.enrollment.ENROLLMENT_STATE_INTERNAL_ERROR
import com.valrenix.payments.features.enrollment.ENROLLMENT_STATE_REJECT
import com.valrenix.payments.features.enrollment.models.EnrollmentCardInformation
import com.valrenix.payments.features.enrollment.models.EnrollmentCustomerPayer
import com.valrenix.payments.features.enrollment.ui.screens.EnrollmentCardFormScreen
import com.valrenix.payments.features.enrollment.useCases.EnrollmentCardUseCase
import com.valrenix.payments.features.enrollment.useCases.EnrollmentStateUseCase
import com.valrenix.payments.features.payment.models.CustomerModel
import com.valrenix.payments.network.services.enrollment.models.CardDTO
import com.valrenix.payments.network.services.enrollment.models.CustomerDTO
import com.valrenix.payments.network.services.enrollment.models.EnrollmentCardBodyDTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Boolean intent extra read in onCreate: true skips the card form and only reports the current
 * state, and a missing extra counts as false.
 */
internal const val ACTIVITY_PARAM_SHOW_ENROLLMENT_STATUS_ONLY = "activity_param_show_enrollment_status_only"

internal const val ACTIVITY_PARAM_SHOW_ENROLLMENT_STATUS_SCREEN = "activity_param_show_enrollment_status_screen"

private const val PACKAGE_NAME_NUPAY = "com.nu.production"

/**
 * The enrollment of a card for the customer session (startEnrollment, enrollmentStatus): the card
 * form, then the enrollment on the server; with only the status asked for, the session's
 * enrollment state. The state goes back to the merchant's launcher.
 */
internal class EnrollmentActivity : BaseActivity() {

    /**
     * Resolved from the injector on first use; it supplies the customer session on both paths and
     * the country code on the form path.
     */
    private val customerModel: CustomerModel by lazy { getInjector(this).get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(ACTIVITY_PARAM_SHOW_ENROLLMENT_STATUS_ONLY, false)) {
            showLoading(true)
            // The status use case's stream goes straight to finishWith, so the activity closes as
            // soon as a state arrives or the stream fails.
            finishWith(getInjector(this).get<EnrollmentStateUseCase>().invoke(customerModel.customerSession))
        } else {
            // Only the form path builds a screen and sets a content view. Closing the form
            // finishes with the canceled-by-user state, which maps to the canceled result.
            val screen = EnrollmentCardFormScreen(this)
            screen.setUpView(
                customerModel.countryCode,
                onClose = { finishWithState(ENROLLMENT_STATE_CANCELED_BY_USER) },
                onCompleteForm = ::enrollCard
            )
            setContentView(screen.view)
        }
    }

    /**
     * Called by the form after it validates. It copies the card and payer fields into the request
     * DTOs, and document and phone fields stay null when the payer has none.
     */
    private fun enrollCard(card: EnrollmentCardInformation, customer: EnrollmentCustomerPayer) {
        showLoading(true)
        val body = EnrollmentCardBodyDTO(
            card = CardDTO(
                holderName = card.holderName,
                number = card.number,
                type = card.type,
                expirationMonth = card.expirationMonth,
                expirationYear = card.expirationYear,
                securityCode = card.securityCode
            ),
            customer = CustomerDTO(
                firstName = customer.firstName,
                lastName = customer.lastName,
                email = customer.email,
                gender = customer.gender,
                documentType = customer.document?.type,
                documentNumber = customer.document?.number,
                phoneCountryCode = customer.phone?.countryCode,
                phoneNumber = customer.phone?.number
            )
        )
        // The enrollment result goes through the same finishWith handling as the status-only path.
        finishWith(getInjector(this).get<EnrollmentCardUseCase>().invoke(customerModel.customerSession, body))
    }

    /**
     * Observes on the main thread because finishWithState touches the UI and finishes the
     * activity. A null data field becomes ENROLLMENT_STATE_FAIL, and any stream error becomes
     * ENROLLMENT_STATE_INTERNAL_ERROR. The subscription is kept in disposables.
     */
    private fun finishWith(state: Observable<com.valrenix.payments.base.usesCases.ObjectNotifier<String>>) {
        disposables.add(
            state.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finishWithState(it.data ?: ENROLLMENT_STATE_FAIL) }, { finishWithState(ENROLLMENT_STATE_INTERNAL_ERROR) })
        )
    }

    /**
     * Every state not listed here, including unknown server values, yields
     * ENROLLMENT_RESULT_SUCCESS, so a new failure state needs its own branch here to be reported
     * as an error.
     */
    private fun finishWithState(state: String) {
        showLoading(false)
        setResult(
            when (state) {
                ENROLLMENT_STATE_CANCELED_BY_USER -> ENROLLMENT_RESULT_CANCELED
                // These three failure states share one error result, and the launcher can tell
                // them apart only by the state extra.
                ENROLLMENT_STATE_FAIL, ENROLLMENT_STATE_REJECT, ENROLLMENT_STATE_INTERNAL_ERROR -> ENROLLMENT_RESULT_ERROR
                else -> ENROLLMENT_RESULT_SUCCESS
            },
            Intent().putExtra(ENROLLMENT_RESULT_DATA_STATE, state)
        )
        finish()
    }
}
