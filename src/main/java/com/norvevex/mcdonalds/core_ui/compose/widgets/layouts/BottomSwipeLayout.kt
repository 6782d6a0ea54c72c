/*
 * Draws a bottom sheet inside a Box: a white panel pinned to the bottom center that holds a
 * caller-supplied header, content and optional footer, with a full-size tinted scrim behind it
 * while expanded. One remembered Boolean holds the expanded state. The header receives that flag,
 * content is composed only when it is true, and a click on the panel flips it when clicking is
 * enabled. The scrim's optional close icon only calls onClose and leaves the expanded state as it
 * is. A preview shows the sheet with sample sections.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen2
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_200
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimaryAlpha
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun BottomSheet(
    header: @Composable (Boolean) -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable (() -> Unit)? = null,
    isExpandedDefault: Boolean,
    isClickable: Boolean,
    onClose: (() -> Unit)? = null
) {
    // The remember call has no key, so isExpandedDefault only sets the first value; later changes
    // to that argument are ignored until the sheet leaves and re-enters composition.
    var isExpanded by remember { mutableStateOf(isExpandedDefault) }

    // Tapping the sheet toggles its expanded state when it is clickable
    val layoutModifier = if (isClickable) {
        Modifier.clickable(onClick = { isExpanded = isExpanded.not() })
    } else {
        Modifier
    }

    // Box draws later children over earlier ones, so the panel sits on top of the scrim.
    Box {
        if (isExpanded) {
            // fillMaxSize makes the Box as large as its constraints allow while expanded; when
            // collapsed the Box shrinks to the panel's size. Taps on the scrim outside the close
            // icon do nothing.
            Column(
                Modifier
                    .fillMaxSize()
                    .background(color = textPrimaryAlpha),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (onClose != null) {
                    Image(
                        painter = painterResource(id = R.drawable.n_ic_close_white),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(spacing16)
                            .clickable(onClick = { onClose() })
                    )
                }
            }
        }

        // layoutModifier comes first in the chain, so the toggle click covers the whole panel,
        // including its border.
        Column(
            layoutModifier
                .align(Alignment.BottomCenter)
                .background(color = white)
                .border(
                    dimen2,
                    gray_200,
                    shape = RoundedCornerShape(topStartPercent = 20, topEndPercent = 20)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header gets the current flag on each recomposition, so it can draw a collapsed
            // or an expanded form.
            header(isExpanded)
            if (isExpanded) {
                content()
            }
            if (footer != null) {
                // The 24 dp elevation casts a shadow that sets the footer apart from the content
                // above it.
                Surface(elevation = 24.dp) {
                    footer()
                }
            }
        }
    }
}

@Preview
@Composable
private fun BottomSheetLayoutPreview() {
    // The preview starts expanded and passes a non-null onClose, so the scrim and the close icon
    // both appear.
    BottomSheet(
        header = { expanded ->
            Header()
        },
        content = {
            Content()
        },
        footer = {
            Footer()
        },
        isExpandedDefault = true,
        isClickable = true,
        onClose = { }
    )
}

/**
 * Sample sections of the preview above.
 */
@Composable
private fun Header() = androidx.compose.material.Text(text = "Header", modifier = Modifier.padding(spacing16))

@Composable
private fun Content() = androidx.compose.material.Text(text = "Content", modifier = Modifier.padding(spacing16))

@Composable
private fun Footer() = androidx.compose.material.Text(text = "Footer", modifier = Modifier.padding(spacing16))
