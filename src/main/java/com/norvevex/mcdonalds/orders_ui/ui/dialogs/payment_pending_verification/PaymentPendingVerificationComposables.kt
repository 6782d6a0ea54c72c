/*
 * Shows a full-screen notice that a verification email is pending, with a resend link and a cancel
 * button. The screen state comes from a Hilt-provided view model's flow. Taps are not handled here
 * but passed on to the caller's actions object. The outer column splits the height so the
 * illustration and message stay centred in the free space, while the instructions, resend link and
 * cancel button sit at the bottom.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel

import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionDisabled
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlink
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.orders_ui.R

@Composable
fun PaymentPendingVerificationScreenContent(
    model: PaymentPendingVerificationViewModel = hiltViewModel(),
    actions: PaymentPendingVerificationActions
){
    // The default UiState is drawn until the flow emits, so its isResendButtonEnabled default
    // decides whether the link is active on the first frame.
    val state by model.state.collectAsState(initial = PaymentPendingVerificationViewContract.UiState())

    // The resend link is only clickable while resending is enabled
    val resendButtonEnabled = state.isResendButtonEnabled
    // Both values are worked out again on each recomposition, so a state emission that flips the
    // flag swaps the click handler and the caption style together.
    val actionModifier = if(resendButtonEnabled){
        Modifier.clickable(onClick = {actions.onResend()})
    } else Modifier
    val textStyle = if(resendButtonEnabled) typoCaptionHyperlink else typoCaptionDisabled

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing16)) {
        // Because of weight(1f), this column is measured after its sibling and takes all the
        // height that is left, which keeps the bottom controls pinned to the lower padding edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center) {
                // With a null contentDescription, accessibility services treat the illustration as
                // decorative and skip it.
                Image(painter = painterResource(id = R.drawable.sending_verification_email), contentDescription = null)
                Spacer(modifier = Modifier.height(spacing16))
                Text(text = stringResource(R.string.pending_validation_email_title), style = typoH2)
                Spacer(modifier = Modifier.height(spacing16))
                Text(text = stringResource(R.string.pending_validation_email_message), style = typoBodyGray,
                    textAlign = TextAlign.Center)
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(R.string.pending_validation_email_instructions), style = typoBody)
            Spacer(modifier = Modifier.height(spacing12))
            Text(text = stringResource(R.string.pending_validation_email_resend),
                modifier = actionModifier, style = textStyle)
            Spacer(modifier = Modifier.height(spacing32))
            // Unlike resend, cancel does not depend on the state, so it can always be tapped.
            WhiteBorderButton(onClick = {actions.onCancel()},
                buttonText = stringResource(R.string.generic_cancel_button))
        }
    }
}
