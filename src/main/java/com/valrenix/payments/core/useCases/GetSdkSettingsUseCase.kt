/*
 * Contract for loading SDK settings for a checkout session, reporting success as a boolean
 * notifier.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import io.reactivex.Observable

interface GetSdkSettingsUseCase {
    operator fun invoke(
        checkoutSession: String
    ): Observable<ObjectNotifier<Boolean>>
}
