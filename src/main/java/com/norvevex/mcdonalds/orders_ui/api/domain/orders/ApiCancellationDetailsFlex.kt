/*
 * Gson model that wraps a single errorMessageKey field as an ErrorMessageKey.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiCancellationDetailsFlex(
    @SerializedName("errorMessageKey") val errorMessageKey: ErrorMessageKey
)
