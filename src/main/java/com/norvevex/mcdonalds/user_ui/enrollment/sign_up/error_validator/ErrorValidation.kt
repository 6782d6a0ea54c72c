/*
 * Holds a list of error pairs, which defaults to an empty list when none are given.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator

data class ErrorValidation(
    val errorList: List<ErrorData> = emptyList()
)
