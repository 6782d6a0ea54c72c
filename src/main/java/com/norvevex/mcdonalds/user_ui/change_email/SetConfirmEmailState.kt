/*
 * Builds a reducer that sets the loading flag and rewrites the confirmation-code fields of the
 * change-email UI state from its constructor arguments.
 */
package com.norvevex.mcdonalds.user_ui.change_email

private class SetConfirmEmailState(
    private val loading: Boolean,
    private val viewModel: ChangeEmailViewModel,
    private val retryMessage: String?,
    private val verificationCode: String?,
    private val isCodeButtonEnabled: Boolean,
    private val verificationCodeInputError: String?
) : (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState {

    override fun invoke(currentState: ChangeEmailViewContract.UiState) =
        currentState.copy(
            loading = loading,
            confirmEmail = viewModel.state.value.confirmEmail.copy(
                retryMessage = retryMessage,
                verificationCode = verificationCode.orEmpty(),
                isCodeButtonEnabled = isCodeButtonEnabled,
                verificationCodeInputError = verificationCodeInputError
            )
        )
}
