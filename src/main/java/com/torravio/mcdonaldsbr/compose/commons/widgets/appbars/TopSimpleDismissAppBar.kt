/*
 * Provides a white, flat top app bar whose only visible control is a back arrow that calls the
 * supplied callback, along with a preview of it. The title slot holds an empty box that fills the
 * width, and the bar itself fills the width, wraps its height and sits below a top padding of
 * dimen10.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.appbars

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen10
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * An app bar that shows a back button and a title with a white background and no elevation
 *
 * @param onBackClick Invoked when the user click the arrow back
 */
@Composable
fun TopSimpleDismissAppBar(
    onBackClick: () -> Unit,
) =
    TopAppBar(
        title = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimen10),
        navigationIcon = {
            IconButton(
                onClick = { onBackClick() }
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
        },
        backgroundColor = white,
        elevation = 0.dp
    )

/**
 * Shows the bar as the top bar of a Scaffold, with a no-op back callback and empty content, so
 * only the bar is rendered.
 */
@Preview
@Composable
private fun TopSimpleDismissAppBarPreview() {
    Scaffold(
        modifier = Modifier.wrapContentSize(),
        topBar = { TopSimpleDismissAppBar { } },
        content = {
        }
    )
}
