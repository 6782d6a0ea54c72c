/*
 * Renders a scrolling list of menu categories, each shown as a title followed by its products.
 * CategoriesProductList collects the price-visibility flag from the view model and passes it, with
 * the click callback, down to MenuProductsWithTitle. That composable emits one CategoryProductItem
 * per product. The caller owns the scroll state and is told about every nested post-scroll pass.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryMenuUI
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryProduct
import com.torravio.mcdonaldsbr.ui.fragments.home.home.compose.ProductPriceVisibilityViewModel
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2

@Composable
fun CategoriesProductList(
    menuCategories: List<CategoryMenuUI>,
    itemsListState: LazyListState,
    model: ProductPriceVisibilityViewModel = hiltViewModel(),
    onClickProduct: (CategoryProduct) -> Unit,
    onPostScroll: () -> Unit
) {
    // Prices stay hidden until the flow emits, because false is the initial value.
    val showPrices by model.showPrices.collectAsState(false)
    LazyColumn(
        modifier = Modifier.nestedScroll(
            connection = object : NestedScrollConnection {
                override fun onPostScroll(
                    consumed: Offset, available: Offset, source: NestedScrollSource,
                ): Offset {
                    // Runs on every post-scroll dispatch, flings included, so the callback should
                    // be cheap.
                    onPostScroll()
                    // Returns the default result, which consumes nothing, so parent scrolling is
                    // unaffected.
                    return super.onPostScroll(consumed, available, source)
                }
            }
        ),
        state = itemsListState
    ) {
        // Section ids are the lazy keys, so they must be unique across menuCategories or
        // LazyColumn throws.
        itemsIndexed(
            items = menuCategories,
            key = { _, category -> category.section.id }
        ) {index, category ->
            val isFirstItem by remember(index) { derivedStateOf { index == 0 } }
            // Index 0 gets spacing16 above it, and every later category, such as index 2, gets
            // spacing32.
            Spacer(modifier = Modifier.height(if(isFirstItem) spacing16 else spacing32))
            MenuProductsWithTitle(category, showPrices, onClickProduct)
        }
    }
}

@Composable
fun MenuProductsWithTitle(category: CategoryMenuUI, showPrices: Boolean, onClickProduct: (CategoryProduct) -> Unit) {
    Column {
        Text(text = category.section.title, modifier = Modifier.padding(start = spacing16), style = typoH2)
        // All products of a category compose at once inside one lazy item. An empty product list
        // leaves only the title.
        for (menuProduct in category.products) {
            CategoryProductItem(menuProduct, showPrices, onClickProduct)
        }
    }
}
