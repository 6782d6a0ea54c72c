/*
 * Wraps a single order id, serialised under the camel-case JSON name orderId.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class RatingOrdersDsKey(
    @SerializedName("orderId") val orderId: String,
)
