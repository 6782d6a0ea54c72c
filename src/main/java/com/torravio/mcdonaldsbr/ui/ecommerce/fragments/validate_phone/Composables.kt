/*
 * Renders a phone verification flow in Jetpack Compose: a root screen picks one layout from the UI
 * state's step and draws a loading spinner over it. The phone entry and SMS code steps read their
 * fields from PhoneVerificationContract.UiState, while the two blocking steps take only the action
 * object. Every layout reports user input and button taps through PhoneVerificationAction
 * callbacks and never changes the state itself. The SMS code input keeps its own TextFieldValue to
 * control the cursor, but resyncs it from the state text on each recomposition. Preview functions
 * at the end render each of the four steps with a stock state and action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.PermanentPhoneBlocking
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.PhoneVerificationAction
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing5
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing56
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2Thin
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.BuildErrorDrawableText
import com.norvevex.mcdonalds.user_ui.ui.compose.widgets.formFields.PhoneRowEditText

@Composable
fun PhoneVerificationScreenContent(
    state: PhoneVerificationContract.UiState,
    action: PhoneVerificationAction,
) {
    // A Box draws later children on top of earlier ones, so the spinner added after the Column
    // covers whichever step is showing.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = white)
        ) {
            // Any step value not matched here falls to the else branch, which leaves an empty
            // white column with only the spinner above it.
            when (state.step) {
                PhoneVerificationStep.EnterPhoneNumber -> EnterPhoneNumber(state, action)
                PhoneVerificationStep.VerifySmsCode -> VerifySmsCode(state, action)
                PhoneVerificationStep.EventualPhoneBlocking -> {
                    EventualPhoneBlocking(action)
                }

                PhoneVerificationStep.PermanentPhoneBlocking -> {
                    PermanentPhoneBlocking(action)
                }

                else -> {}
            }
        }

        // Visibility is driven only by state.loading, and the spinner overlays the step content
        // instead of replacing it.
        LoadingSpinner(isLoading = state.loading)
    }
}

@Composable
fun EnterPhoneNumber(
    state: PhoneVerificationContract.UiState,
    action: PhoneVerificationAction,
) {
    Column {
        Text(
            text = stringResource(id = R.string.validation_edit_phone_title),
            modifier = Modifier
                .padding(top = spacing56)
                .padding(horizontal = spacing16),
            style = typoH1
        )
        Text(
            text = stringResource(id = R.string.validation_phone_security_message),
            modifier = Modifier
                .padding(top = spacing24)
                .padding(horizontal = spacing16),
            style = typoBodySecondary
        )
        // orEmpty turns a null prefix or suffix into an empty string, so PhoneRowEditText always
        // receives text.
        val prefix = state.phoneNumberPrefix.orEmpty()
        val suffix = state.phoneNumberSuffix.orEmpty()
        // weight(1f) is available because this sits in a Column scope. It gives the field all
        // leftover height, which pushes the send button to the bottom of the screen.
        PhoneRowEditText(
            prefix = prefix,
            modifier = Modifier
                .padding(top = spacing40)
                .padding(horizontal = spacing16)
                .weight(1f),
            suffix = suffix,
            errorText = state.suffixPhoneInputError,
            mask = state.phoneSuffixMask,
            hint = "* " + stringResource(id = R.string.profile_text_phone),
            onSuffixNumberEditTextChanged = { _, newSuffix ->
                action.onSuffixPhoneChanged(newSuffix)
            },
        )

        // The button is enabled only while state.isContinueButtonEnabled is true. Its click passes
        // no arguments to onSendPhoneNumber.
        YellowBorderButton(
            modifier = Modifier
                .padding(horizontal = spacing16, vertical = spacing32)
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen40),
            title = stringResource(id = R.string.action_send),
            borderButtonConfiguration = BorderButtonConfiguration(isEnable = state.isContinueButtonEnabled),
        ) {
            action.onSendPhoneNumber()
        }
    }
}

@Composable
fun VerifySmsCode(
    state: PhoneVerificationContract.UiState,
    action: PhoneVerificationAction,
) {
    Column {
        Text(
            text = stringResource(id = R.string.validation_phone_title),
            modifier = Modifier
                .padding(top = spacing56)
                .padding(horizontal = spacing16),
            style = typoH1
        )
        Text(
            text = stringResource(id = R.string.validation_phone_phone_message),
            modifier = Modifier
                .padding(top = spacing24, bottom = spacing32)
                .padding(horizontal = spacing16),
            style = typoBodySecondary
        )

        // The weighted inner column takes the remaining height, so the help text and resend button
        // below it stay at the bottom. The code boxes are centred horizontally inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = dimen16, vertical = spacing8)
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column {
                // hasError is true whenever any error value is present, and BuildErrorDrawableText
                // below shows that same value. The trailing lambda forwards each accepted change
                // to onSmsCodeChange.
                SmsInputField(
                    text = state.smsCode,
                    hasError = state.smsCodeInputError != null
                ) { action.onSmsCodeChange(it) }
                Spacer(modifier = Modifier.size(dimen8))
                Box(modifier = Modifier.padding(horizontal = spacing4)) {
                    BuildErrorDrawableText(
                        state.smsCodeInputError,
                        iconResource = R.drawable.ic_small_red_error
                    )
                }
            }
        }

        Text(
            text = stringResource(id = R.string.validation_phone_do_not_have_code),
            modifier = Modifier
                .padding(spacing16)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = typoBodySecondary
        )

        // The resend button is enabled only while state.isSmsCodeButtonEnabled is true.
        WhiteBorderButton(
            modifier = Modifier
                .padding(horizontal = spacing16)
                .padding(bottom = spacing32)
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen40),
            title = stringResource(id = R.string.validation_phone_send_code_again),
            borderButtonConfiguration = BorderButtonConfiguration(isEnable = state.isSmsCodeButtonEnabled),
        ) {
            action.onResendSmsCode()
        }
    }
}

/**
 * Draws a row of length character boxes over an invisible text field. The caller owns the text and
 * receives trimmed changes through onTextChange. hasError only changes the box borders.
 */
@Composable
fun SmsInputField(
    text: String = emptyString(),
    hasError: Boolean = false,
    length: Int = 6,
    onTextChange: (String) -> Unit,
) {
    // remember has no keys, so this initial value is built once, on first composition, with the
    // cursor at the end. For example, text "12" gives selection 2.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length))) }

    // Without this resync, the remembered value would ignore later changes from the caller. For
    // example, if local text is "1234" and the caller passes "", the local text becomes "" with
    // the cursor at 0.
    if (textFieldValue.text != text) {
        textFieldValue = textFieldValue.copy(text = text, selection = TextRange(text.length))
    }

    // onValueChange cuts the input to length characters. It updates local state and notifies the
    // caller only when the text actually differs. A change that only moves the cursor is dropped,
    // so the cursor stays at the end. With length 6, pasting "12345678" into an empty field stores
    // and reports "123456". Typing a seventh digit after "123456" cuts back to the same text, so
    // nothing happens.
    BasicTextField(
        value = textFieldValue,
        onValueChange = { input ->
            val filtered = input.text.take(length)
            if (textFieldValue.text != filtered) {
                // The selection is forced to the end of the trimmed text, so a new digit always
                // appends.
                textFieldValue = input.copy(text = filtered, selection = TextRange(filtered.length))
                // The caller is notified after the local update. If the caller then passes the
                // same text back, the resync check above finds no difference.
                onTextChange(filtered)
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        decorationBox = {
            Row (
                verticalAlignment = Alignment.Top,
            ) {
                // Each box shows the character at its index, or nothing when the text is shorter.
                // getOrNull avoids an out-of-range read. For example, text "12" with length 6
                // shows 1 and 2 followed by four empty boxes. The border turns colorSecondary on
                // error and is transparent otherwise.
                repeat(length) { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = spacing5)
                            .width(46.dp)
                            .height(56.dp)
                            .background(gray_100)
                            .clip(RoundedCornerShape(dimen4))
                            .border(
                                width = 1.dp,
                                color = if (hasError) colorSecondary else Color.Transparent,
                                shape = RoundedCornerShape(dimen4)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = textFieldValue.text.getOrNull(index)?.toString().orEmpty(),
                            style = typoH2Thin,
                        )
                    }
                }
            }
        }
    )
}

@Composable
fun EventualPhoneBlocking(
    action: PhoneVerificationAction,
) {
    // Arrangement.Bottom stacks the image, texts and button against the bottom of the full-size
    // column, centred horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the image.
        Image(
            painter = painterResource(id = R.drawable.mcfries_regular_grey),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.size(spacing32))

        Text(
            text = stringResource(id = R.string.validation_temporary_account_lockout_title),
            style = typoH3
        )

        Text(
            text = stringResource(id = R.string.validation_temporary_account_lockout_message),
            modifier = Modifier
                .padding(spacing16),
            style = typoBody
        )

        WhiteBorderButton(
            modifier = Modifier
                .padding(horizontal = spacing16, vertical = spacing24)
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen40),
            title = stringResource(id = R.string.cta_back_to_home),
        ) {
            // goToHome is the only action this step offers.
            action.goToHome()
        }
    }
}

/**
 * The preview uses a default UiState, so the phone field shows whatever the defaults hold.
 */
@Preview
@Composable
fun PreviewEnterPhoneNumber() {
    BaseScaffold {
        EnterPhoneNumber(
            state = PhoneVerificationContract.UiState(),
            action = PhoneVerificationAction()
        )
    }
}

@Preview
@Composable
fun PreviewVerifySmsCode() {
    BaseScaffold {
        // The step is set only for clarity, because VerifySmsCode never reads state.step.
        VerifySmsCode(
            state = PhoneVerificationContract.UiState(
                step = PhoneVerificationStep.VerifySmsCode
            ),
            action = PhoneVerificationAction()
        )
    }
}

/**
 * apiLevel pins the preview renderer to API 30.
 */
@Preview(apiLevel = 30)
@Composable
fun PreviewEventualPhoneBlocking() {
    BaseScaffold {
        EventualPhoneBlocking(PhoneVerificationAction())
    }
}

@Preview(apiLevel = 30)
@Composable
fun PreviewPermanentPhoneBlocking() {
    BaseScaffold {
        // Unlike EventualPhoneBlocking, this composable is imported from the core UI dialog
        // package rather than defined in this file.
        PermanentPhoneBlocking(PhoneVerificationAction())
    }
}
