/*
 * Shows caption text that the user can collapse to two lines or expand fully by tapping anywhere
 * on the row. An arrow icon appears only when a layout has measured the text at more than two
 * lines. All state is keyed to the text, so a new string starts the cycle again. The first
 * composition lays the text out expanded so that its full line count is recorded, then flips it to
 * collapsed.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.texts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_800_mid_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

private const val MIN_LINES = 2

@Composable
fun ExpandableText(text: String, composableTag: ComposableTag?) {
    // Starts expanded so the first layout measures every line; the block at the end then collapses
    // it.
    var isExpanded by remember(text) { mutableStateOf(true) }

    // Largest line count seen in any layout. It only grows, so collapsing to two lines never drops
    // it back and hides the icon.
    var numLines by remember(text) { mutableIntStateOf(MIN_LINES) }

    // Guard that makes the collapse at the end happen once per text.
    var iconIsLoaded by remember(text) { mutableStateOf(false) }

    Row(
        Modifier
            .fillMaxWidth()
            .clickable { isExpanded = !isExpanded }
    ) {
        Text(
            text = text,
            modifier =
            Modifier
                .padding(start = 0.dp, top = spacing4, end = spacing8, bottom = 0.dp)
                .weight(1f)
                .testTag(composableTag?.tag.orEmpty())
                .semantics {
                    // The same tag serves both test lookup and accessibility.
                    contentDescription = composableTag?.tag.orEmpty()
                },
            color = gray_800_mid_translucent,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else MIN_LINES,
            onTextLayout = { textLayoutResult ->
                numLines = maxOf(numLines, textLayoutResult.multiParagraph.lineCount)
            },
            style = typoCaption
        )
        // For example, text laid out over 5 lines sets numLines to 5, so the arrow shows; text of
        // 2 lines shows none.
        if (numLines > MIN_LINES) {
            // Up arrow while expanded, down while collapsed; it has no content description, as it
            // is only decorative.
            Image(
                painter = painterResource(id = if (isExpanded) R.drawable.ic_arrow_up_black else R.drawable.ic_arrow_down_black),
                contentDescription = null
            )
        }
    }

    // Collapse the content once, after the first composition
    if (!iconIsLoaded) {
        // Writing state during composition triggers a recomposition, in which maxLines becomes
        // MIN_LINES.
        iconIsLoaded = true
        isExpanded = false
    }
}

@Preview
@Composable
fun PreviewExpandableTextView() {
    ExpandableText(
        "Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero - Papas Fritas - Coca Cola Zero",
        null
    )
}
