/*
 * Draws the tappable header row of an expandable list section, with a bold title on the left and,
 * for collapsible sections, an up or down arrow pushed to the right end. The header holds no
 * expansion state of its own. The caller passes isExpanded and flips it in onClickItem, which runs
 * on every tap. A preview stacks a collapsible and a non-collapsible header for comparison.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.expandable_list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun HeaderView(text: String, isExpanded: Boolean = true, isCollapsableSection: Boolean = true, onClickItem: () -> Unit) {
	// Remembered so the clickable keeps the same interaction source across recompositions.
	val source = remember { MutableInteractionSource() }
	
	Row(
		modifier = Modifier
			.background(white)
			.padding(spacing16)
			.clickable(
				interactionSource = source,
				// No ripple on the header
				indication = null,
				onClick = onClickItem
			),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(text = text, style = typoBodyBold)
		// The weighted spacer takes all leftover width, so the arrow sits at the row's end however
		// short the title is.
		Spacer(modifier = Modifier.weight(1f))
		
		// Non-collapsible sections show no arrow, yet the row stays clickable and still calls
		// onClickItem.
		if (isCollapsableSection) {
			// An up arrow marks an expanded section and a down arrow a collapsed one.
			Icon(
				imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
				contentDescription = "",
				modifier = Modifier.size(dimen16),
				tint = textPrimary
			)
		}
	}
}

@Composable
@Preview(showBackground = true)
fun HeaderViewPreview() {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Defaults apply here, collapsible and expanded, so the up arrow shows.
		HeaderView(text = "Sample Diner´s") {}
		Spacer(modifier = Modifier.height(spacing8))
		// The same title with the arrow hidden, for side-by-side comparison.
		HeaderView(text = "Sample Diner´s", isCollapsableSection = false) {}
	}
}
