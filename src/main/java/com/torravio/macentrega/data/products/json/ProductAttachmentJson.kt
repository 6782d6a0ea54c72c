/*
 * Holds one product attachment parsed from JSON; property names match the keys, and each defaults
 * to zero, empty or false.
 */
package com.torravio.macentrega.data.products.json

data class ProductAttachmentJson (
  val id: Int? = 0,
  val name: String = "",
  val required: Boolean = false,
  val domainValues: String = ""
)
