package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

/**
 * What the blocked-validation screen shows: a title and the message that says why and for how long
 * validation is blocked.
 */
data class EventualValidationBlockingData(
    val title: String = "",
    val message: String = ""
)
