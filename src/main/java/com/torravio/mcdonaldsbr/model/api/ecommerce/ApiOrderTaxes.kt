/*
 * Gson model for a tax response, holding the tax amount under "tax", which may be null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderTaxes(
    @SerializedName("tax")
    val tax: Long?
)
