/*
 * Holds one survey category choice with its key, display name, icon and whether it is selected.
 */
package com.torravio.mcdonalds.core.domain.entities.surveys

data class CategorySurveyItem(
  val key: String = "",
  val name: String = "",
  val icon: String = "",
  val selected: Boolean = false
)
