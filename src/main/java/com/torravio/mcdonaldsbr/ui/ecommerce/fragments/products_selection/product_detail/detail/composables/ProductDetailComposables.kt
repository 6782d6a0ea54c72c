package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract

/**
 * Border widths differ so a selected option group stands out from unselected ones.
 */
private val optionGroupSizeDp = 62.dp
private val optionGroupBorderSelected = 4.dp
private val optionGroupBorderUnselected = 2.dp

@Composable
fun ProductDetailMainContent(
    state: ProductDetailCustomizationContract.UiState,
    actions: ProductDetailCustomizationViewActions
) {
    // Read once into a local so both branches test the same value.
    val selectedItemMenuOfCombo = state.selectedItemMenuOfCombo
    // Renders nothing when product is null and no combo item is selected; a selected combo item
    // takes precedence over the full product view.
    when {
        //Menú principal solo se muestra esta sección
        state.product != null && selectedItemMenuOfCombo == null -> {
            ProductAllItemsContent(state, actions)
        }
        // An item of the combo menu is selected
        selectedItemMenuOfCombo != null -> {
            BodyDetailWithMenuOfComboSelected(state, actions)
        }
    }
}
