/*
 * Compose screens for entering a verification code received by SMS or email, plus a blocking
 * screen shown when validation cannot go on. VerifySmsCode and VerifyEmailCode read every text and
 * flag from a nullable state or config object, fall back to empty strings and false, and pass
 * back, code-change and resend events to a VerificationAction. Both screens draw their digits with
 * SmsInputField. That field keeps its own TextFieldValue but resyncs it to the text passed in, so
 * the caller owns the code and the field only reports edits. EventualValidationBlocking shows a
 * message, a home button and customer support entries wired to VerificationServiceActions, and the
 * previews render empty scaffolds.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.SimpleAlert
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.toAnnotatedString
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen0
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen03
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.neutral_gray
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing5
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondaryBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2Thin
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.BuildErrorDrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.CustomerSupport
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.CustomerSupportCallbacks
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.VerificationServiceActions

/**
 * Every value is read through state?., so a null state renders empty texts, no error, no help
 * alert and a resend button configured as disabled. The error styling of the input depends only on
 * whether verificationCodeInputError is non-null, not on its content.
 */
@Composable
fun VerifySmsCode(
    state: VerifyCodeContract.UiState?,
    showBackButton: Boolean = false,
    action: VerificationAction
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back bar is optional here and off by default, unlike VerifyEmailCode, which always
        // shows it.
        if (showBackButton) {
            TopSimpleBackAppBar(onBackClick = {
                action.onBackVerifyCode()
            })
        }

        VerificationCodeTitle(state?.title.orEmpty())
        VerificationCodeDescription(state?.description.orEmpty())

        // weight(1f) makes this middle block take the height left over by the title, description,
        // bold text and button, which keeps the bold text and the resend button at the bottom of
        // the outer Column.
        Column(
            modifier = Modifier
                .padding(vertical = spacing8)
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.padding(top = spacing16),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uses the default length of 6 boxes. Each edit goes straight to
                // action.onCodeChange, and the digits shown come back only through
                // state.verificationCode on the next composition.
                SmsInputField(
                    text = state?.verificationCode.orEmpty(),
                    hasError = state?.verificationCodeInputError != null,
                    onTextChange = { code ->
                        action.onCodeChange(code)
                    })
                Spacer(modifier = Modifier.size(dimen8))
                // align(Alignment.Start) overrides the parent's CenterHorizontally for this Box
                // only, so the error message starts at the left while the input stays centred.
                Box(
                    modifier = Modifier
                        .padding(horizontal = spacing8)
                        .align(Alignment.Start),
                    contentAlignment = Alignment.TopStart
                ) {
                    BuildErrorDrawableText(
                        state?.verificationCodeInputError,
                        icon = R.drawable.ic_small_red_error
                    )
                }

                Spacer(modifier = Modifier.height(dimen24))
                // The alert appears only for non-null, non-empty help text; an empty string
                // produces no alert and no padding Box.
                state?.helpPhoneValidation?.takeIf { it.isNotEmpty() }?.let {
                    Box(modifier = Modifier.padding(horizontal = spacing16), contentAlignment = Alignment.TopStart) {
                        SimpleAlert(
                            imageDrawable = R.drawable.ic_warning,
                            text = it,
                            backgroundColor = neutral_gray
                        )
                    }
                }
            }
        }
        Text(
            modifier = Modifier
                .padding(spacing16)
                .fillMaxWidth(),
            text = state?.boldTitle.orEmpty(),
            style = typoBodySecondaryBold,
            textAlign = TextAlign.Center
        )
        // Both the enabled flag and the border come from isCodeButtonEnabled, with orFalse turning
        // a null state into false. When it is false, takeIf passes null instead of the black
        // stroke, so the border follows the same flag as enabled.
        WhiteBorderButton(
            modifier = Modifier
                .padding(start = spacing8, end = spacing8, bottom = spacing16)
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen40),
            buttonText = stringResource(id = com.norvevex.mcdonalds.user_ui.R.string.validation_phone_send_code_again),
            buttonBorderConfiguration = BorderButtonConfiguration(enabled = state?.isCodeButtonEnabled.orFalse(), roundedCornerDimen = { dimen0 }),
            textStyle = typoBody,
            onClick = {
                action.onResendCode()
            },

            borderStroke = BorderStroke(
                dimen03,
                black
            ).takeIf { state?.isCodeButtonEnabled.orFalse() }
        )
    }
}

/**
 * Same flow as VerifySmsCode, with three differences: the back bar is always shown, the code has 4
 * digits instead of 6, and an extra retryMessage line sits above the resend button. Here
 * everything below the description sits inside one padded Column.
 */
@Composable
fun VerifyEmailCode(
    config: VerifyEmailCodeConfig?,
    action: VerificationAction
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopSimpleBackAppBar(onBackClick = {
            action.onBackVerifyCode()
        })
        VerificationCodeTitle(config?.title.orEmpty())
        VerificationCodeDescription(config?.description.orEmpty())

        // The two padding calls add up: 24 on top, 32 on the bottom and 16 on each side, and this
        // padding applies to every child below.
        Column(
            modifier = Modifier
                .padding(top = spacing24, bottom = spacing32)
                .padding(horizontal = spacing16),
            horizontalAlignment = Alignment.Start
        ) {
            // length = 4 caps the input at four characters and draws four boxes. With "12345"
            // pasted, only "1234" reaches action.onCodeChange.
            SmsInputField(
                text = config?.verificationCode.orEmpty(),
                hasError = config?.verificationCodeInputError != null,
                length = 4,
                onTextChange = { code ->
                    action.onCodeChange(code)
                })
            Spacer(modifier = Modifier.height(dimen8))
            Box(modifier = Modifier.padding(spacing8), contentAlignment = Alignment.TopStart) {
                BuildErrorDrawableText(
                    config?.verificationCodeInputError,
                    icon = R.drawable.ic_small_red_error
                )
            }
            Spacer(modifier = Modifier.height(dimen24))
            // The only weighted child in this Column. It takes the height the other children
            // leave, pushing the bold title, retry message and button to the bottom even when
            // there is no help alert.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing16)
                    .weight(1f),
                contentAlignment = Alignment.TopCenter
            ) {
                config?.helpPhoneValidation?.takeIf { it.isNotEmpty() }?.let {
                    SimpleAlert(
                        imageDrawable = R.drawable.ic_warning,
                        text = it,
                        backgroundColor = neutral_gray
                    )
                }
            }
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = config?.boldTitle.orEmpty(),
                style = typoBodySecondaryBold,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = spacing32)
                    .padding(bottom = spacing16)
                    .fillMaxWidth(),
                text = config?.retryMessage.orEmpty(),
                style = typoBodySecondary,
                textAlign = TextAlign.Center
            )
            WhiteBorderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimen40),
                buttonText = stringResource(id = com.norvevex.mcdonalds.user_ui.R.string.validation_phone_send_code_again),
                buttonBorderConfiguration = BorderButtonConfiguration(enabled = config?.isCodeButtonEnabled.orFalse(), roundedCornerDimen = { dimen0 }),
                textStyle = typoBody,
                onClick = { action.onResendCode() },
                borderStroke = BorderStroke(
                    dimen03,
                    black
                ).takeIf { config?.isCodeButtonEnabled.orFalse() }
            )
        }
    }
}

/**
 * The description goes through toAnnotatedString, while VerificationCodeTitle shows its content as
 * a plain String.
 */
@Composable
private fun VerificationCodeDescription(content: String) {
    Text(
        modifier = Modifier
            .padding(top = spacing20)
            .padding(horizontal = spacing16),
        text = content.toAnnotatedString(),
        style = typoBodySecondary
    )
}

@Composable
private fun VerificationCodeTitle(content: String) {
    Text(
        modifier = Modifier
            .padding(top = spacing32)
            .padding(horizontal = spacing16),
        text = content,
        style = typoH1
    )
}

/**
 * text is the source of truth for the digits, length sets both the maximum number of characters
 * and the number of boxes drawn, and hasError switches the border colour of every box at once.
 * onTextChange is called only when the kept text actually changes.
 */
@Composable
fun SmsInputField(
    text: String = emptyString(),
    hasError: Boolean = false,
    length: Int = 6,
    onTextChange: (String) -> Unit
) {
    // remember has no key, so this initial value, with the cursor at the end, is built only on
    // first composition. Later values of text would be ignored without the check below.
    var textFieldValueState by remember {
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }

    // Sincronizar estado interno con el que viene por parámetro
    if (textFieldValueState.text != text) {
        // The cursor is forced to the end after each resync. For example, if the caller clears the
        // code after a failed attempt, "123" becomes "" with the selection at 0, and the boxes
        // empty on the same pass.
        textFieldValueState = textFieldValueState.copy(text = text, selection = TextRange(text.length))
    }

    BasicTextField(
        value = textFieldValueState,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        onValueChange = { newValue ->
            val limitedText = newValue.text.take(length)
            if (textFieldValueState.text != limitedText) {
                // take(length) truncates rather than rejects: with length 6, pasting "12345678"
                // stores "123456" with the cursor at 6. A seventh keystroke on "123456" leaves the
                // text unchanged, so nothing is stored or reported. Changes that only move the
                // cursor are also dropped, which keeps the selection at the end.
                textFieldValueState = newValue.copy(
                    text = limitedText,
                    selection = TextRange(limitedText.length)
                )
                // Fires once per real text change, with the already truncated value, so the caller
                // never sees more than length characters.
                onTextChange(limitedText)
            }
        },
        singleLine = true,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // One box per position whatever the current text; positions past the end show an
                // empty string. With length 4 and text "12", the boxes read "1", "2", "", "".
                repeat(length) { index ->
                    val char = textFieldValueState.text.getOrNull(index)?.toString() ?: ""
                    // In the normal state the border is still drawn, but transparent, so boxes
                    // have the same size with and without an error.
                    val borderColor = if (hasError) colorSecondary else Color.Transparent
                    // Each cell has a fixed size of 46 by 56 dp with 5 of horizontal padding per
                    // side, so the row width grows linearly with length.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = spacing5)
                            .width(46.dp)
                            .height(56.dp)
                            .background(gray_100)
                            .clip(RoundedCornerShape(dimen4))
                            .border(1.dp, borderColor, RoundedCornerShape(dimen4)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = char,
                            style = typoH2Thin
                        )
                    }
                }
            }
        }
    )
}

/**
 * Shown when validation is blocked: a fixed title, the message from data, a button that calls
 * action.onGoHome and the customer support block. A null data shows an empty message.
 */
@Composable
fun EventualValidationBlocking(
    action: VerificationAction,
    data: EventualValidationBlockingData?,
    supportActions: SupportActions,
    supportCallbacks: VerificationServiceActions
) {
    // remember has no keys, so the callbacks object is built on first composition and keeps the
    // supportCallbacks and supportActions given then. The chat callback reads
    // supportActions.chatSupportUi from that first supportActions when clicked.
    val callbacks by remember {
        mutableStateOf(
            CustomerSupportCallbacks(
                onFaqsClick = supportCallbacks::faqsClick,
                onChatSupportClicked = {
                    supportCallbacks.onChatSupportClick(supportActions.chatSupportUi)
                },
                onCustomerSupport = supportCallbacks::customerClick
            )
        )
    }

    // fillMaxSize together with Arrangement.Bottom stacks the image, texts, button and support
    // block against the bottom of the available space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.mcfries_regular_grey),
            contentDescription = null
        )
        Spacer(
            modifier = Modifier.size(spacing32)
        )
        Text(
            text = stringResource(id = R.string.can_not_validate_title),
            style = typoH3
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing16),
            text = data?.message.orEmpty(),
            textAlign = TextAlign.Center,
            style = typoBody
        )
        // Unlike the resend buttons, this one passes no enabled flag and always gets the black
        // border stroke.
        WhiteBorderButton(
            modifier = Modifier
                .padding(horizontal = spacing16, vertical = spacing24)
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen40),
            buttonText = stringResource(id = com.norvevex.mcdonalds.user_ui.R.string.return_home_button),
            textStyle = typoBody,
            buttonBorderConfiguration = BorderButtonConfiguration(roundedCornerDimen = { dimen0 }),
            onClick = {
                action.onGoHome()
            },

            borderStroke =
            BorderStroke(
                dimen03,
                black
            ),
        )

        // Receives the remembered callbacks, so its FAQ, chat and customer support taps reach
        // supportCallbacks.
        CustomerSupport(supportActions, callbacks)
    }
}

/**
 * The preview passes an empty content lambda to BaseScaffold, so it renders only the scaffold and
 * none of the verification screens; the three previews below are built the same way.
 */
@Composable
@Preview
fun PreviewVerifySmsCode() {
    BaseScaffold(
        content = {

        }
    )
}

@Composable
@Preview
fun PreviewVerifyEmailCode() {
    BaseScaffold(
        content = {
        }
    )
}

@Composable
@Preview
fun PreviewEventualPhoneBlocking() {
    BaseScaffold(
        content = {
        }
    )
}

@Composable
@Preview
fun PreviewPermanentPhoneBlocking() {
    BaseScaffold(
        content = {

        }
    )
}
