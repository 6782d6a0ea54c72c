/*
 * Renders a tappable back icon button that passes taps straight to the caller's callback, draws a
 * caller-chosen drawable or a default arrow, tints it black and tags it with
 * TopAppBarTags.BACK_BUTTON.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.TopAppBarTags

/**
 * The modifier goes only on the outer IconButton, so callers size or place the touch target while
 * the inner Icon keeps its own wrapped size.
 */
@Composable
fun ButtonBackCompose(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    onBackClick: () -> Unit,
) {
    IconButton(
        onClick = onBackClick,
        modifier = modifier
    ) {
        // A null icon makes orElse fall back to ic_arrow_back_ios_black.
        Icon(
            painter = painterResource(
                id = icon.orElse { R.drawable.ic_arrow_back_ios_black }
            ),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .setTag(TopAppBarTags.BACK_BUTTON),
            tint = black
        )
    }
}
