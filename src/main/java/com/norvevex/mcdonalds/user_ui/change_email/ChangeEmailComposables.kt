/*
 * Drives the steps of a change-email flow in Jetpack Compose. ChangeEmailScreen draws a back app
 * bar and passes the UiState to ChangeEmailFactory, which picks one step composable from
 * state.currentScreen. The steps are: the validated current email, a confirm-the-change prompt, a
 * four-digit verification code entry, or a new-email form that can add password fields. The steps
 * hold no flow state of their own. Each user action leaves through a ChangeEmailActions callback,
 * so the screen changes only when a new UiState is passed in. ChangeEmailFormHeader supplies the
 * shared title and description block.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.toAnnotatedString
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen0
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen03
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen280
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen56
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondaryBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.BuildErrorDrawableText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.EmailEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.EmailProfileEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePasswordEditText
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.SmsInputField
import com.norvevex.mcdonalds.user_ui.profile.ProfileFormPasswordsCheck
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.core_ui.R as CoreUiR

/**
 * Root of the flow: an app bar whose back press always goes to actions.onBack, then the chosen
 * step inside 16-unit horizontal padding.
 */
@Composable
fun ChangeEmailScreen(state: ChangeEmailViewContract.UiState, actions: ChangeEmailActions) {
    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        // The title is only shown on the code confirmation screens
        val currentFormScreen = stringResource(R.string.mcentrega_personal_data_title).takeIf {
            // takeIf keeps the title only when the current screen is one of these two code steps,
            // and yields null for any other step.
            listOf(
                ChangeEmailScreen.ConfirmCodeCurrentUserEmail,
                ChangeEmailScreen.ConfirmCodeNewEmail,
            ).contains(state.currentScreen)
        }

        // A null title from the check above becomes an empty string, so the bar still shows its
        // back button with no text.
        TopSimpleBackAppBar(
            title = currentFormScreen ?: "",
            onBackClick = { actions.onBack() },
        )

        Column(modifier = Modifier.padding(horizontal = spacing16)) {
            ChangeEmailFactory(state, actions)
        }
    }
}

@Composable
fun ChangeEmailFactory(
    state: ChangeEmailViewContract.UiState,
    actions: ChangeEmailActions,
) {
    // Each step gets only the slice of state it needs. The shared description text is passed
    // through to every step.
    when (state.currentScreen) {
        ChangeEmailScreen.CurrentUserEmail -> {
            CurrentUserEmailScreen(
                state.currentEmail,
                state.description,
                actions,
            )
        }

        ChangeEmailScreen.ConfirmChangeEmail -> {
            ConfirmChangeUserEmailScreen(
                state.description,
                state.identityUserType,
                actions,
            )
        }

        // Both code steps share one composable. The two steps differ only through the confirmEmail
        // and description values in state.
        ChangeEmailScreen.ConfirmCodeCurrentUserEmail,
        ChangeEmailScreen.ConfirmCodeNewEmail,
        -> {
            ConfirmCodeCurrentUserEmailScreen(
                state.confirmEmail,
                state.description,
                actions,
            )
        }

        // The form takes the whole state because it reads userData, newEmail, the identity type
        // and the button-enabled flag.
        ChangeEmailScreen.ChangeEmailForm -> {
            ChangeEmailForm(
                state,
                state.description,
                actions,
            )
        }

        else -> {}
    }
}

/**
 * First step: shows the user's current email as read-only with a validated badge, and puts the
 * continue button at the bottom.
 */
@Composable
fun CurrentUserEmailScreen(
    email: String,
    description: String,
    actions: ChangeEmailActions,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            ChangeEmailFormHeader(
                title = stringResource(R.string.change_email_current_email_title),
                description = description
            )

            // isEnabled = false makes this display-only, so no change callback is wired here.
            EmailEditText(
                modifier = Modifier.padding(vertical = spacing16),
                value = email,
                isEnabled = false,
            )

            Row {
                // The icon is decorative: contentDescription is null because the text beside it
                // carries the meaning.
                Image(
                    painter = painterResource(R.drawable.ic_payment_done_yuno),
                    contentDescription = null,
                    modifier = Modifier.size(dimen16),
                )
                Text(
                    modifier = Modifier.padding(horizontal = spacing4),
                    text = stringResource(R.string.change_email_current_email_validated),
                    color = colorResource(R.color.green_200),
                )
            }

            // The weighted spacer takes the leftover height of the column, which pushes the button
            // and bottom margin down.
            Spacer(modifier = Modifier.weight(1f))

            WhiteBorderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimen40),
                buttonText = stringResource(R.string.change_email_current_email_button),
                textStyle = typoBody,
                borderStroke = BorderStroke(width = dimen03, color = textPrimary)
            ) {
                actions.onNext()
            }

            Spacer(modifier = Modifier.height(spacing32))
        }
    }
}

/**
 * Asks the user to confirm the change; the main button's label depends on how the account signs
 * in.
 */
@Composable
fun ConfirmChangeUserEmailScreen(
    description: String,
    identityUserType: IdentityUserType?,
    actions: ChangeEmailActions,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // This top spacer takes the free height, so the picture, text and buttons sit near the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        Column {
            Image(
                painter = painterResource(R.drawable.ic_key_big),
                contentDescription = null,
                modifier = Modifier
                    .width(dimen280)
                    .align(Alignment.CenterHorizontally),
            )

            Spacer(modifier = Modifier.height(dimen56))

            Text(
                text = description,
                style = typoH2,
            )

            Spacer(modifier = Modifier.height(dimen24))

            YellowBorderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimen40),
                buttonText = stringResource(
                    if (identityUserType == IdentityUserType.DATABASE) {
                        R.string.change_email_confirm_change_button
                    } else {
                        R.string.change_email_confirm_change_rrss_button
                    }
                )
            ) {
                actions.onNext()
            }

            Spacer(modifier = Modifier.height(dimen16))

            WhiteBorderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimen40),
                buttonText = stringResource(R.string.change_email_confirm_change_not_now),
                textStyle = typoBody,
            ) {
                // "Not now" triggers the same onBack action as the app bar's back arrow.
                actions.onBack()
            }

            Spacer(modifier = Modifier.height(dimen32))
        }
    }
}

/**
 * Code entry shared by both confirmation steps. It shows the code field, its error, the resend
 * info texts and a resend button.
 */
@Composable
fun ConfirmCodeCurrentUserEmailScreen(
    config: ChangeEmailViewContract.ConfirmEmailState,
    description: String,
    action: ChangeEmailActions,
) {
    Column {
        Column(
            modifier = Modifier
                .padding(vertical = spacing24)
        ) {
            ChangeEmailFormHeader(
                title = stringResource(R.string.antifraud_email_title),
                description = description,
            )

            Spacer(modifier = Modifier.height(dimen24))

            // The field shows config.verificationCode as given, with no local copy. hasError is on
            // whenever an input error message is present.
            SmsInputField(
                text = config.verificationCode,
                hasError = config.verificationCodeInputError != null,
                length = 4,
            ) {
                // Every keystroke goes straight to onChangeCode; the field only updates when state
                // returns the new code.
                action.onChangeCode(it)
            }

            Spacer(modifier = Modifier.height(dimen8))

            // Error input field
            Box(modifier = Modifier.padding(spacing8)) {
                // With a null error this area is still drawn with its padding, which keeps the
                // layout from jumping when an error appears.
                BuildErrorDrawableText(
                    error = config.verificationCodeInputError,
                    icon = R.drawable.ic_small_red_error,
                )
            }

            // The spacer pushes the resend block to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = config.boldTitle ?: "",
                textAlign = TextAlign.Center,
                style = typoBodySecondaryBold,
            )

            Text(
                modifier = Modifier
                    .padding(horizontal = spacing32)
                    .padding(bottom = spacing16)
                    .fillMaxWidth(),
                text = config.retryMessage ?: "",
                textAlign = TextAlign.Center,
                style = typoBodySecondary,
            )

            // isCodeButtonEnabled is nullable; orFalse turns null into false, so the resend button
            // is disabled until state says otherwise.
            WhiteBorderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimen40),
                buttonText = stringResource(R.string.validation_phone_send_code_again),
                buttonBorderConfiguration = BorderButtonConfiguration(
                    enabled = config.isCodeButtonEnabled.orFalse(),
                ),
                textStyle = typoBody,
                borderStroke = BorderStroke(
                    width = dimen03,
                    color = black,
                ).takeIf { config.isCodeButtonEnabled.orFalse() },
            ) {
                action.onResendCode()
            }
        }
    }
}

/**
 * New-email step: an editable email field, password fields for SOCIAL identities, and a continue
 * button gated by state.
 */
@Composable
fun ChangeEmailForm(
    state: ChangeEmailViewContract.UiState,
    description: String,
    actions: ChangeEmailActions,
) {
    // Captured once here so the email field and the nested password form move focus through the
    // same manager.
    val focusManager = LocalFocusManager.current

    Column {
        ChangeEmailFormHeader(
            title = stringResource(R.string.change_email_new_email_title),
            description = description
        )

        // The field's value is replaced by state.newEmail, while the rest of the email item, such
        // as its errors, comes from userData.email.
        EmailProfileEditText(
            modifier = Modifier.padding(horizontal = dimen0),
            item = state.userData.email.copy(value = state.newEmail),
            imeAction = if (state.isSocialEmailAccount) {
                ImeAction.Next
            } else {
                ImeAction.Done
            },
            keyboardActions = if (state.isSocialEmailAccount) {
                KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                )
            } else {
                null
            },
            isEditable = true,
        ) {
            // The edited email item is folded into a copy of userData, so the caller always gets a
            // full UserDataUi.
            actions.onFieldChanged(
                state.userData.copy(email = it)
            )
        }

        // The password section is keyed on identityUserType being SOCIAL. The keyboard choice
        // above is keyed on isSocialEmailAccount instead.
        Visible(visible = state.identityUserType == IdentityUserType.SOCIAL) {
            ChangeEmailPasswordForm(
                userData = state.userData,
                focusManager = focusManager,
                onFieldChanged = { actions.onFieldChanged(it) },
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        YellowBorderButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen40),
            buttonText = stringResource(R.string.change_email_new_email_button),
            buttonBorderConfiguration = BorderButtonConfiguration(
                enabled = state.continueButtonEnabled,
            )
        ) {
            actions.onNext()
        }

        Spacer(modifier = Modifier.height(dimen32))
    }
}

/**
 * New-password and confirm-password fields. Each edit goes back to the caller as a copy of
 * userData with one field replaced.
 */
@Composable
fun ChangeEmailPasswordForm(
    modifier: Modifier = Modifier,
    userData: UserDataUi,
    focusManager: FocusManager = LocalFocusManager.current,
    onFieldChanged: (UserDataUi) -> Unit,
) {
    // Local UI state that decides when the password rule list is shown; it lives only as long as
    // this composable.
    var newPasswordFieldHasFocus by remember { mutableStateOf(false) }
    // Tracks the typed new password locally. It starts empty, so a prefilled userData.newPassword
    // shows no rule errors until the user edits it.
    var newPasswordValue by remember { mutableStateOf(emptyString()) }

    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        ProfilePasswordEditText(
            modifier = modifier,
            item = userData.newPassword,
            hintText = stringResource(CoreUiR.string.profile_text_new_password),
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            onFocusChangeListener = {
                newPasswordFieldHasFocus = it
            }
        ) {
            // Stores the value before notifying the caller, so showErrors below uses the latest
            // text on the next recomposition.
            newPasswordValue = it.value
            onFieldChanged(
                userData.copy(
                    newPassword = it
                )
            )
        }

        Spacer(modifier = Modifier.height(dimen8))

        // The error list always comes from userData.newPassword. This component only decides
        // whether to show it.
        ProfileFormPasswordsCheck(
            errors = userData.newPassword.errorList,
            showErrors = !newPasswordFieldHasFocus &&
                    newPasswordValue.length > 0
        )

        Spacer(modifier = Modifier.height(dimen16))

        // The confirm field ends input with Done and passes no custom keyboard actions.
        ProfilePasswordEditText(
            modifier = modifier,
            item = userData.confirmPassword,
            hintText = stringResource(CoreUiR.string.profile_text_new_password),
            imeAction = ImeAction.Done,
        ) {
            // Only confirmPassword is replaced in the copy; newPassword and the rest of userData
            // stay as received.
            onFieldChanged(
                userData.copy(confirmPassword = it)
            )
        }
    }
}

/**
 * Shared header: a large title above the description text, with vertical padding and full width.
 */
@Composable
fun ChangeEmailFormHeader(
    title: String,
    description: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = spacing16)
    ) {
        Text(text = title, style = typoH1)

        Spacer(modifier = Modifier.height(dimen16))

        Text(
            text = description.toAnnotatedString(),
            modifier = Modifier.fillMaxWidth(),
            style = typoBodySecondary
        )
    }
}
