/*
 * Shows a full-screen notice that the account is permanently locked, with a decorative image, a
 * title and a centred message stacked toward the bottom, followed by a customer support block.
 * PermanentPhoneBlocking lays out the notice and hands its two inputs, unchanged, to
 * HelpPermanentPhoneBlocking, which passes them on to CustomerSupport along with a fixed list of
 * support channels. The preview supplies default-constructed inputs inside BaseScaffold.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing75
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.CustomerSupport
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.CustomerSupportOrder
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions

@Composable
fun PermanentPhoneBlocking(
    supportActions: SupportActions,
    action: VerificationAction,
) {
    // Arrangement.Bottom packs every child against the bottom edge, so the spacers alone set the
    // gaps between items, and the trailing 24 spacer keeps the support block off that edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing8),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.empty_tray),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(spacing32))
        Text(
            text = stringResource(R.string.validation_permanent_account_lockout_title),
            style = typoH3
        )
        // Horizontal padding of spacing32 wraps the message in a narrower band than the title, and
        // the center alignment keeps the wrapped lines centred.
        Text(
            text = stringResource(R.string.validation_permanent_account_lockout_message),
            modifier = Modifier.padding(
                horizontal = spacing32,
                vertical = spacing16
            ),
            textAlign = TextAlign.Center,
            style = typoBody
        )
        Spacer(modifier = Modifier.height(spacing75))
        // The support actions and the verification action are forwarded as received, so this
        // screen holds no state of its own.
        HelpPermanentPhoneBlocking(supportActions = supportActions, action)
        Spacer(modifier = Modifier.height(spacing24))
    }
}

@Composable
fun HelpPermanentPhoneBlocking(
    supportActions: SupportActions,
    action: VerificationAction,
) {
    // The channels are listed as FAQS, PHONE, CHAT in that sequence.
    CustomerSupport(
        supportActions,
        action,
        listOf(
            CustomerSupportOrder.FAQS, CustomerSupportOrder.PHONE, CustomerSupportOrder.CHAT
        ),
        false
    )
}

@Preview
@Composable
fun PermanentPhoneBlockingPreview() {
    // Default-constructed SupportActions and VerificationAction are enough for the preview to
    // render.
    BaseScaffold(
        content = {
            PermanentPhoneBlocking(
                supportActions = SupportActions(),
                action = VerificationAction()
            )
        }
    )
}
