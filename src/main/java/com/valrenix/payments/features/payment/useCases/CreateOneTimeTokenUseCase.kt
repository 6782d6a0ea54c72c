/*
 * Declares the single operation that turns a checkout session into a one-time token, built from
 * either a vaulted token or what the payer entered (card, customer, installments, wallet, ticket,
 * 3DS setup).
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.models.ThreeDSecureSetup
import com.valrenix.payments.features.payment.models.TicketInfo
import com.valrenix.payments.features.payment.models.WalletInformation
import com.valrenix.payments.network.services.payments.models.TokenDTO
import io.reactivex.Single

/** Creates the one-time token of a payment from what the payer entered, or of an enrolled method. */
interface CreateOneTimeTokenUseCase {
    /**
     * Only checkoutSession is non-null here; a caller passes null for the parts its payment method
     * lacks. The token inside the ObjectNotifier may also be null.
     */
    operator fun invoke(
        checkoutSession: String,
        vaultedToken: String?,
        paymentMethodType: String?,
        issuerId: String?,
        customerInformation: CustomerPayer?,
        cardInformation: PaymentCardInformation?,
        cardCode: String?,
        installment: InstallmentsInformation?,
        wallet: WalletInformation?,
        ticketInfo: TicketInfo?,
        threeDSecureSetup: ThreeDSecureSetup?,
        countryCode: String?,
        language: String?,
    ): Single<ObjectNotifier<TokenDTO?>>
}
