/*
 * Renders the phone-number entry screen from an EnterPhoneNumberContract.UiState and sends every
 * user interaction to a VerificationAction, so it keeps no state of its own. Data flows one way:
 * the state supplies the prefix, suffix, mask, input error, verification flag and button
 * enablement, while back presses, suffix edits and the save click go back out through the action
 * callbacks. An app bar sits above a padded column, and a weighted spacer in that column pushes
 * the save button below the form.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PhoneRowEditTextConfig
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberContract

@Composable
fun ProfileEnterPhoneNumber(state: EnterPhoneNumberContract.UiState, action: VerificationAction) {
    // The verification flag has three outcomes: true gives the done icon with the validated text,
    // false gives the warning icon with the not-validated text, and any other value gives a pair
    // of nulls, which hides the status row further down.
    val (iconId, message) = if (state.isVerified == true) {
        R.drawable.ic_payment_done_yuno to stringResource(R.string.profile_phone_number_validated)
    } else if (state.isVerified == false) {
        R.drawable.ic_warning_error to stringResource(R.string.profile_phone_number_no_validated)
    } else null to null

    // The outer column has no padding, so the app bar spans the full width while only the inner
    // column is inset.
    Column {
        // Going back here only calls onDismiss, and nothing from the form is sent.
        TopSimpleBackAppBar(
            title = stringResource(id = R.string.mcentrega_personal_data_title),
            onBackClick = { action.onDismiss() }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = spacing16)
        ) {
            Text(
                text = stringResource(id = R.string.profile_phone_number_title),
                style = typoH1,
                modifier = Modifier.padding(top = spacing32)
            )

            Text(
                text = stringResource(id = R.string.profile_phone_number_subtitle),
                style = typoBodySecondary,
                modifier = Modifier.padding(top = spacing16)
            )

            // A missing prefix or suffix becomes an empty string for the field, and the mask is
            // passed on exactly as the state holds it.
            val phoneNumberPrefix: String = state.phoneNumberPrefix ?: ""
            val phoneNumberSuffix: String = state.phoneNumberSuffix ?: ""
            val phoneNumberMask = state.phoneSuffixMask

            // The change callback drops its first argument and forwards only the suffix, so the
            // action sees suffix edits alone.
            PhoneRowEditText(
                prefix = phoneNumberPrefix,
                modifier = Modifier.padding(top = spacing40),
                suffix = phoneNumberSuffix,
                error = state.suffixPhoneInputError,
                mask = phoneNumberMask,
                config = PhoneRowEditTextConfig(
                    suffixLabel = { "* " + stringResource(id = R.string.profile_text_phone) }
                ),
                onItemChanged = { _, suffix: String -> action.onSuffixPhoneChanged(suffix) }
            )
            // The row appears only when the verification flag chose an icon, and in that same
            // branch a message is always set as well, so the empty-string fallback is never shown.
            if (iconId != null) {
                Row(modifier = Modifier.padding(vertical = spacing16)) {
                    Image(
                        painterResource(iconId),
                        contentDescription = null,
                        modifier = Modifier.size(dimen16)
                    )
                    Text(message ?: "", Modifier.padding(horizontal = spacing4))
                }
            }

            // The weight takes up whatever vertical space the column has left, which moves the
            // button away from the form fields.
            Spacer(modifier = Modifier.weight(1f))
            // The save button calls onSendPhoneNumber, and its enabled state comes from
            // isContinueButtonEnabled passed through orFalse().
            YellowBorderButton(
                modifier = Modifier
                    .padding(vertical = spacing24)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimen40),
                buttonText = stringResource(R.string.profile_phone_number_save_validate),
                onClick = { action.onSendPhoneNumber() },
                buttonBorderConfiguration = BorderButtonConfiguration(
                    enabled = state.isContinueButtonEnabled.orFalse()
                )
            )
        }
    }
}
