/*
 * Renders the phone-entry step of a phone verification dialog from an
 * EnterPhoneNumberContract.UiState and passes user input on to a VerificationAction. The screen
 * keeps no state of its own, so typed text reaches the action through onSuffixPhoneChanged and
 * shows on screen only once a new UiState is passed in. The prefix, suffix, input error, mask and
 * send-button enablement all come from that state. Tapping send calls onSendPhoneNumber. A preview
 * shows the screen inside BaseScaffold with fixed sample values.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing56
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditTextConfig
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberContract

@Composable
fun EnterPhoneNumber(
    state: EnterPhoneNumberContract.UiState,
    action: VerificationAction,
) {
    // Children stack from the top and align to the start edge: title, security message, phone
    // field, then the send button last.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.validation_edit_phone_title),
            modifier = Modifier
                .padding(top = spacing56)
                .padding(horizontal = spacing16),
            style = typoH1,
        )
        Text(
            text = stringResource(R.string.validation_phone_security_message),
            modifier = Modifier
                .padding(top = spacing24)
                .padding(horizontal = spacing16),
            style = typoBodySecondary,
        )
        // The field shows state.phoneNumberSuffix, not local text, so each keystroke must come
        // back through a new state to stay visible. orEmpty turns a null prefix or suffix into an
        // empty string. weight(1F) gives the field whatever Column height the other children
        // leave, which pushes the button down. onItemChanged ignores its first argument and
        // forwards only the new suffix.
        PhoneRowEditText(
            prefix = state.phoneNumberPrefix.orEmpty(),
            modifier = Modifier
                .padding(top = spacing40)
                .padding(horizontal = spacing16)
                .weight(1F),
            suffix = state.phoneNumberSuffix.orEmpty(),
            error = state.suffixPhoneInputError,
            mask = state.phoneSuffixMask,
            config = PhoneRowEditTextConfig(
                suffixHint = {
                    "* " + stringResource(R.string.profile_text_phone)
                },
            ),
            onItemChanged = { _, newPhone ->
                action.onSuffixPhoneChanged(newPhone)
            },
        )
        // onSendPhoneNumber takes no arguments, so the number reaches the action only through the
        // earlier onSuffixPhoneChanged calls. The enabled flag is read from
        // isContinueButtonEnabled on each recomposition.
        YellowBorderButton(
            modifier = Modifier
                .padding(horizontal = spacing16, vertical = spacing24)
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen40),
            buttonText = stringResource(R.string.action_send),
            onClick = {
                action.onSendPhoneNumber()
            },
            buttonBorderConfiguration = BorderButtonConfiguration(
                enabled = state.isContinueButtonEnabled.orFalse()
            ),
        )
    }
}

@Composable
@Preview
fun PreviewEnterPhoneNumber() {
    BaseScaffold {
        // The UiState arguments are positional, so they must follow the constructor's parameter
        // order, and reordering same-typed parameters would shift these values without a compile
        // error.
        EnterPhoneNumber(
            state = EnterPhoneNumberContract.UiState(
                false,
                "+55",
                "6423456231",
                "(479) 898-8482",
                true,
                "Error",
                false,
            ),
            action = VerificationAction(),
        )
    }
}
