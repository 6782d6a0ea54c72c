/*
 * Carries a price and gift SKU ids, read from the capitalized Price and GiftSkuIds JSON keys.
 */
package com.torravio.macentrega.data.products.json

import com.google.gson.annotations.SerializedName

data class ProductCommercialOffer(
  @SerializedName("Price")
  val price: Double? = 0.0,

  @SerializedName("GiftSkuIds")
  val gifSkuIds: List<String>? = emptyList()
)
