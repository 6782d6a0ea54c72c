/*
 * Closed set of dialog choices: three variants carry a notifications-enabled flag, one carries a
 * WhatsApp deep link string, and three are stateless singletons.
 */
package com.torravio.usecases.home

sealed class DialogType{
    data class None(val notificationsEnabled: Boolean): DialogType()
    data class NotificationsDialog(val notificationsEnabled: Boolean): DialogType()
    data class RateDialog(val notificationsEnabled: Boolean): DialogType()
    data class WhatsAppDialog(val whatsappDeepLink: String): DialogType()
    object TermsDialog: DialogType()
    object FavouriteOnBoarding: DialogType()
    object CountryError: DialogType()
}
