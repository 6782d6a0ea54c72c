/*
 * Turns the merchant's collected card and customer into one enrollment request and reports its
 * outcome through a caller-supplied SingleLiveEvent rather than a field of this view model.
 * enrollCard copies the collected data into DTOs, hands the customer session and body to the
 * enrollment use case, and keeps the subscription in the base view model's disposables.
 */
package com.valrenix.payments.features.enrollment.viewModels

import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.features.enrollment.EnrollmentCollectedData
import com.valrenix.payments.features.enrollment.useCases.EnrollmentCardUseCase
import com.valrenix.payments.features.payment.SingleLiveEvent
import com.valrenix.payments.network.services.enrollment.models.CardDTO
import com.valrenix.payments.network.services.enrollment.models.CustomerDTO
import com.valrenix.payments.network.services.enrollment.models.EnrollmentCardBodyDTO

/**
 * Enrolls the card that the merchant collected with its own form ([EnrollmentCollectedData]) for
 * the customer session, and posts the outcome as a map: "status" with the enrollment state, or
 * "error" with the reason it failed.
 */
class GetStatusEnrollmentViewModel(
    private val collectedData: EnrollmentCollectedData,
    private val enrollmentCardUseCase: EnrollmentCardUseCase
) : BaseViewModel() {

    fun enrollCard(result: SingleLiveEvent<Map<String, Any>>) {
        val method = collectedData.paymentMethod
        val detail = method.card.detail
        val customer = method.customer
        // A missing detail or customer does not stop the request: every DTO field just becomes
        // null. The card type and gender are sent by their name.
        val body = EnrollmentCardBodyDTO(
            card = CardDTO(
                holderName = detail?.holderName,
                number = detail?.number,
                type = detail?.type?.name,
                expirationMonth = detail?.expirationMonth,
                expirationYear = detail?.expirationYear,
                securityCode = detail?.securityCode
            ),
            customer = CustomerDTO(
                firstName = customer?.firstName,
                lastName = customer?.lastName,
                email = customer?.email,
                gender = customer?.gender?.name,
                documentType = customer?.document?.type,
                documentNumber = customer?.document?.number,
                phoneCountryCode = customer?.phone?.countryCode,
                phoneNumber = customer?.phone?.number
            )
        )
        // Each call starts a new subscription, so calling twice sends two enrollments and posts
        // two results.
        disposables.add(
            enrollmentCardUseCase(collectedData.customerSession, body).subscribe {
                // A status wins over an error. With no data and no error message, the map is
                // {"error" to "enroll_card"}. postValue hands the map to the main thread, where
                // SingleLiveEvent marks it pending so one observer receives it once.
                result.postValue(
                    it.data?.let { status -> mapOf<String, Any>("status" to status) }
                        ?: mapOf("error" to (it.error?.message ?: "enroll_card"))
                )
            }
        )
    }
}
