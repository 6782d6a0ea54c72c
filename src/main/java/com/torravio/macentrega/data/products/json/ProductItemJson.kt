/*
 * Models one item of a product, keyed by the JSON itemId, with its images, sellers and
 * attachments; each list defaults to empty.
 */
package com.torravio.macentrega.data.products.json

import com.google.gson.annotations.SerializedName

data class ProductItemJson (
  @SerializedName("itemId")
  val id: String? = "",

  val name: String? = "",
  val nameComplete: String? = "",
  val images: List<ProductImageJson>? = emptyList(),
  val sellers: List<ProductSellerJson>? = emptyList(),
  val attachments: List<ProductAttachmentJson>? = emptyList()
)
