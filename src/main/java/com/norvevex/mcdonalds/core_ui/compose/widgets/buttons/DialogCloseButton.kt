/*
 * Shows a fixed-size close cross in black or white that runs onClick when tapped. The color choice
 * lives in an enum nested in an interface of the same name as the composable.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen30
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.DialogCloseButton.Color

/**
 * The interface only scopes the enum, so the imported Color means this enum rather than the
 * Compose Color.
 */
interface DialogCloseButton {

    enum class Color {
        Black,
        White
    }
}

@Composable
fun DialogCloseButton(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    onClick: () -> Unit
) {
    // The start padding and size come before the caller's modifier, and clickable comes last. As a
    // result, the tap area is the sized image without the 16-unit start padding.
    Image(
        painter = painterResource(id = if (color == Color.Black) R.drawable.n_ic_close else R.drawable.n_ic_close_white),
        contentDescription = null,
        modifier = Modifier
            .padding(start = spacing16)
            .size(dimen30)
            .then(modifier)
            .clickable(onClick = onClick)
    )
}
