/*
 * Collects validation errors with a country and document string; each field defaults to empty.
 */
package com.torravio.mcdonaldsbr.model.error_validator

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class ErrorValidation(
    val errorList: List<ErrorData> = emptyList(),
    val country: String = emptyString(),
    val document: String = emptyString(),
)
