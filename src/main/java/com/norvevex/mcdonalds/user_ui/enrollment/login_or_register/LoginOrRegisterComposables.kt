/*
 * Draws the screen where the user chooses between logging in and registering, laid out as one
 * vertically scrolling column. Every tap goes straight out through the actions object: the back
 * arrow calls onBackPressed, the yellow button calls onLogin and the white button calls
 * onRegister. Apart from the scroll position, the screen keeps no state and makes no decisions of
 * its own. A preview renders it with empty callbacks.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing56
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.user_ui.R

@Composable
internal fun LoginOrRegisterScreen(
    state: LoginOrRegisterContract.UiState,
    actions: Models.LoginOrRegisterActions,
) {
    // Remembered so the scroll offset survives recomposition, and content that is taller than the
    // screen can still be reached.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Back taps are passed straight to the caller; this screen does no navigation itself.
        TopSimpleBackAppBar(
            onBackClick = { actions.onBackPressed() }
        )

        Spacer(modifier = Modifier.weight(1f))

        // The image is decorative, so its null contentDescription keeps accessibility services
        // from announcing it. FillWidth scales it to the width left inside the 56 padding and
        // keeps its aspect ratio.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing56),
            painter = painterResource(id = R.drawable.image_account_login),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        Spacer(modifier = Modifier.height(spacing40))
        // The 24 padding on every side adds to the 40 spacers, so the real gap around the title is
        // larger than the spacers alone.
        Text(
            modifier = Modifier.padding(spacing24),
            text = stringResource(id = R.string.enroll_login_title),
            textAlign = TextAlign.Left,
            style = typoH2,
        )
        Spacer(modifier = Modifier.height(spacing40))

        // The primary action passes no arguments, so the caller decides where login leads.
        YellowBorderButton(buttonText = stringResource(id = R.string.enroll_login_enter),
            onClick = {
                actions.onLogin()
            })

        Spacer(modifier = Modifier.height(spacing16))

        // typoBody overrides the button's own text style.
        WhiteBorderButton(buttonText = stringResource(id = R.string.enroll_login_register),
            textStyle = typoBody,
            onClick = {
                actions.onRegister()
            })
        Spacer(modifier = Modifier.height(spacing32))
    }
}

/**
 * The preview needs a UiState and an actions object with three empty lambdas, because nothing is
 * provided by default.
 */
@Composable
@Preview
private fun LoginOrRegisterPreview() {
    LoginOrRegisterScreen(
        state = LoginOrRegisterContract.UiState(false),
        actions = Models.LoginOrRegisterActions({}, {}, {})
    )
}
