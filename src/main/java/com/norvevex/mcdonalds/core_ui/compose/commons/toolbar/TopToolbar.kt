/*
 * Draws a full-width white toolbar row. A Material TopAppBar with a back button and an optional
 * title takes the left part, and caller-supplied right icons follow it. Back taps go to the
 * optional actions object, so null actions makes them do nothing.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.toolbar

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarActions
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.ButtonBackCompose

/**
 * A null title leaves the title slot empty.
 */
@Composable
fun TopToolbar(
    @StringRes title: Int? = null,
    icons: TopToolbarExtraIcons = TopToolbarExtraIcons(),
    actions: ToolbarActions? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(color = white),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 without fill caps the bar at the width left after the right icons, without
        // forcing it to fill that width.
        TopAppBar(
            title = {
                title?.let {
                    // The -16dp offset shifts the text left, toward the navigation icon.
                    Text(
                        text = stringResource(it), modifier = Modifier.offset(x = (-16).dp), style = typoH3
                    )
                }
            },
            modifier = Modifier
                .weight(1f, false)
                .wrapContentSize(),
            navigationIcon = {
                ButtonBackCompose(
                    icon = icons.extraNavigationIcon,
                    onBackClick = { actions?.onBackPressed() }
                )
            },
            backgroundColor = white,
            elevation = 0.dp,
        )
        // The right icons are drawn only when the lambda is non-null, at the row's end.
        icons.rightIcons?.invoke()
    }
}

@Preview
@Composable
fun Preview() {
    TopToolbar(R.string.app_name, actions = null)
}
