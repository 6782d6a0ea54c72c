/*
 * Renders menu sections as collapsible lists inside a LazyColumn. MenuListCollapsableLazyColumn
 * keeps one expanded flag per section and passes it through MenuSectionItem to
 * ExpandableListContainerView. On each header click it flips that flag, records the section index
 * and toggles a trigger, so a LaunchedEffect scrolls the list. The caller supplies the item
 * content as a composable that takes the section index and the item index. CollapsableLazyColumn
 * is a single-section variant with one remembered flag and a counter passed in by the caller.
 */
package com.norvevex.mcdonalds.menu_ui.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.base.expandable_list.ExpandableContainerView
import com.norvevex.mcdonalds.core_ui.compose.commons.base.expandable_list.ExpandableListContainerView
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen50
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.MenuItemUi
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenu
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenuUi

@Composable
fun MenuListCollapsableLazyColumn(
  sections: List<VerticalMenuUi>,
  modifier: Modifier = Modifier,
  isCollapsable: Boolean = true,
  item: @Composable ((Int, Int) -> Unit),
) {
  // Each stored flag means expanded, so a section starts expanded only when at least one of its
  // items is selected, and a null menu counts as having none. Keying on sections rebuilds all
  // flags whenever a different list is passed in.
  val collapsedState = remember(key1 = sections) {
    sections.map { it.menu.orEmpty().any { item -> item.isSelected } }.toMutableStateList()
  }
  // Only a header click writes this and the trigger below, so the index stays null until the first
  // click and no scroll runs on first composition.
  var indexItemCollapsed:Int? by remember { mutableStateOf(null) }
  var launchEffectTrigger by remember { mutableStateOf(false) }
  val lazyListState = rememberLazyListState()
  // Converted with the current density because animateScrollBy works in pixels.
  val itemSizePx = with (LocalDensity.current) { dimen50.toPx() }

  // The effect is keyed on the trigger rather than the index, so flipping it on every click
  // restarts the scroll even when the same section is clicked twice in a row.
  indexItemCollapsed?.let { index ->
    LaunchedEffect(launchEffectTrigger) {
      // One dimen50 row per item: a section with 4 items scrolls by 4 times dimen50 in pixels, and
      // a null menu gives 0.
      val scrollAmount = itemSizePx * (sections[index].menu?.size).orZero()

      lazyListState.animateScrollBy(
        value = scrollAmount,
        animationSpec = tween()
      )
    }
  }

  // The remembered list state is passed here so that the effect above can drive this list's scroll
  // position.
  LazyColumn(modifier, lazyListState) {
    sections.forEachIndexed { i, verticalMenuUi ->
      item(
        verticalMenuUi.listKey, contentType = verticalMenuUi
      ) {
        // Sections without a title are always shown expanded
        val isExpanded = if (verticalMenuUi.title.isNotEmpty()) collapsedState[i] else null
        // Remembered per state list and index so that the lambda handed to the header keeps its
        // identity across recompositions.
        val onClick = remember(collapsedState, i) {
          {
            collapsedState[i] = !collapsedState[i]
            launchEffectTrigger = !launchEffectTrigger
            indexItemCollapsed = i
          }
        }
        MenuSectionItem(
          index = i,
          ui = verticalMenuUi,
          isExpanded = isExpanded.orTrue(),
          isCollapsable = isCollapsable,
          item,
          onClickItem = onClick
        )
      }
    }
  }
}

/**
 * Wraps one section header in a white row with spacing16 below it, and the counter falls back to 0
 * when the section has no menu.
 */
@Composable
private fun MenuSectionItem(
  index: Int,
  ui: VerticalMenuUi,
  isExpanded: Boolean,
  isCollapsable: Boolean,
  item: @Composable ((Int, Int) -> Unit),
  onClickItem: () -> Unit,
) {
  Row(
    Modifier
      .background(white)
      .padding(bottom = spacing16),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    ExpandableListContainerView(
      title = ui.title,
      indexList = index,
      counter = (ui.menu?.size).orZero(),
      expanded = isExpanded,
      item = item,
      onClickItem = onClickItem,
      isCollapsableSection = isCollapsable,
    )
  }
}


/**
 * Shows one section as a single lazy item whose expanded flag starts as true. When isCollapsable
 * is false, the null falls through orTrue, so the section always shows expanded.
 */
@Composable
fun CollapsableLazyColumn(
  sections: VerticalMenu,
  modifier: Modifier = Modifier,
  counter: Int,
  isCollapsable: Boolean = true,
  item: @Composable ((Int) -> Unit),
) {
  var collapsedState by remember { mutableStateOf(true) }
  LazyColumn(modifier) {
    item(contentType = sections) {
      // The whole row and the container's own click callback both toggle the same flag.
      Row(
        Modifier
          .background(white)
          .clickable { collapsedState = !collapsedState },
        verticalAlignment = Alignment.CenterVertically
      ) {
        ExpandableContainerView(
          title = sections.title,
          counter = counter,
          expanded = (if (isCollapsable) collapsedState else null).orTrue(),
          isCollapsableSection = isCollapsable,
          item = item,
          onClickItem = { collapsedState = !collapsedState }
        )
      }
    }
  }
}

@Preview
@Composable
fun ListCollapsableLazyColumnPreview() {
  // The first section has an empty title, so it always shows expanded. The second starts collapsed
  // because none of its items is selected.
  val list = listOf(
    VerticalMenuUi(
      title = "",
      menu = listOf(
        MenuItemUi(
          isSelected = false,
          BackendAppMenuItem(name = "aaaa", position = 1)
        ),
        MenuItemUi(
          isSelected = false,
          BackendAppMenuItem(name = "aaaa", position = 1)
        ), MenuItemUi(
          isSelected = false,
          BackendAppMenuItem(name = "aaaa", position = 1)
        ),
        MenuItemUi(
          isSelected = false,
          BackendAppMenuItem(name = "aaaa", position = 1)
        )
      )
    ),
    VerticalMenuUi(
      title = "Sample Diner´s",
      menu = listOf(
        MenuItemUi(
          isSelected = false,
          BackendAppMenuItem(name = "aaaa", position = 1)
        ),
        MenuItemUi(
          isSelected = false,
          BackendAppMenuItem(name = "aaaa", position = 1)
        ), MenuItemUi(
          isSelected = false,
          BackendAppMenuItem(name = "aaaa", position = 1)
        ),
        MenuItemUi(
          isSelected = false,
          BackendAppMenuItem(name = "aaaa", position = 1)
        )
      )
    )
  )
  // The callback maps the section index and item index back to the matching MenuItemUi, and
  // menu?.get yields null only when that section's menu is null.
  MenuListCollapsableLazyColumn(list) { i, itemIndex ->
    MenuMoreItem(list[i].menu?.get(itemIndex)) {
      
    }
  }
}
