/*
 * Contract for fetching installment options for a card IIN within a checkout session; the type and
 * issuer filters default to null.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel
import io.reactivex.Single

interface GetInstallmentsInformationUseCase {
    fun invoke(
        iin: String,
        checkoutSessionId: String,
        type: String? = null,
        issuerName: String? = null,
        issuerCode: String? = null
    ): Single<ObjectNotifier<InstallmentsModel>>
}
