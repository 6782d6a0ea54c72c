/*
 * Draws a horizontal row of circular page-position dots, centred across the full width. Each dot's
 * size and colour come from whether its index equals selectedIndex. A spacer follows every dot
 * except the last. The preview renders three dots with the last one selected.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.themes.amber_800
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing10
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.very_light_pink

@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int,
    isAsymmetric: Boolean = true
) {
    // Full width and wrapped height are applied first, then the caller's modifier is chained after
    // them.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        contentPadding = PaddingValues(
            horizontal = spacing10,
            vertical = 0.dp
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each key is the dot's own index, so keys run 0 to count-1 and stay unique; a count of
        // zero renders no dots.
        items(count, key = { it }) {
            // With count 3 and selectedIndex 2, dot 2 is amber and dimen12 (dimen8 if not
            // asymmetric), while dots 0 and 1 are very_light_pink and dimen8. A selectedIndex
            // outside 0 until count highlights no dot.
            val (dotSize, color) = when {
                it == selectedIndex -> if (isAsymmetric) dimen12 to amber_800 else dimen8 to amber_800
                else -> dimen8 to very_light_pink
            }
            Box(
                modifier = Modifier
                    .size(size = dotSize)
                    .clip(shape = CircleShape)
                    .background(color = color)
            )
            // No spacer after the final dot, so no trailing gap follows the row.
            if (it != count - 1) {
                Spacer(
                    modifier = Modifier.padding(
                        horizontal = spacing2,
                        vertical = 0.dp
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun DotsIndicatorPreview() {
    DotsIndicator(count = 3, selectedIndex = 2)
}
