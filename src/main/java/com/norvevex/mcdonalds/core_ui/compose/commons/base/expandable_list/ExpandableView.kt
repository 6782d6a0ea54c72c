/*
 * Draws sections that can collapse, on a white background. Each container may draw a HeaderView
 * and then a column of rows. Every row is wrapped in ExpandableView so it animates in and out. The
 * containers keep no state: the caller owns expanded and passes the same value to the header and
 * to every row, so a section's rows show or hide together. onClickItem is only forwarded, so the
 * caller must change expanded for the section to toggle.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.expandable_list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * Each row also receives indexList, so one item lambda can serve several sections; with indexList
 * 2 and counter 3 it is called with (2,0), (2,1) and (2,2).
 */
@Composable
fun ExpandableListContainerView(
    title: String,
    indexList: Int,
    counter: Int,
    expanded: Boolean,
    item: @Composable (Int, Int) -> Unit,
    onClickItem: () -> Unit,
    isCollapsableSection: Boolean
) {
    Box(
        modifier = Modifier
            .background(color = white),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title skips the header, but the rows still follow expanded.
            if (title.isNotEmpty()) {
                HeaderView(
                    text = title,
                    isExpanded = expanded,
                    isCollapsableSection = isCollapsableSection,
                    onClickItem = onClickItem
                )
            }
            // A counter of zero or less gives an empty range, so no rows are emitted.
            for (index in 0 until counter) {
                ExpandableView(
                    isExpanded = expanded
                ) {
                    item.invoke(indexList, index)
                }
            }
        }
    }

}

@Composable
fun ExpandableContainerView(
    title: String,
    counter: Int,
    expanded: Boolean,
    isCollapsableSection: Boolean,
    item: @Composable (Int) -> Unit,
    onClickItem: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(color = white),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (title.isNotEmpty()) {
                HeaderView(
                    text = title,
                    isExpanded = expanded,
                    isCollapsableSection = isCollapsableSection,
                    onClickItem = onClickItem
                )
            }
            for (index in 0 until counter) {
                ExpandableView(
                    isExpanded = expanded
                ) {
                    item.invoke(index)
                }
            }
        }
    }
}

/**
 * Each row has its own AnimatedVisibility, and the content leaves composition once the exit
 * animation ends.
 */
@Composable
fun ExpandableView(
    isExpanded: Boolean,
    item: @Composable () -> Unit
) {

    // remember keeps the same transition objects across recompositions; the row grows down from
    // its top edge while fading in from fully transparent.
    val enterTransition = remember {
        expandVertically(animationSpec = tween(), expandFrom = Alignment.Top) +
                fadeIn(animationSpec = tween(), initialAlpha = 0.0f)
    }

    // Collapsing shrinks toward the bottom edge, not the top where expansion began, while fading
    // out.
    val exitTransition = remember {
        shrinkVertically(animationSpec = tween(), shrinkTowards = Alignment.Bottom) +
                fadeOut(animationSpec = tween(), targetAlpha = 0.0f)
    }

    AnimatedVisibility(
        visible = isExpanded,
        enter = enterTransition,
        exit = exitTransition
    ) {
        Box(
            modifier = Modifier
                .background(color = white),
            contentAlignment = Alignment.TopStart
        ) {
            item()
        }
    }
}

@Preview
@Composable
fun ExpandableViewPreview() {
    ExpandableView(
        isExpanded = true
    ) {

    }
}
