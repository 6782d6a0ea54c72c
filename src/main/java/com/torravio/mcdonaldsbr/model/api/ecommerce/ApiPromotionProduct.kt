/*
 * Describes one product line: its id, its qty and whether it is flagged isPromo.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

class ApiPromotionProduct(
    @SerializedName("id")
    val id: String?,

    @SerializedName("qty")
    val qty: Int?,

    @SerializedName("isPromo")
    val isPromo: Boolean?
)
