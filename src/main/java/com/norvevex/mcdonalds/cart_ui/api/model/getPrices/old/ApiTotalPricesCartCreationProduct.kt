/*
 * One cart line in the price request, holding the product id, unit count, chosen option groups and
 * promo flags.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.old

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.cart_ui.api.model.ApiTotalCartPriceCreationOptionGroup

/**
 * This is a plain class rather than a data class, so it has no generated equals or copy, and
 * isPromo may be null while isRedeemable may not.
 */
class ApiTotalPricesCartCreationProduct (
    @SerializedName("id")     val id             : String,
    @SerializedName("unit")   val unit           : Int,
    @SerializedName("optionsGroups") val optionsGroups : List<ApiTotalCartPriceCreationOptionGroup>,
    @SerializedName("isPromo") val isPromo : Boolean?,
    @SerializedName("isRedeemable") val isRedeemable : Boolean
)
