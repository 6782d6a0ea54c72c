package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductItem
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar

/**
 * Product detail screen: app bar, scrollable product sections, a shadow band and a bottom sheet
 * for quantity, payment and cart actions.
 */
@Composable
fun ProductAllItemsContent(
    state: ProductDetailCustomizationContract.UiState,
    actions: ProductDetailCustomizationViewActions
) {
    // The product may be null; each section below receives it as is and handles the null itself.
    val productItem = state.product
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (topBar, productContent, bottomSheet, shadowBox) = createRefs()
        // These heights only place the guidelines; the bottom sheet's own height comes from its
        // content, not from bottomSheetHeight.
        val shadowHeight = 180.dp
        val bottomSheetHeight = 100.dp

        // Guidelines are measured up from the parent's bottom: 180.dp from the bottom sits above
        // 100.dp from the bottom, giving the shadow an 80.dp band.
        val bottomGuideline = createGuidelineFromBottom(shadowHeight)
        val bottomGuideline2 = createGuidelineFromBottom(bottomSheetHeight)

        Box(modifier = Modifier.constrainAs(topBar) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            width = Dimension.fillToConstraints
        }) {
            // A missing category name shows an empty title rather than hiding the app bar.
            val categoryName = state.categoryName ?: ""
            TopSimpleBackAppBar(categoryName) {
                actions.onBack.invoke()
            }
        }

        // The content runs from the app bar down to the top of the bottom sheet, so scrolling
        // stops above the sheet instead of going under it.
        Box(modifier = Modifier.constrainAs(productContent) {
            top.linkTo(topBar.bottom)
            bottom.linkTo(bottomSheet.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }) {

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = spacing16)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {

                    ProductDetailOverview(productItem)
                    ProductDetailSimpleAlert(productItem)
                    GPayPromoAlert(state.gPayPromoConfig)
                    ProductDetailAdvanceSales(
                        productItem,
                        productItem?.alertWithTitleConfig,
                        actions
                    )
                    ProductDetailSizes(
                        productItem,
                        actions
                    )
                    ComboOfComboOptionGroup(
                        productItem,
                        state.isFlowA,
                        actions
                    )
                    Spacer(modifier = Modifier.size(dimen64))
                }
            )
        }

        // The shadow sits between the two bottom guidelines, just above the bottom sheet
        RoundedShadowBox(
            Modifier.constrainAs(shadowBox) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(bottomGuideline)
                bottom.linkTo(bottomGuideline2)
            }
        )

        // Pinned to the parent's bottom with no top link, so the sheet takes its natural height
        // and the content box above adapts to it.
        Box(modifier = Modifier.constrainAs(bottomSheet) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }) {
            ProductDetailBottomSheet(
                actions.onQuantityProductChanged,
                state,
                actions.onPayNow,
                actions.onAddToCart,
                actions.onSaveMenuOfCombo
            )
        }

    }
}
