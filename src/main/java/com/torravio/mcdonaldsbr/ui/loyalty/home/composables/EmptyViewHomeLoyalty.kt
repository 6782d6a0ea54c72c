/*
 * Stateless composable for the not-loyalty branch of the loyalty home. It stacks an image, a
 * message and a bordered button in a centred column, with all texts taken from string resources. A
 * button tap only calls the caller's onClick, so the action taken is decided by the host, which
 * here is the fragment sending GoToEcommerceButtonClicked.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen150
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing30
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton

@Composable
fun EmptyViewHomeLoyalty(
    onClick: () -> Unit
) {
    // Fills the width with vertical padding, stacks from the top and centres each child
    // horizontally, so the image and button sit mid-screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing30),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The width is fixed by dimen150, and the height follows from the painter's own aspect
        // ratio.
        Image(
            painter = painterResource(R.drawable.empty_loyalty),
            contentDescription = "",
            modifier = Modifier
                .width(dimen150)
        )

        // Fixed gaps of spacing24 separate the image, the text and the button.
        Spacer(
            modifier = Modifier
                .height(spacing24)
                .fillMaxWidth()
        )

        // Fills the width, then insets it by spacing24 on each side, with centred wrapping lines.
        Text(
            text = stringResource(R.string.loyalty_home_empty_last_movement_message),
            style = typoBody,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing24),
            textAlign = TextAlign.Center
        )

        Spacer(
            modifier = Modifier
                .height(spacing24)
                .fillMaxWidth()
        )
        YellowBorderButton(
            buttonText = stringResource(R.string.loyalty_home_empty_last_movement_button)
        ) {
            // Forwards the tap with no state change here.
            onClick()
        }
    }
}
