/*
 * Draws a flat top app bar with no title whose only content is a dismiss icon button, styled
 * entirely by a TopSimpleDismissAppBarConfiguration. The bar calls the configuration's composable
 * lambdas for padding, tint and background during composition, so those theme values are read each
 * time it composes. A click passes straight to onBackClick.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.appbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.tag.TopAppBarTags
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen30

/**
 * @param #iconConfiguration
 * [TopSimpleDismissAppBarConfiguration] configuration for top app bar options
 * @param #onBackClick
 * button action to back button in left top corner
 */
@Composable
fun TopSimpleDismissAppBar(
    iconConfiguration: TopSimpleDismissAppBarConfiguration = TopSimpleDismissAppBarConfiguration(),
    onBackClick: () -> Unit
) {
    // Zero elevation and an empty title slot mean that, with the default transparent background,
    // only the icon shows over the content beneath.
    TopAppBar(
        title = {},
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = iconConfiguration.paddingTop()),
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                // The icon has an empty contentDescription, so tests find it by the close-back tag
                // instead of by text.
                Icon(
                    painter = painterResource(id = iconConfiguration.icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimen30)
                        .setTag(TopAppBarTags.CLOSE_BACK_BUTTON),
                    tint = iconConfiguration.colorTint()
                )
            }
        },
        backgroundColor = iconConfiguration.backgroundColor(),
        elevation = 0.dp
    )
}

@Preview
@Composable
private fun TopSimpleDismissAppBarPreview() {
    // Preview-only host that uses the default configuration and an empty click handler.
    Scaffold(
        modifier = Modifier
            .wrapContentSize(),
        topBar = {
            TopSimpleDismissAppBar(
                iconConfiguration = TopSimpleDismissAppBarConfiguration()
            ) {}
        },
        content = {})
}
