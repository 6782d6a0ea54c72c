/*
 * Pairs a validator error with the message text shown for it.
 */
package com.torravio.mcdonaldsbr.model.error_validator

import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

data class ErrorData(
    val error: ErrorValidator,
    val errorMessage: String,
)
