/*
 * Fills the change-email UI state once user data has loaded. It clears loading, stores the user
 * data and its email value, and copies the identity type from the view model.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.orEmpty
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

private class SetLoadedUserData(
    private val viewModel: ChangeEmailViewModel,
    private val userData: UserDataUi
) : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(
            loading = false,
            userData = userData,
            sessionIdentityType = viewModel.userIdentityType,
            currentUserEmail = userData.email.value,
            supportActions = SupportActions(
                showHelpButton = !viewModel.ecommerceConfig?.urlFaqs.isNullOrBlank(),
                chatSupport = viewModel.ecommerceConfig?.chatSupport?.let { chatSupport ->
                    with(viewModel.chatSupportMapper) { chatSupport.toChatSupport() }
                }.orEmpty(),
                phoneSupport = viewModel.ecommerceConfig?.sacPhoneNumber.orEmpty()
            )
        )
}
