package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Holds a document type; integrationIMID defaults to emptyString() when no value is supplied.
 */
data class DocumentTypeDataFormUi(
    val type: String,
    val integrationIMID: String = emptyString(),
)
