/*
 * Acts as a state reducer that turns on the validation-blocking display in the change-email
 * UiState. It also attaches a message that args builds through getMessage. The model's
 * stringsProvider is read only when the reducer runs, not when it is built.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.getMessage

internal class SetValidationBlockingState(
    private val args: EventualValidationBlockingArgs,
    private val model: ChangeEmailViewModel
): (ChangeEmailViewContract.UiState) -> ChangeEmailViewContract.UiState{
    override fun invoke(state: ChangeEmailViewContract.UiState): ChangeEmailViewContract.UiState =
        state.copy(
            showValidationBlocking = true,
            eventualValidationBlockingData = EventualValidationBlockingData(message = args.getMessage(model.stringsProvider))
        )
}
