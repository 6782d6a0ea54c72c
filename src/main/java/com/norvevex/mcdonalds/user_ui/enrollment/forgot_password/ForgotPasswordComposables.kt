/*
 * Draws the forgot-password screen without holding any state of its own: every value it shows
 * comes from the UiState it is given, and every user event is passed on through the callbacks in
 * the actions holder. Typing in the email field calls onEmailChange, so the field's text only
 * changes when the caller supplies a new state. Pressing continue sends the email held in the
 * current state. A preview draws the screen with sample data and callbacks that do nothing.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.EmailEditText

@Composable
fun ForgotPasswordScreen(
    state: ForgotPasswordContract.UiState,
    actions: Models.ForgotPasswordActions
) {
    // Vertical scrolling keeps every field reachable when the content is taller than the space
    // available.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // Pressing the app bar's back control calls onClosePressed.
        TopSimpleBackAppBar { actions.onClosePressed() }
        Text(
            text = stringResource(id = R.string.n_login_text_forgot_password),
            modifier = Modifier.padding(spacing16),
            textAlign = TextAlign.Left,
            style = typoH1
        )
        Text(
            text = stringResource(id = R.string.n_reset_password_message),
            modifier = Modifier
                .padding(horizontal = spacing16),
            style = typoBodyGray
        )
        Spacer(modifier = Modifier.height(spacing24))
        // A null email in state is shown as an empty field. errorEmail is passed to the field as
        // it is.
        EmailEditText(
            modifier = Modifier.padding(horizontal = spacing16),
            value = state.email ?: "",
            error = state.errorEmail,
            onItemChanged = { actions.onEmailChange(it) }
        )
        Spacer(Modifier.weight(1f))
        // Whether the button is enabled depends only on state.resetPasswordButtonEnabled, so this
        // composable never checks the email itself.
        YellowBorderButton(
            buttonText = stringResource(id = R.string.action_continue),
            buttonBorderConfiguration = BorderButtonConfiguration(
                enabled = state.resetPasswordButtonEnabled
            ),
            onClick = {
                actions.onResetPassword(state.email?:"")
            }
        )
        Spacer(modifier = Modifier.height(spacing32))
    }
}


@Preview
@Composable
private fun ForgotPasswordPreview() {
    // The UiState arguments are given by position, so their order must match the constructor's
    // parameters.
    ForgotPasswordScreen(
        state = ForgotPasswordContract.UiState(false, false, "john.doe@example.com", null),
        actions = Models.ForgotPasswordActions(
            onClosePressed = {},
            onResetPassword = {},
            onEmailChange = {}
        )
    )
}
