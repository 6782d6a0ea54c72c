/*
 * Defines the message types of a loyalty sign-up screen: UiIntent values carry inputs in, UiAction
 * values carry one-off effects out, and UiState holds the current screen snapshot. Opening
 * WhatsApp, the help center, the phone and Salesforce chat, plus the alerts, are modelled as
 * actions, not state fields.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormData
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormField

abstract class LoyaltySignUpViewContract :
    BaseViewContract() {

    sealed class UiAction {
        data object CloseDialog : UiAction()
        data class OpenWhatsapp(val urlWhatsApp: String) : UiAction()
        data class OpenHelperCenter(val url: String) : UiAction()
        data class OpenPhone(val phoneNumber: String) : UiAction()
        data class OpenSalesforce(val chatSupport: ChatSupportUi) : UiAction()
        data class ShowInvalidAgeAlert(val config: InformationAlert.Configuration) : UiAction()
        /**
         * onConfirm defaults to a no-op, so an alert built without it does nothing on confirm;
         * because it is a lambda, two otherwise equal instances compare unequal unless they share
         * the same function object.
         */
        data class ShowUserWithoutMcIdAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {}
        ) : UiAction()

        data object ShowGenericFailure : UiAction()
        data object SignUpOk : UiAction()
        data object NavigateToHome : UiAction()
    }

    sealed class UiIntent {
        /**
         * Carries the whole LoyaltyFormData on each change, not just the edited field.
         */
        data class FormDataChanged(val formData: LoyaltyFormData) : UiIntent()
        data object PhoneClicked : UiIntent()
        data object HelpCenterClicked : UiIntent()

        data class ChatSupportClicked(val chatSupport: ChatSupportUi) : UiIntent()
        data object NextPage : UiIntent()
        data object PreviousPage : UiIntent()
        data object LoadConfiguration : UiIntent()
        data object FaqsClicked : UiIntent()
        data object ClickedContinue : UiIntent()
        data object NotNowClicked : UiIntent()
    }

    /**
     * Every default describes a blank, not-loading screen: the continue button starts disabled,
     * strings start as emptyString(), and supportActions starts with false and
     * ChatSupportUi.EMPTY. tabSelected is nullable, yet it defaults to NO_LOYALTY_SIGN_UP_PAGE
     * rather than null.
     */
    data class UiState(
        val isLoading: Boolean = false,
        @LoyaltySignUpTab val tabSelected: Int? = NO_LOYALTY_SIGN_UP_PAGE,
        val formFields: List<LoyaltyFormField> = emptyList(),
        val buttonEnabled: Boolean = false,
        val countryCode: String = emptyString(),
        val subtitle: String = emptyString(),
        val supportActions: SupportActions = SupportActions(false, ChatSupportUi.EMPTY, emptyString()),
        val loyaltySignUpTexts: LoyaltySignUpTexts = LoyaltySignUpTexts(),
        val loyaltySignUpTypesTexts: LoyaltySignUpTextsType = LoyaltySignUpTextsType(),
        val equivalenceImage: String = emptyString()
    )
}
