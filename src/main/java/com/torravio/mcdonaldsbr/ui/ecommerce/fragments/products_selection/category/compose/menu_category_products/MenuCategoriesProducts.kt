/*
 * Keeps a category tab row and a product list in sync through one selected section index held in
 * the view model. Tab clicks, the end of a product-list scroll and a change in search-bar focus
 * each send that index as an intent. A single collector watches the index. It always scrolls the
 * tab row, and scrolls the product list only when a tab click started the change. The tab row
 * hides while the search bar has focus.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryMenuUI
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.CategoriesProductList
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.CategoriesTabList
import com.norvevex.mcdonalds.core_ui.compose.commons.base.animation.VerticallyAnimatedVisibility
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * Scroll offset in pixels, passed with the target index when the product list is scrolled to a
 * section.
 */
private const val SCROLL_ITEM_OFFSET = 50

@Composable
internal fun MenuCategoriesProducts(
  modifier: Modifier = Modifier,
  menuCategories: List<CategoryMenuUI>,
  isSearchBarFocused: Boolean,
  viewModel: MenuCategoriesProductsUiViewModel = hiltViewModel(),
  onChangeSection: (position: Int) -> Unit,
  onClickProduct: (product: CategoryProduct) -> Unit
) {
  val uiState by viewModel.state.collectAsState(MenuCategoriesProductsUiViewModel.UiState())
  val listSectionsState = rememberLazyListState()
  val listItemsState = rememberLazyListState()
  // Starts true so the first index collected also scrolls the product list. A tab click sets it
  // again, and the collector clears it.
  var sectionsIsClicked by remember { mutableStateOf(true) }

  // SideEffect runs after every successful recomposition, so these intents are sent again each
  // time, not just once.
  SideEffect {
    // Preselect the section that is marked as selected, if any
    menuCategories.indexOfFirst { it.section.isSelected }.takeIf { it != -1 }?.let { index ->
      viewModel.sendIntent(MenuCategoriesProductsUiViewModel.UiIntent.SetPostScrollIndexItemByDefault(index))
    }
    // While the flag is unset, it is sent the current focus state.
    if (!uiState.justClearFocus) {
      viewModel.sendIntent(MenuCategoriesProductsUiViewModel.UiIntent.SetIfIsAfterClearFocus(isSearchBarFocused))
    } else {
      // Once the flag is set and focus no longer matches it, reselect the section of the first
      // visible product, then clear the flag.
      if (uiState.justClearFocus != isSearchBarFocused) {
        viewModel.sendIntent(MenuCategoriesProductsUiViewModel.UiIntent.SetPostScrollIndexItemByDefault(
          menuCategories[listItemsState.firstVisibleItemIndex].section.position))
        viewModel.sendIntent(MenuCategoriesProductsUiViewModel.UiIntent.SetIfIsAfterClearFocus(false))
      }
    }
  }

  // Keyed on Unit, so this collector starts once. snapshotFlow emits whenever the observed index
  // changes. collectLatest cancels a scroll still in progress when a newer index arrives.
  LaunchedEffect(key1 = Unit) {
    snapshotFlow { uiState.postScrollIndexItem }
      .filter { it >= 0 }
      .collectLatest { selectedIndex ->
        onChangeSection(selectedIndex)

        listSectionsState.animateScrollToItem(selectedIndex)
        // A scroll that the product list made itself is not pushed back to that list.
        if (sectionsIsClicked) {
          listItemsState.animateScrollToItem(selectedIndex, SCROLL_ITEM_OFFSET)
          sectionsIsClicked = false
        }
      }
  }
  Column(modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Tabs collapse over 300 ms while the search bar is focused.
    VerticallyAnimatedVisibility(durationMillis = 300, isVisible = !isSearchBarFocused) {
      CategoriesTabList(
        sectionsListState = listSectionsState,
        menuCategories = menuCategories,
        selectedIndex = uiState.postScrollIndexItem,
        onClick = { position ->
          sectionsIsClicked = true
          viewModel.sendIntent(MenuCategoriesProductsUiViewModel.UiIntent.SetPostScrollIndexItemByDefault(position))
        }
      )
    }

    Divider()

    CategoriesProductList(
      itemsListState = listItemsState,
      menuCategories = menuCategories,
      onClickProduct = { onClickProduct(it) },
      onPostScroll = {
        viewModel.sendIntent(MenuCategoriesProductsUiViewModel.UiIntent.SetPostScrollIndexItemByDefault(menuCategories[listItemsState.firstVisibleItemIndex].section.position))
      }
    )
  }
}
