/*
 * Fetches installment options for a card and publishes each result as an InstallmentStatus that
 * observers receive on the Android main thread. Each call to getInstallmentsInformationService
 * runs the use case with the card's first six digits and the checkout session, and a successful
 * result replaces the current status.
 */
package com.valrenix.components.ui.dropdown

import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCase
import com.valrenix.payments.features.base.ui.screens.InstallmentStatus
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

class InstallmentsDropdownViewModel(
    private val getInstallmentsInformationUseCase: GetInstallmentsInformationUseCase,
    private val checkoutModel: CheckoutModel
) : BaseViewModel() {

    /**
     * Starting with an empty InstallmentStatus means every new subscriber gets a value at once,
     * before any request finishes.
     */
    private val installmentStatus =
        BehaviorSubject.createDefault(
            InstallmentStatus()
        )

    val onInstallmentStatusChange: Observable<InstallmentStatus> =
        installmentStatus
            .observeOn(AndroidSchedulers.mainThread())

    fun getInstallmentsInformationService(
        iin: String,
        type: String,
        issuerName: String,
        issuerCode: String
    ) {

        // The iin must have at least six characters, or substring throws. A failed request is
        // ignored and leaves the previous status in place.
        disposables.add(getInstallmentsInformationUseCase.invoke(
            iin.substring(0, 6),
            checkoutModel.checkoutSession,
            type,
            issuerName,
            issuerCode
        )
            .subscribe({ notifier ->
                installmentStatus.onNext(InstallmentStatus(notifier.data as InstallmentsModel?))
            }, {
            }))
    }
}
