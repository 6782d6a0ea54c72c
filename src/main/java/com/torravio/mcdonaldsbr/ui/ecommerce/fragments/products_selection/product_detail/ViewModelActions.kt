/*
 * Turns UI callbacks for the product detail and customization screens into view model intents,
 * using two extension builders on ProductDetailCustomizationViewModel. Each returned object is a
 * bundle of lambdas that the UI invokes. Most lambdas pass the user's event, with any item or
 * value, to sendIntent as a UiIntent, so state changes stay in the view model's intent handling.
 * The one exception is the advance sale callback, which opens a web view dialog directly on a
 * fragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import androidx.fragment.app.Fragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.ProductDetailCustomizationViewActions
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogFragment

/**
 * Builds the callbacks for the customization panel, and all eight forward to sendIntent. Item and
 * quantity arguments are copied into the matching intent, while callbacks without arguments send
 * object intents; onClose maps to OnCloseCustomization.
 */
fun ProductDetailCustomizationViewModel.buildProductDetailCustomizationAction() =
    ProductDetailCustomizationAction(
        onSingleSelectedCustomization = { item ->
            sendIntent(UiIntent.OnSingleSelectedCustomization(item))
        },
        onCheckedCustomization = { item ->
            sendIntent(UiIntent.OnCheckedCustomization(item))
        },
        onChangedQtyCustomization = { item, quantity ->
            sendIntent(UiIntent.OnChangedQtyCustomization(item, quantity))
        },
        onSelectChoiceCustomization = {
            sendIntent(UiIntent.OnSelectChoiceCustomization(it))
        },
        onShowHiddenItems = {
            sendIntent(UiIntent.OnShowHiddenItems)
        },
        onSaveCustomization = {
            sendIntent(UiIntent.OnSaveCustomization)
        },
        onBackCustomization = {
            sendIntent(UiIntent.OnBackCustomization)
        },
        onClose = {
            sendIntent(UiIntent.OnCloseCustomization)
        }
    )

/**
 * Builds the main detail screen callbacks and takes a fragment only for onAdvanceSaleClicked,
 * whose argument goes to WebViewDialogFragment.newInstance and bypasses the view model. That
 * lambda captures the fragment, so the returned object holds a reference to it.
 */
fun ProductDetailCustomizationViewModel.buildProductDetailCustomizationViewActions(
    fragment: Fragment
): ProductDetailCustomizationViewActions =
    ProductDetailCustomizationViewActions(
        onBackPressed = {
            sendIntent(UiIntent.OnBackPressed)
        },
        onQuantityProductChanged = {
            sendIntent(UiIntent.OnQuantityProductChanged(it))
        },
        onPayNow = {
            sendIntent(UiIntent.OnPayNow)
        },
        onAddToCart = {
            sendIntent(UiIntent.OnAddToCart)
        },
        onClickOptionGroupSize = {
            sendIntent(UiIntent.OnClickOptionGroupSize(it))
        },
        onCustomizeItem = {
            sendIntent(UiIntent.OnCustomizeItem(it))
        },
        onCustomizeSecondLevel = {
            sendIntent(UiIntent.OnCustomizeSecondLevel(it))
        },
        onAdvanceSaleClicked = {
            fragment.showDialog(
                WebViewDialogFragment.newInstance(it)
            )
        },
        saveSelectedSizeByDefault = {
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
