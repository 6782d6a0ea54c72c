package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductItem
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3

@Composable
private fun ComboOfComboOptionGroup(
    product: ProductItem?,
    isFlowA: Boolean,
    actions: ProductDetailCustomizationViewActions

) {
    // A null product or null group list both become an empty list, so the title and rows are
    // skipped together.
    val optionGroupCustomization = product?.optionGroupCustomization.orEmpty()

    if (optionGroupCustomization.isNotEmpty()) {
        Text(
            text = stringResource(R.string.ecommerce_product_combo_customization_title),
            modifier = Modifier.padding(top = spacing16, bottom = spacing24),
            style = typoH3
        )
    } else return

    // Each group is drawn in list order, and the isComboOfCombo flag alone decides which
    // composable and callbacks it gets.
    optionGroupCustomization.forEach { customization ->
        if (customization.isComboOfCombo) {
            DetailItemComboOfCombos(
                    customization,
                    isFlowA,
                    onOpenMenuOfCombo = actions.onOpenMenuOfCombo,
                    onCustomizeItem = actions.onCustomizeItem
            )
        } else {
            ProductDetailCustomizeIngredients(
                    customization,
                    isFlowA,
                    onCustomizeItem = actions.onCustomizeItem,
                    onCustomizeSecondLevel = actions.onCustomizeSecondLevel
            )
        }
    }
}


@Composable
private fun ProductDetailSizes(
    product: ProductItem?,
    actions: ProductDetailCustomizationViewActions

) {
    // A null product gives an empty list, which hides the size title and row.
    val sizeList = product?.optionGroupSize.orEmpty()

    if (sizeList.isNotEmpty()) {
        Text(
            stringResource(R.string.ecommerce_product_size_selection_title),
            modifier = Modifier.padding(top = spacing16, bottom = spacing24),
            style = typoH3
        )

        LazyRow {
            // Keys come from each size's hashCode, so two sizes that hash equal would give the
            // LazyRow duplicate keys, which it rejects at runtime.
            items(
                    sizeList,
                    key = { it.hashCode() }
            ) { size ->
                ProductDetailSizeItem(size, actions)
            }
        }

        // Reports the preselected size (or null when none is selected)
        actions.saveSelectedSizeByDefault(sizeList.firstOrNull { it.isSelected })
    }
}
