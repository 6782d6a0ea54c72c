package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.models.ThreeDSecureSetup
import com.valrenix.payments.features.payment.models.TicketInfo
import com.valrenix.payments.features.payment.models.WalletInformation
import com.valrenix.payments.features.payment.ui.views.PaymentSelected
import io.reactivex.Observable

/**
 * Starts the payment of the selected method: the method's form (a PaymentMethodModel) when the payer
 * still has to fill it, else its one-time token (a OneTimeToken), or the error of the step that failed.
 */
interface StartPaymentUseCase {
    operator fun invoke(
        checkoutSession: String,
        paymentMethodSelected: PaymentSelected,
        customerPayer: CustomerPayer? = null,
        paymentCardInformation: PaymentCardInformation? = null,
        issuerId: String? = null,
        cardId: String? = null,
        installments: InstallmentsInformation? = null,
        walletInformation: WalletInformation? = null,
        ticketInfo: TicketInfo? = null,
        threeDSecureSetup: ThreeDSecureSetup? = null,
        countryCode: String? = null,
        language: String? = null,
    ): Observable<ObjectNotifier<*>>
}
