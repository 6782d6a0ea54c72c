/*
 * Holds a price amount and its tax as Long values, and the JSON key "tax" fills the property
 * taxes.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiPrice(
        @SerializedName("amount") val amount: Long?,
        @SerializedName("tax") val taxes: Long?
)
