/*
 * Contract for looking up card details by IIN, returning a single notifier that holds either data
 * or an error.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.network.services.cardIIn.models.IINInformationModel
import io.reactivex.Single

interface GetCardInformationUseCase {
    operator fun invoke(iin: String): Single<ObjectNotifier<IINInformationModel>>
}
