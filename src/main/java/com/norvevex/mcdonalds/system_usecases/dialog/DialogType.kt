/*
 * Closed set of dialog outcomes; only the WhatsApp variant carries data, namely its deeplink.
 */
package com.norvevex.mcdonalds.system_usecases.dialog

sealed class DialogType {

    data object None : DialogType()

    data object FavouriteOnBoarding : DialogType()

    data object TermsDialog : DialogType()

    data object RateDialog : DialogType()

    data object NpsSurvey : DialogType()

    data class WhatsAppDialog(val whatsappDeepLink: String) : DialogType()
}
