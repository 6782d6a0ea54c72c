/*
 * Pairs a blocking type with a wait value that defaults to zero.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

data class EventualValidationBlockingArgs(
    val type: EventualValidationBlockingType,
    val waitNextTime: Long = 0
)
