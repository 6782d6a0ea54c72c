/*
 * Groups the messages for a survey screen: UiIntent carries user input in, UiState holds what the
 * screen shows, and UiAction names a one-off jump to WhatsApp, the phone dialer or a Salesforce
 * chat.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi

class CsatSurveyContract {
    /**
     * Each action carries only the target it opens: a URL, a phone number or the chat details.
     */
    sealed class UiAction {

        class OpenWhatsApp(val urlWhatsApp: String) : UiAction()
        class OpenPhone(val phone: String) : UiAction()
        class OpenSalesforce(val chatSupport: ChatSupportUi) : UiAction()
    }

    sealed class UiIntent {
        object Load : UiIntent()
        data class OnClickStar(val index: Int) : UiIntent()
        /**
         * Pairs the rated item's key with its new clicked flag.
         */
        data class OnClickThumb(val rateItem: String, val isClicked: Boolean) : UiIntent()
        data class OnSendSurvey(val infoText: String) : UiIntent()
        data class OnChatSupportClick(val chatSupportUi: ChatSupportUi) : UiIntent()
        class OnOrderProblemClick(val hasOrderProblem: Boolean) : UiIntent()
        object OnCustomerSupport : UiIntent()
    }

    /**
     * Defaults describe a blank screen: no stars, stage None and the send button disabled.
     * hasOrderProblem can be null as well as true or false.
     */
    data class UiState(
        val loading: Boolean = false,
        val numStarSelected: Int = 0,
        val showYesOrNoButtons: Boolean = false,
        val ratingOrders: RatingOrdersUi? = null,
        val stage: ScreenType = ScreenType.None,
        val showExtraText: Boolean = false,
        val extraTextHint: String? = null,
        val hasOrderProblem: Boolean? = null,
        val isSendButtonEnabled: Boolean = false,
        val stateThankYouPage: ThankYouPageState = ThankYouPageState.General,
        val sacPhoneNumber: String? = null,
        val chatSupportUi: ChatSupportUi? = null
    )
}
