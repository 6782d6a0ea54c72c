/*
 * Renders the survey thank-you screen in Compose: a centered white column with an image, heading,
 * body text and a close button, under a transparent close-icon app bar. The single flag
 * showContactInfoThankYouPage switches between the plain success layout and a contact layout. The
 * contact layout swaps the image and body text, adds an assistance line and appends a support
 * block. That block shows a tappable phone row only for a non-empty number and a chat entry only
 * when chat data is passed. Taps are handed back through callbacks, and both the bar's icon and
 * the button call the same onDismiss.
 */
package com.norvevex.mcdonalds.survey_ui.ui.commons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen115
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen20
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen60
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing48
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHyperLink
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleDismissAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleDismissAppBarConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupport
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.survey_ui.R

/**
 * Wraps the shared dismiss app bar with the close drawable and a transparent background, so the
 * screen behind shows through; the caller picks the icon tint through a composable lambda.
 */
@Composable
fun SurveyTopBar(colorTint: @Composable () -> Color, onDismiss: () -> Unit) {
    TopSimpleDismissAppBar(
        TopSimpleDismissAppBarConfiguration(
            icon = R.drawable.n_ic_close,
            colorTint = colorTint,
            backgroundColor = { transparent }
        ),
        onDismiss
    )
}

@Composable
fun ThankYouScreen(
    showContactInfoThankYouPage: Boolean = false,
    sacPhoneNumber: String? = null,
    chatSupportUi: ChatSupportUi? = null,
    onCustomerSupport: () -> Unit = {},
    onChatSupportHelpClick: (ChatSupportUi) -> Unit = {},
    onDismiss: () -> Unit
) {
    // Box draws children in order, so the top bar, added after the column, sits on top at the
    // top-start corner; moving it above the column would hide it under the white background.
    Box(contentAlignment = Alignment.TopStart) {
        // Padding comes before background, so the 20 margin around the column stays unpainted and
        // only the inner area is white.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimen20)
                .background(white),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The contact logo gets a fixed 60 by 115 size, while the success image keeps its own
            // size.
            if (showContactInfoThankYouPage) {
                Image(
                    painter = painterResource(R.drawable.mobile_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimen60)
                        .height(dimen115)
                )
            } else {
                Image(painter = painterResource(R.drawable.success_menu), contentDescription = null)
            }
            Spacer(modifier = Modifier.height(dimen32))
            Text(
                text = stringResource(id = R.string.nps_survey_thanks_screen_h1),
                modifier = Modifier.padding(bottom = dimen16),
                color = textPrimary,
                textAlign = TextAlign.Center,
                style = typoH3
            )
            // With the flag false this is the survey thanks body; with it true it is the
            // experience helper text.
            Text(
                text = stringResource(
                    id = if (!showContactInfoThankYouPage) R.string.nps_survey_thanks_screen_body else R.string.csat_experience_helpertext
                ),
                color = textPrimary,
                textAlign = TextAlign.Center,
                style = typoBody
            )
            // These two blocks test the same flag separately, which fixes the order as assistance
            // line, 48 gap, then the contact block.
            if (showContactInfoThankYouPage) {
                Spacer(modifier = Modifier.height(spacing16))

                Text(
                    text = stringResource(id = R.string.csat_assistance_helpertext),
                    color = textPrimary,
                    textAlign = TextAlign.Center,
                    style = typoBody
                )
            }
            if (showContactInfoThankYouPage) {
                Spacer(modifier = Modifier.height(spacing48))
                ContactInfoColumn(
                    sacPhoneNumber = sacPhoneNumber,
                    chatSupportUi = chatSupportUi,
                    onCustomerSupport = onCustomerSupport,
                    onChatSupportHelpClick = onChatSupportHelpClick
                )
            }
            // The close with its word, as the rating's thanks alert has it; it closes the page as the bar's icon does.
            Spacer(modifier = Modifier.height(spacing48))
            WhiteBorderButton(buttonText = stringResource(id = R.string.generic_close_button), onClick = onDismiss)
        }
        SurveyTopBar(colorTint = { black }, onDismiss)
    }
}

/**
 * Emits its children straight into the caller's column, so they share its centering and stacking:
 * a bold support title, then an optional phone row, then an optional chat entry.
 */
@Composable
private fun ContactInfoColumn(
    sacPhoneNumber: String?,
    chatSupportUi: ChatSupportUi?,
    onCustomerSupport: () -> Unit,
    onChatSupportHelpClick: (ChatSupportUi) -> Unit
) {
    Text(
        text = stringResource(id = R.string.ecommerce_order_detail_customer_support_title),
        style = typoBodyBold
    )

    // A null number makes the safe call yield null, which orFalse must turn into the Boolean the
    // if needs; an empty number makes isNotEmpty false, so no row is drawn.
    if (sacPhoneNumber?.isNotEmpty().orFalse()) {
        // The smart cast does not carry through the safe-call chain, so orEmpty supplies a
        // non-null String; inside this branch it is the non-empty number itself.
        DrawableText(
            text = sacPhoneNumber.orEmpty(),
            modifier = Modifier
                .padding(spacing4)
                .height(spacing24),
            textConfig = DrawableTextConfiguration.TextConfiguration(
                textStyle = { typoBodyHyperLink }
            ),
            drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                drawableEnd = R.drawable.mobile_phone,
                drawablePadding = { spacing8 }
            ),
            onClick = onCustomerSupport
        )
    }
    // The null check smart-casts chatSupportUi, so the non-null value can be passed on and handed
    // back by onChatSupportHelpClick.
    if (chatSupportUi != null) {
        ChatSupport(
            chatSupportUi = chatSupportUi,
            onChatSupportHelpClick = onChatSupportHelpClick
        )
    }
}

@Composable
@Preview
fun ChatSupportDefaultPreview() {
    // Shows the chat entry with the EMPTY defaults.
    ChatSupport(chatSupportUi = ChatSupportUi.EMPTY, onChatSupportHelpClick = {})
}

@Composable
@Preview
fun ChatSupportPreview() {
    // Copies EMPTY and replaces only the logo and name fields, so the preview shows the entry with
    // those two values filled in.
    ChatSupport(
        chatSupportUi = ChatSupportUi.EMPTY.copy(
            logoChatSupport = "LogoTest",
            nameChatSupport = "CheckSupport"
        ),
        onChatSupportHelpClick = {}
    )
}

@Composable
@Preview
private fun ThankYouScreenPreview() {
    // The trailing lambda is onDismiss; all other parameters keep their defaults, so the flag is
    // false and the preview shows the success layout without contact info.
    ThankYouScreen {

    }
}
