/*
 * Gson model of one product inside an order. It holds the product's identity, category and image,
 * its price and discounted price, promo and redeemable flags, and loyalty points and image. Chosen
 * options arrive as a nested list of ApiOrderOptionGroup.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key yields null rather than failing parsing.
 */
data class ApiOrderProduct(
    @SerializedName("id")
    val id: String?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("unit")
    val unit: Int?,
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("optionsGroups")
    val optionsGroups: List<ApiOrderOptionGroup>?,
    @SerializedName("priceWithDiscount")
    val priceWithDiscount: Long?,
    @SerializedName("isPromo")
    val isPromo: Boolean?,
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("loyaltyImg")
    val loyaltyImg: String?
)
