package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.CustomizeState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments.hasAnyCondimentSelected
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments.DetailProductCondimentsCompleted
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.condiments.DetailProductCondimentsDefault
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType

@Composable
private fun DetailProductCustomizationFactory(
    customization: OptionGroupCustomization,
    isFlowA: Boolean,
    actions: ProductDetailCustomizationViewActions
) {
    // Same state mapping as ProductDetailCustomizeIngredients but without the condiment branch, so
    // condiment groups passed here render with the generic customization cards.
    when (customization.customizeState) {
        CustomizeState.RequiredInitilized -> DetailProductCustomizationDefault(customization, actions.onCustomizeItem)
        // Non-required groups go straight to the completed view here, even when nothing is
        // selected.
        CustomizeState.RequiredMain,
        CustomizeState.RequiredChanged, CustomizeState.NoRequired ->
            DetailProductCustomizationCompleted(
                customization,
                isFlowA,
                actions.onCustomizeItem,
                actions.onCustomizeSecondLevel
            )
        else -> {}
    }
}

@Composable
fun RoundedShadowBox(modifier: Modifier = Modifier) {
    // Draws no content of its own; the size and placement come entirely from the caller's
    // modifier.
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.Black.copy(alpha = 0.2f) // Ajusta la opacidad de la sombra según necesites
                    )
                ),
                shape = RoundedCornerShape(topStartPercent = 20, topEndPercent = 20)
            )
    )
}

@Composable
fun ProductDetailCustomizeIngredients(item: OptionGroupCustomization, isFlowA: Boolean,
                                      onCustomizeItem : (OptionGroupCustomization) -> Unit,
                                      onCustomizeSecondLevel : (OptionGroupCustomization) -> Unit,) {
    // Maps each customization state to its card: initialized groups show the default prompt,
    // required-main and required-changed show the completed summary, and non-required groups defer
    // to the type-specific rule. Any other state renders nothing.
    when (item.customizeState) {
        CustomizeState.RequiredInitilized -> {
            ProductDetailIngredientsInitialized(item, onCustomizeItem)
        }
        CustomizeState.RequiredMain, CustomizeState.RequiredChanged -> {
            ProductDetailIngredientsRequiredChanged(item, isFlowA, onCustomizeItem, onCustomizeSecondLevel)
        }
        CustomizeState.NoRequired -> {
            ProductDetailIngredientsNotRequired(item, isFlowA, onCustomizeItem, onCustomizeSecondLevel)
        }
        else -> {}
    }
}

@Composable
private fun ProductDetailIngredientsInitialized(customization: OptionGroupCustomization, onCustomizeItem : (OptionGroupCustomization) -> Unit){
    // Condiment groups use their own default card; every other group type shares the generic
    // customization card.
    if (customization.type == OptionGroupType.Condiments) {
        DetailProductCondimentsDefault(customization, onCustomizeItem)
    }else{
        DetailProductCustomizationDefault(customization, onCustomizeItem)
    }
}

@Composable
private fun ProductDetailIngredientsRequiredChanged(customization: OptionGroupCustomization, isFlowA: Boolean,
                                                    onCustomizeItem : (OptionGroupCustomization) -> Unit,
                                                    onCustomizeSecondLevel : (OptionGroupCustomization) -> Unit,){
    // Second-level customization is only offered for non-condiment groups; the condiment card
    // receives only onCustomizeItem.
    if (customization.type == OptionGroupType.Condiments) {
        DetailProductCondimentsCompleted(customization, onCustomizeItem)
    }else{
        DetailProductCustomizationCompleted(customization, isFlowA, onCustomizeItem, onCustomizeSecondLevel)
    }
}

@Composable
private fun ProductDetailIngredientsNotRequired(customization: OptionGroupCustomization, isFlowA: Boolean,
                                                onCustomizeItem : (OptionGroupCustomization) -> Unit,
                                                onCustomizeSecondLevel : (OptionGroupCustomization) -> Unit,){
    // Condiment groups are the only type whose display here depends on the current selection; any
    // other non-required group always renders as completed.
    if (customization.type == OptionGroupType.Condiments) {
        // Optional condiments show the completed view once any of them is selected
        if (hasAnyCondimentSelected(customization)) {
            DetailProductCondimentsCompleted(customization, onCustomizeItem)
        } else {
            DetailProductCondimentsDefault(customization, onCustomizeItem)
        }
    }else{
        DetailProductCustomizationCompleted(customization, isFlowA, onCustomizeItem, onCustomizeSecondLevel)
    }
}
