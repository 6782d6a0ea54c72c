/*
 * Gson model holding only the non-null regFormInLogin flag; a missing key leaves it false.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyCountry(
    @SerializedName("regFormInLogin")
    val regFormInLogin: Boolean
)
