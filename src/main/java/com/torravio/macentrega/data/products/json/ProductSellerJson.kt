/*
 * Wraps a seller's commercial offer, read from the commertialOffer key, and defaults to an empty
 * offer.
 */
package com.torravio.macentrega.data.products.json

import com.google.gson.annotations.SerializedName

data class ProductSellerJson (
  @SerializedName("commertialOffer")
  val productCommercialOffer: ProductCommercialOffer? = ProductCommercialOffer()
)
