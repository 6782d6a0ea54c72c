/*
 * Holds advance-sale order-detail message strings. It adds outDate to the beforeDate and inDate
 * keys used by the cart and payment messages.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

class ApiAdvanceSaleOrderDetailMessages(
    @SerializedName("beforeDate")
    val beforeDate: String?,

    @SerializedName("inDate")
    val inDate: String?,

    @SerializedName("outDate")
    val outDate: String?
)
