/*
 * Pairs an EventualPhoneBlockingType with a waitNextTime value that defaults to 0.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

data class EventualPhoneBlockingArgs(
    val type: EventualPhoneBlockingType,
    val waitNextTime: Long = 0,
)
