/*
 * Draws a centered column for a loyalty sign-up banner: the given title, a fixed message from
 * string resources, a divider and a yellow flat button. The caller supplies the title text and the
 * click handler, and the image size sets the top spacing. The composable holds no state of its
 * own.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimaryDark
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType

@Composable
private fun LoyaltySectionBanner(
    imageDimen: Float,
    bannerTitle: String,
    onClick: () -> Unit,
) {
    // Top padding is half of imageDimen in dp, so an imageDimen of 120 gives 60.dp above the
    // title.
    Column(
        modifier = Modifier.padding(top = (imageDimen / 2).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = bannerTitle,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = typoH2,
        )
        Text(
            text = stringResource(R.string.loyalty_sign_up_banner_message),
            modifier = Modifier.padding(horizontal = spacing8, vertical = spacing16),
            textAlign = TextAlign.Center,
            style = typoBody,
        )
        // Separates the message text from the button below it.
        Divider(color = colorPrimaryDark)
        // Pressing the button runs the onClick passed into the banner.
        FlatButton(
            text = stringResource(R.string.loyalty_sign_up_banner_button_text),
            type = FlatButtonType.Yellow,
            onClick = { onClick() },
        )
    }
}
