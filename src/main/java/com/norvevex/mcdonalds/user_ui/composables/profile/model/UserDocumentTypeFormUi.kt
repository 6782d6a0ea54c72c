/*
 * Immutable state of a document-type selector, holding the chosen value with the list of
 * selectable types, an optional country and an optional selected integration ID.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserDocumentTypeFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    override val required: Boolean = false,

    val integrationIMIDSelected: String? = null,
    val types: List<DocumentTypeDataFormUi> = listOf(),
    val country: Country? = null
): UserFormUi
