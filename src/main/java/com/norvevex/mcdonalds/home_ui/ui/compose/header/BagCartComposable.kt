/*
 * Draws a header bag icon that responds to taps with an unbounded ripple and, when the item count
 * is above zero, overlays a small round badge showing that count at its top-right corner.
 * BagCartComposable handles the click and the test tag, while CartItemsAmountChip only renders the
 * number it is given. The two previews wrap each piece in MainTheme.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_700
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionWhite
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.home_ui.ui.compose.tags.MainHeaderTags

@Composable
fun BagCartComposable(
    modifier: Modifier = Modifier,
    cartItemsAmount: Int,
    onClick: () -> Unit,
) {
    // The caller's modifier is chained after the tag and click handlers with then, so it adds to
    // them rather than replacing them. The unbounded ripple with radius dimen24 can spread beyond
    // the icon's own bounds.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .setTag(MainHeaderTags.GO_TO_BAG_BUTTON)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = dimen24,
                    color = gray_700
                ),
                onClick = onClick,
            )
            .then(modifier)
    ) {

        Image(
            painter = painterResource(id = R.drawable.n_ic_bag_cart),
            contentDescription = null,
        )

        // A count of zero or below hides the badge. For example, 0 shows the bare icon and 3 shows
        // a badge reading "3".
        Visible(visible = cartItemsAmount > 0) {
            // The badge is pinned to the box's top-end corner, then moved 2dp right and 4dp up so
            // it overlaps the icon's edge.
            CartItemsAmountChip(modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = 2.dp, y = (-4).dp), itemsAmount = cartItemsAmount)
        }
    }

}

@Composable
fun CartItemsAmountChip(modifier: Modifier = Modifier, itemsAmount: Int) {

    // The corner radius of 100f exceeds half of this fixed size, so the corners clamp and the
    // surface draws as a circle.
    Surface(
        modifier = modifier
            .size(spacing16),
        shape = RoundedCornerShape(100f),
        color = colorSecondary,
        elevation = dimen4
    ) {
        // The count is printed as given, with no upper limit applied here.
        Text(
            text = itemsAmount.toString(),
            color = white,
            textAlign = TextAlign.Center,
            style = typoCaptionWhite
        )
    }

}


@Preview
@Composable
fun BagCartPreview() {

    MainTheme {
        // A count of 2 makes the badge visible in the preview.
        BagCartComposable(cartItemsAmount = 2, onClick = {})
    }

}


@Preview
@Composable
fun CartItemsAmountPreview() {
    MainTheme {
        CartItemsAmountChip(itemsAmount = 2)
    }
}
