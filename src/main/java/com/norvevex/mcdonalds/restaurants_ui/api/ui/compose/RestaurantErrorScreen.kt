/*
 * Full-screen error layout with an illustration, a centred title and subtitle, and a
 * yellow-bordered button. The button hands control back through onSearchAgain. The screen keeps no
 * state of its own, so retrying is left to the caller.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen170
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoTitle
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.restaurants_ui.R

/**
 * The column aligns children to the start, so each centred child sets CenterHorizontally itself.
 * The padding keeps spacing16 on both sides.
 */
@Composable
fun RestaurantErrorScreen(
    onSearchAgain: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = spacing16),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // This weighted spacer takes all the height the other children leave over, which pushes the
    // whole block towards the bottom.
    Spacer(Modifier.weight(1f))
    Image(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        painter = painterResource(id = R.drawable.no_restaurants),
        contentDescription = null
    )

    val titleResId = R.string.ecommerce_select_restaurant_error_title
    Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = spacing32),
        text = stringResource(id = titleResId),
        textAlign = TextAlign.Center,
        style = typoTitle
    )
    // The subtitle gets spacing16 above it and spacing32 below it, which is its gap before the
    // button.
    val renderPriceResId = R.string.ecommerce_select_restaurant_error_subtitle
    Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = spacing16, bottom = spacing32),
        text = stringResource(id = renderPriceResId),
        textAlign = TextAlign.Center,
        style = typoBody
    )
    val labelResId = R.string.ecommerce_select_restaurant_error_button
    YellowBorderButton(
        buttonText = stringResource(labelResId),
        onClick = { onSearchAgain() }
    )
    // A fixed dimen170 gap below the button sets how far above the bottom edge the content ends.
    Spacer(Modifier.height(dimen170))
}
