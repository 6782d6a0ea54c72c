/*
 * A named group of options in an order-creation payload, nesting with ApiOrderCreationOption to
 * form the option tree.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderCreationOptionGroup(
    @SerializedName("identifier") val id: String,
    @SerializedName("options") val options: List<ApiOrderCreationOption>,
    val name: String?,
)
