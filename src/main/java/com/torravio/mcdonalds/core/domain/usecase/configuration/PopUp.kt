package com.torravio.mcdonalds.core.domain.usecase.configuration

/**
 * The one pop-up the home screen shows after CheckPopUpsUseCase has looked at the user and the
 * country: the WhatsApp phone verification, the new terms, the notifications opt-in, the rate
 * dialog, or none. All but the first two carry whether notifications are enabled.
 */
sealed class PopUp {
    data class WhatsAppPopUp(val whatsappDeepLink: String) : PopUp()
    object TermsPopUp : PopUp()
    data class NotificationsPopUp(val notificationsEnabled: Boolean) : PopUp()
    data class RatePopUp(val notificationsEnabled: Boolean) : PopUp()
    data class None(val notificationsEnabled: Boolean) : PopUp()
}
