package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.themes.Dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.Dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.Dimen50
import com.norvevex.mcdonalds.core_ui.compose.themes.Spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.Spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.TypoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.TypoH3Thin
import com.norvevex.mcdonalds.core_ui.compose.themes.White
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.BottomSheet
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.BottomSheetOptions

/**
 * Bottom sheet for product detail: the header holds quantity and price, the footer holds the pay,
 * add-to-cart and save-combo actions.
 */
@Composable
fun ProductDetailBottomSheet(
    onQuantityProductChanged: (Int) -> Unit,
    state: ProductDetailCustomizationContract.UiState,
    onPayNow: () -> Unit,
    onAddToCart: () -> Unit,
    onSaveMenuOfCombo: () -> Unit,
) {
    val product = state.product
    // The footer reads the buttons' enabled state, the editing flag and the selected menu of the
    // combo directly from the UI state, so this sheet only forwards callbacks and holds no state
    // of its own.
    BottomSheet(
        header = { ProductDetailBottomSheetHeader(product, onQuantityProductChanged) },
        footer = {
            ProductDetailBottomSheetFooter(
                customization = state.selectedItemMenuOfCombo,
                areButtonsEnabled = state.areButtonsEnabled,
                isEditing = state.isEditing,
                onSaveMenuOfCombo = onSaveMenuOfCombo,
                onPayNow = onPayNow,
                onAddToCart = onAddToCart
            )
        },
        options = BottomSheetOptions(false, false)
    )
}

@Composable
private fun ProductDetailBottomSheetHeader(
    item: ProductItem?,
    onQuantityProductChanged: (Int) -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = Spacing16, vertical = Spacing20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight of 1 lets the quantity stepper take all width left over after the price text
        // is measured, which pushes the price to the end of the row.
        Box(modifier = Modifier
            .weight(1f)
            .background(White), contentAlignment = Alignment.TopStart) {
            // A null item falls back through orZero to quantity, minCount and maxCount of 0, so
            // the stepper still renders while the product is loading instead of the header being
            // skipped.
            AddItemButton(
                quantity = item?.quantity.orZero(),
                minCount = item?.minCount.orZero(),
                maxCount = item?.maxCount.orZero(),
                onQuantityChanged = { onQuantityProductChanged(it) },
                config = AddItemButtonConfig(
                    buttonSize = Dimen40,
                    textPadding = Spacing16,
                    iconSize = Dimen24,
                    squareSize = Dimen50,
                    typography = TypoH3Thin,
                    squareBackground = null
                )
            )
        }

        // A null item or price shows an empty string, which keeps the price slot in the row
        // without placeholder text.
        Text(
            text = item?.price.orEmpty(),
            style = TypoH2,
        )
    }
}
