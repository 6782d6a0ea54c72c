/*
 * Root product record decoded from JSON: it nests items, which nest images, sellers and
 * attachments, and each seller nests a commercial offer. SerializedName renames productId,
 * productName, productReference, productVisible and the capitalized Description and
 * MetaTagDescription keys.
 */
package com.torravio.macentrega.data.products.json

import com.google.gson.annotations.SerializedName

data class ProductJson (
  @SerializedName("productId")
  val id: String? = "",

  @SerializedName("productName")
  val name: String? = "",

  val brand: String? = "",
  val linkText: String? = "",

  @SerializedName("productReference")
  val reference: String? = "",
  val categoryId: String? = "",
  val link: String? = "",

  @SerializedName("Description")
  val description: String? = "",
  val items: List<ProductItemJson>? = emptyList(),

  @SerializedName("MetaTagDescription")
  val metaTagDescription: String? = "",
  val categories: List<String>? = emptyList(),

  @SerializedName("productVisible")
  val visible: List<Boolean>? = emptyList()
)
