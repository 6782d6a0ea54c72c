package com.valrenix.payments.features.payment.models

/** The card type (CREDIT or DEBIT) that a wallet payment is made with. */
data class CardData(val type: String? = null)

/** What a wallet's own checkout returned, sent with the one-time token. */
data class WalletInformation(
    val providerCheckoutResponse: String? = null,
    val providerFlowId: String? = null,
    val providerMerchantTransactionId: String? = null,
    val accountIntegrationCode: String? = null,
    val integrationType: String? = null,
    val cardData: CardData? = null
)

/** The benefit (PRIVATE or JUNAEB) a meal ticket payment is made with. */
data class TicketInfo(val benefitType: String? = null)
