/*
 * Immutable holder for a list of validator errors plus country and document strings, each
 * defaulting to empty.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.torravio.domain.data_extensions.emptyString
import com.torravio.mcdonaldsbr.handlers.utils.validators.ErrorValidator

data class ErrorValidation(
    val errorList: List<ErrorValidator> = emptyList(),
    val country: String = emptyString(),
    val document: String = emptyString()
)
