/*
 * Common shape of each profile form field: a text value plus an optional error.
 */
package com.norvevex.mcdonalds.user_ui.ui.profile.model

sealed interface UserFormUi {
  val value: String
  val error: String?
}
