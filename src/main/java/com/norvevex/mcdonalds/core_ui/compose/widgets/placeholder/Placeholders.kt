/*
 * Draws grey skeleton shapes while content loads. The modifier wraps the Accompanist placeholder
 * with the app's light grey fill and a fade highlight toward white. The Placeholder composable
 * applies that modifier to an empty Spacer of fixed height.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.placeholder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * RoundedCornerShape(50) sets the corners as a percentage of the size, so the default is a pill
 * with fully rounded ends.
 */
fun Modifier.placeholder(
    visible: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(50)
) = composed {
    // This call passes color and highlight, which this extension lacks, so it resolves to the
    // Accompanist modifier rather than calling itself.
    placeholder(
        visible = visible,
        color = light_grey,
        shape = shape,
        highlight = PlaceholderHighlight.fade(highlightColor = white)
    )
}

@Composable
fun Placeholder(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // Padding comes before height, so the 24dp grey bar is drawn inside the padding and the
    // padding stays clear.
    Spacer(
        modifier = modifier
            .padding(contentPadding)
            .height(24.dp)
            .placeholder(visible = true)
    )
}
