/*
 * Holds the document-type field with the choices offered, the integration ID picked among them, if
 * any, and an optional country; all default to empty or null.
 */
package com.norvevex.mcdonalds.user_ui.ui.profile.model

import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_ui.composables.profile.model.DocumentTypeDataFormUi

data class UserDocumentTypeFormUi(
  override val value: String = emptyString(),
  override val error: String? = null,
  val integrationIMIDSelected: String? = null,
  val types: List<DocumentTypeDataFormUi> = emptyList(),
  val country: Country? = null
) : UserFormUi
