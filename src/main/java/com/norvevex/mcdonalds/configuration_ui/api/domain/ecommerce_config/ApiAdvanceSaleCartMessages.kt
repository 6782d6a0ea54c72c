/*
 * Holds two optional advance-sale cart message strings, keyed beforeDate and inDate in JSON.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

class ApiAdvanceSaleCartMessages(
    @SerializedName("beforeDate")
    val beforeDate: String?,

    @SerializedName("inDate")
    val inDate: String?
)
