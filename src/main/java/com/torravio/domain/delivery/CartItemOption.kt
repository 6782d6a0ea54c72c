/*
 * Chosen option within a cart item, with quantity, amounts, taxes and nested option groups.
 */
package com.torravio.domain.delivery

data class CartItemOption(
  override val id: String,
  override val parents: List<String>,
  val quantity: Int,
  val price: Long,
  val taxes: Long,
  val optionsGroups: List<CartItemGroup>
) : WithIdHierarchy
