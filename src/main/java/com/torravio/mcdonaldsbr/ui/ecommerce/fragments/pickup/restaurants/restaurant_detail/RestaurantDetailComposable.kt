/*
 * Builds a full-screen restaurant detail view: an app bar with a back action sits above an area
 * where the detail content from RestaurantDetailFactory is drawn and a column of action buttons is
 * laid over it. The caller's callbacks pass straight through. onBack is wired to both the app bar
 * and the white button, and onAccept is wired only to the optional yellow button.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton

@Composable
fun RestaurantDetailComposable(
    items: List<RestaurantDetailItem>,
    yellowButtonText: String? = null,
    fromDelivery: Boolean = true,
    onHowToGo: () -> Unit,
    onFavoriteClick: ((Boolean) -> Unit) = {},
    onAccept: (() -> Unit) = {},
    onBack: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopSimpleBackAppBar(
                stringResource(R.string.restaurant_title_section)
            ) { onBack() }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // This content is drawn first inside the Box, so the buttons added next are drawn
                // on top of it.
                RestaurantDetailFactory.create(
                    items,
                    fromDelivery,
                    { onFavoriteClick(it) },
                    { onHowToGo() }
                )
                RestaurantButtons(yellowButtonText, onBack, onAccept)

            }
        }
    }
}

@Composable
fun RestaurantButtons(
    yellowButtonText: String?,
    onBack: () -> Unit,
    onAccept: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted spacer takes whatever vertical space the Column has left, which places the
        // buttons after that gap.
        Spacer(modifier = Modifier.weight(1f))
        // This button triggers the same onBack callback as the app bar's back action.
        WhiteBorderButton(
            buttonText = stringResource(R.string.restaurant_detail_seconday_button_text),
            textStyle = typoBody,
            onClick = { onBack() }
        )

        Spacer(modifier = Modifier.size(dimen16))

        // When yellowButtonText is null, both the yellow button and its trailing spacer are
        // skipped, leaving the white button followed only by the 16 spacer.
        yellowButtonText?.let {
            YellowBorderButton(
                buttonText = it,
                onClick = { onAccept() }
            )
            Spacer(modifier = Modifier.size(dimen32))
        }
    }
}
