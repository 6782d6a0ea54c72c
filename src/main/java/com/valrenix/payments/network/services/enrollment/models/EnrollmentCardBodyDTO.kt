/*
 * Request body for enrolling a card for a payer; Gson writes the customer under the key
 * customer_payer.
 */
package com.valrenix.payments.network.services.enrollment.models

import com.google.gson.annotations.SerializedName
import com.valrenix.payments.network.services.payments.models.WalletInformationDTO

/**
 * card and wallet default to null, so a body can be built with only a customer.
 */
data class EnrollmentCardBodyDTO(
        @SerializedName("card") val card: CardDTO? = null,
        @SerializedName("customer_payer") val customer: CustomerDTO,
        @SerializedName("wallet") val wallet: WalletInformationDTO? = null
)
