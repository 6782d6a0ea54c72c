/*
 * Pairs one validator error value with the message text shown for it.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator

import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

data class ErrorData(
    val error: ErrorValidator,
    val errorMessage: String
)
