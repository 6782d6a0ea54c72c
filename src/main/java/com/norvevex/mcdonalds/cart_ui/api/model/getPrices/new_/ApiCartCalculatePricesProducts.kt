/*
 * One cart line in a pricing request, pairing its unit count and chosen option groups with the
 * catalog product, plus promo, redemption and applied-promo flags.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.cart_ui.api.model.ApiTotalCartPriceCreationOptionGroup

/**
 * This type is also used in ApiCartCalculatePricesPromotion.products, so a field change here
 * alters both the cart's product list and the promotion's product list.
 */
class ApiCartCalculatePricesProducts(
    @SerializedName("id")
    val id: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("unit")
    val unit: Int,
    @SerializedName("optionsGroups")
    val optionsGroups: List<ApiTotalCartPriceCreationOptionGroup>,
    @SerializedName("catalogProduct")
    val catalogProduct: ApiCartCatalogProduct,
    @SerializedName("isPromo")
    val isPromo: Boolean,
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean,
    @SerializedName("isPromoApplied")
    val isPromoApplied: Boolean,
    @SerializedName("productType")
    val productType: String,
)
