package com.norvevex.mcdonalds.user_domain.document

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Data class to hold the document data to validate.
 */
data class DocumentDataValidation(
    val document: String,
    val country: String = emptyString(),
    val documentType: String = emptyString(),
    val regex: String = emptyString(),
    val fromRegister: Boolean = false
)
