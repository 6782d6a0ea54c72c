/*
 * Builds a flat, white top app bar with a back button and a left-shifted title, plus an IDE
 * preview that shows it inside a Scaffold.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.appbars

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.ButtonBackCompose

/**
 * The title defaults to empty, so callers can show only the back button; onBackClick runs from the
 * lambda handed to ButtonBackCompose.
 */
@Composable
fun TopSimpleBackAppBar(title: String = "", onBackClick: () -> Unit) {
    // The title is offset by -16dp to pull it toward the navigation icon; a zero elevation means
    // the bar draws no shadow.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.offset(x = (-16).dp),
                style = typoH3
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        navigationIcon = { ButtonBackCompose { onBackClick() }},
        backgroundColor = white,
        elevation = 0.dp
    )
}

/**
 * A design-time preview with a sample title and a no-op back action.
 */
@Preview(showBackground = true)
@Composable
private fun TopSimpleAppBarPreview() {
    // Scaffold passes its inner padding as it, and the Box applies it so the content sits below
    // the top bar.
    Scaffold(
        modifier = Modifier
            .wrapContentSize(),
        topBar = {
            TopSimpleBackAppBar(
                title = "Menu",
                onBackClick = {}
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = it)
            )
        }
    )
}
