/*
 * Selectable option with a type, quantity, availability, optional original and current prices,
 * taxes, image and nested option groups.
 */
package com.torravio.domain.delivery

data class Option(
  override val id: String,
  override val parents: List<String>,
  val name: String?,
  val type: OptionType,
  val qty: Int,
  val available: Boolean,
  val originalPrice: Price?,
  val price: Price?,
  val taxes: Price?,
  val optionGroups: List<OptionGroup>,
  val imageUrl: String?
) : WithIdHierarchy
