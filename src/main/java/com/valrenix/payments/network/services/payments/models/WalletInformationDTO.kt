package com.valrenix.payments.network.services.payments.models

import com.google.gson.annotations.SerializedName

/** What a wallet's own checkout returned, sent with the one-time token or the enrollment. */
data class WalletInformationDTO(
    @SerializedName("checkout_response_code") val checkoutResponseCode: String? = null,
    @SerializedName("provider_flow_id") val providerFlowId: String? = null,
    @SerializedName("provider_merchant_transaction_id") val providerMerchantTransactionId: String? = null,
    @SerializedName("account_integration_code") val accountIntegrationCode: String? = null,
    @SerializedName("integration_type") val integrationType: String? = null,
    @SerializedName("card_data") val cardData: CardDataWalletDTO? = null
)

/** The card a wallet paid with: only its type is sent. */
data class CardDataWalletDTO(
    @SerializedName("type") val type: String
)
