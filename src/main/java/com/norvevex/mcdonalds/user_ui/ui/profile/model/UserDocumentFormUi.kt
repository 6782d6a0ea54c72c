/*
 * Holds a document-number field with its input mask, a digits-only flag and whether it may be
 * edited.
 */
package com.norvevex.mcdonalds.user_ui.ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserDocumentFormUi(
  override val value: String = emptyString(),
  override val error: String? = null,
  val mask: String = emptyString(),
  val onlyNumbers: Boolean = false,
  val documentEditable: Boolean = true
) : UserFormUi
