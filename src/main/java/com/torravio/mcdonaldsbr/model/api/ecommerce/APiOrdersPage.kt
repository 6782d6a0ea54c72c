/*
 * Gson maps one page of orders, where JSON key "orders" fills order and every field is nullable.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class APiOrdersPage(
  @SerializedName("orders")
  val order: List<ApiOrder>?,
  @SerializedName("hasNextPage")
  val hasNextPage: Boolean?,
  @SerializedName("nextPage")
  val nextPage: Int?
)
