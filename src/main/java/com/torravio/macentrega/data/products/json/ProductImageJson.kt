/*
 * Describes one item image; SerializedName maps the prefixed JSON keys such as imageUrl onto the
 * shorter property names.
 */
package com.torravio.macentrega.data.products.json

import com.google.gson.annotations.SerializedName

data class ProductImageJson (
  @SerializedName("imageId")
  val id: String? = "",

  @SerializedName("imageLabel")
  val label: String? = "",

  @SerializedName("imageUrl")
  val url: String? = "",

  @SerializedName("imageText")
  val text: String? = ""
)
