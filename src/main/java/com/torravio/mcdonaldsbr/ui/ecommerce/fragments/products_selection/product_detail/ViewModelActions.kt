package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import androidx.fragment.app.Fragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.ProductDetailCustomizationViewActions
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogFragment

/**
 * Maps each customization callback to one UiIntent sent through the view model, so the composables
 * hold no state logic and every change goes through sendIntent.
 */
fun ProductDetailCustomizationViewModel.buildProductDetailCustomizationAction() =
    ProductDetailCustomizationAction(
        onSingleOptionClick = { item ->
            sendIntent(UiIntent.OnSingleSelectedCustomization(item))
        },
        toggleOptionClick = { item ->
            sendIntent(UiIntent.OnCheckedCustomization(item))
        },
        quantityChanged = { item, quantity ->
            sendIntent(UiIntent.OnChangedQtyCustomization(item, quantity))
        },
        onSelectedChoice = {
            sendIntent(UiIntent.OnSelectChoiceCustomization(it))
        },
        onShowHiddenItems = {
            sendIntent(UiIntent.OnShowHiddenItems)
        },
        onSaveItems = {
            sendIntent(UiIntent.OnSaveCustomization)
        },
        onBack = {
            sendIntent(UiIntent.OnBackCustomization)
        },
        onClose = {
            sendIntent(UiIntent.OnCloseCustomization)
        }
    )

/**
 * Same mapping for the product detail screen. The fragment is taken only for onInfoClick, which
 * opens a dialog directly instead of sending an intent.
 */
fun ProductDetailCustomizationViewModel.buildProductDetailCustomizationViewActions(
    fragment: Fragment
): ProductDetailCustomizationViewActions =
    ProductDetailCustomizationViewActions(
        onBackPressed = {
            sendIntent(UiIntent.OnBackPressed)
        },
        onQuantityChanged = {
            sendIntent(UiIntent.OnQuantityProductChanged(it))
        },
        onPayNow = {
            sendIntent(UiIntent.OnPayNow)
        },
        onAddToCart = {
            sendIntent(UiIntent.OnAddToCart)
        },
        onClickOption = {
            sendIntent(UiIntent.OnClickOptionGroupSize(it))
        },
        onCustomizeItem = {
            sendIntent(UiIntent.OnCustomizeItem(it))
        },
        onCustomizeSecondLevel = {
            sendIntent(UiIntent.OnCustomizeSecondLevel(it))
        },
        onInfoClick = {
            fragment.showDialog(
                WebViewDialogFragment.newInstance(it)
            )
        },
        onSaveSelectedSizeAsDefault = {
            sendIntent(UiIntent.SaveSelectedSizeByDefault(it))
        },
        onOpenMenuOfCombo = {
            sendIntent(UiIntent.OnOpenMenuOfCombo(it))
        },
        onCloseMenuOfCombo = {
            sendIntent(UiIntent.OnCloseMenuOfCombo)
        },
        onSaveMenuOfCombo = {
            sendIntent(UiIntent.OnSaveMenuOfCombo)
        }
    )
