/*
 * Renders the login form as a scrollable column with an app bar, title, subtitle, email and
 * password fields, a forgot-password link and a continue button. It keeps no state of its own:
 * every displayed value and error comes from the UiState passed in, and every user event goes to a
 * callback in Models.LoginActions. The caller must recompose with updated state for field errors
 * and the button's enabled flag to change.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlink
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.EmailEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PasswordEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PasswordEditTextConfig

/**
 * Stateless entry point; callers own both the state and the reaction to each action.
 */
@Composable
fun LoginScreen(
    state: LoginContract.UiState,
    actions: Models.LoginActions
) {
    // Scroll state is remembered here, so the scroll position survives recomposition but is reset
    // if LoginScreen leaves composition.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopSimpleBackAppBar(
            onBackClick = { actions.onBackPressed() },
        )
        Spacer(modifier = Modifier.height(spacing32))
        Text(
            text = stringResource(
                id = R.string.enroll_login_welcome_title
            ),
            style = typoH1,
            modifier = Modifier.padding(horizontal = spacing24)
        )
        Spacer(Modifier.height(spacing16))
        Text(
            text = stringResource(
                id = R.string.enroll_login_welcome_subtitle
            ),
            style = typoBodyGray,
            modifier = Modifier.padding(
                horizontal = spacing16
            )
        )
        Spacer(modifier = Modifier.height(spacing16))
        // The third argument is passed by position between the named ones and is left as written
        // here.
        EmailEditText(
            modifier = Modifier
                .padding(horizontal = spacing16),
            value = state.email,
            error = state.errorEmail,
            true,
            onItemChanged = { actions.onEmailChange(it) }
        )
        Spacer(modifier = Modifier.height(spacing16))
        // Edits are reported through onPassChange, while the error shown comes from
        // state.errorPass.
        PasswordEditText(
            modifier = Modifier.padding(
                horizontal = spacing16
            ),
            passwordConfig = PasswordEditTextConfig(
                error = state.errorPass,
                hintText = stringResource(
                    id = R.string.enroll_login_password_hint
                )
            ),
            onValueChanged = { actions.onPassChange(it) }
        )
        Spacer(modifier = Modifier.height(spacing16))
        Text(
            text = stringResource(
                id = R.string.enroll_login_forgot_password
            ),
            style = typoCaptionHyperlink,
            modifier = Modifier
                .padding(horizontal = spacing16)
                .clickable {
                    // Hands over whatever email is in state when tapped, which may be empty or not
                    // yet valid.
                    actions.onForgotPassword(state.email)
                }
        )
        // Weight pushes the continue button toward the bottom of the column when content is
        // shorter than the screen.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // Tapping is possible only while state.loginButtonEnabled is true; both credentials are
        // read from the state snapshot at click time.
        YellowBorderButton(
            buttonText = stringResource(id = R.string.action_continue),
            buttonBorderConfiguration = BorderButtonConfiguration(
                enabled = state.loginButtonEnabled
            ),
            onClick = { actions.onContinue(state.email, state.pass) }
        )
        Spacer(modifier = Modifier.height(spacing32))
    }
}

/**
 * Design-time rendering only, with all callbacks set to no-ops.
 */
@Preview
@Composable
/**
 * This function is just a preview for LoginScreen. Not to be used in production :)
 */
private fun LoginPreview() {
    LoginScreen(
        state = LoginContract.UiState(false, false),
        actions = Models.LoginActions(
            onContinue = { mail, pass -> },
            onBackPressed = {},
            onForgotPassword = {},
            onPassChange = {},
            onEmailChange = {},
        )
    )
}
