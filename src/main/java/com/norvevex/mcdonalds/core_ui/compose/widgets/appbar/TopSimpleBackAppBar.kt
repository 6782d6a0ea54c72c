/*
 * Builds a flat white top app bar with a styled title and an optional back button, plus a variant
 * whose top corners are rounded. The rounded variant wraps the plain bar in a clipping Box, so
 * both share the same title styling and back handling. A preview shows the plain bar in a
 * Scaffold's top slot.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen0
import com.norvevex.mcdonalds.core_ui.compose.themes.dimenMinus16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing0
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.ButtonBackCompose

/**
 * The caller's modifier is chained after fillMaxWidth and wrapContentHeight. The title is offset
 * on x by dimenMinus16. When hasIcon is false, navigationIcon is null, so no back button is drawn
 * and onBackClick is never called.
 */
@Suppress("LongMethod")
@Composable
fun TopSimpleBackAppBar(
    title: String = emptyString(),
    modifier: Modifier = Modifier,
    hasIcon: Boolean = true,
    onBackClick: () -> Unit
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.offset(x = dimenMinus16),
                style = typoH3
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        navigationIcon = if (hasIcon) { { ButtonBackCompose { onBackClick() } } } else { null },
        backgroundColor = white,
        elevation = dimen0
    )
}

/**
 * Always shows the back button because hasIcon keeps its default of true.
 */
@Composable
fun TopSimpleRoundedBackAppBar(
    title: String = emptyString(),
    onBackClick: () -> Unit
) {
    // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so only the two top
    // corners are rounded by spacing20.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(
                spacing20,
                spacing20,
                spacing0,
                spacing0
            ))
    ) {
        TopSimpleBackAppBar(title = title, onBackClick = onBackClick)
    }
}

@Preview
@Composable
private fun TopSimpleAppBarPreview() {
    // The back handler and the Scaffold body are empty lambdas, so the preview only renders the
    // bar.
    Scaffold(
        modifier = Modifier.wrapContentSize(),
        topBar = {
            TopSimpleBackAppBar(
                title = "Hello world!",
                hasIcon = true
            ) {
            }
        }
    ) {

    }
}
