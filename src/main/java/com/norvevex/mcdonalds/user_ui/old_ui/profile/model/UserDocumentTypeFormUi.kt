/*
 * Holds a document-type selector's state: chosen value, optional error and the list of types,
 * which is empty by default.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * integrationIMIDSelected and country stay null until a caller supplies them.
 */
data class UserDocumentTypeFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    val integrationIMIDSelected: String? = null,
    val types: List<DocumentTypeDataFormUi> = listOf(),
    val country: Country? = null,
) : UserFormUi
