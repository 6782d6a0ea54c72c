/*
 * Typed group of options with an optional title and min and max counts.
 */
package com.torravio.domain.delivery

data class OptionGroup(
  override val id: String,
  override val parents: List<String>,
  val type: OptionGroupType,
  val title: String?,
  val min: Int,
  val max: Int,
  val options: List<Option>
) : WithIdHierarchy
