/*
 * Lists the two kinds of eventual validation blocking that the blocking arguments carry.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

enum class EventualValidationBlockingType {
    LimitTime,
    AttemptsReached
}
