/*
 * Holds a document type string plus an integration identifier that defaults to empty.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class DocumentTypeDataFormUi(
    val type: String,
    val integrationIMID: String = emptyString()
)
