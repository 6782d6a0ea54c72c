/*
 * Two constants, selecting the kind held in EventualPhoneBlockingArgs.type.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

enum class EventualPhoneBlockingType {
    LimitTime,
    AttemptsReached,
}
