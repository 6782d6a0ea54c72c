package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar

/**
 * Detail screen for a menu item chosen inside a combo: top bar, scrolling customization list, and
 * a bottom sheet that saves the combo choice.
 */
@Composable
fun BodyDetailWithMenuOfComboSelected(
    state: ProductDetailCustomizationContract.UiState,
    actions: ProductDetailCustomizationViewActions
) {

    val selectedItem = state.selectedItemMenuOfCombo

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val (topBar, content, footer, shadow) = createRefs()
        Box(modifier = Modifier.constrainAs(topBar) { top.linkTo(parent.top) }) {
          // An empty title is shown while no menu item is selected.
          TopSimpleBackAppBar(
              title = selectedItem?.selectedTitle ?: "",
              onBackPressed = { actions.onBack() }
          )
        }

        // Pinned between the top bar and the footer so the scrolling content ends where the bottom
        // sheet begins instead of running underneath it.
        Box(modifier = Modifier.constrainAs(content) {
            top.linkTo(topBar.bottom)
            bottom.linkTo(footer.top)
        }) {

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = spacing16)
                    .fillMaxWidth()
            ) {
                // Falls back to the placeholder drawable when the image fails to load, including
                // when the selected item is null.
                AsyncImage(
                    modifier = Modifier
                        .padding(
                            top = spacing24,
                            bottom = spacing12
                        )
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    error = painterResource(id = R.drawable.ic_ecommerce_placeholder),
                    contentDescription = null,
                    model = selectedItem?.image
                )
                Text(
                    text = stringResource(id = R.string.ecommerce_product_combo_customization_title),
                    modifier = Modifier
                        .padding(bottom = spacing8),
                    style = typoH2
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the first option's groups are rendered; with no selected item, no
                    // options or an empty list, nothing is shown and the column stays empty.
                    selectedItem?.options?.firstOrNull()?.optionGroups?.forEach { customization ->
                        DetailProductCustomizationFactory(customization, state.isFlowA, actions)
                    }
                }

                // Trailing space so the last customization can scroll clear of the shadow and
                // bottom sheet that overlap the lower edge.
                Spacer(modifier = Modifier.size(dimen64))
            }
        }
        // The shadow sits between these two guidelines, behind the bottom sheet
        val shadowTop = createGuidelineFromBottom(180.dp)
        // Both guidelines are measured from the parent's bottom, so the shadow band is 80dp tall
        // and spans from 180dp to 100dp above the bottom edge.
        val shadowBottom = createGuidelineFromBottom(100.dp)
        RoundedShadowBox(
            modifier = Modifier.constrainAs(shadow) {
                top.linkTo(shadowTop)
                bottom.linkTo(shadowBottom)
            }
        )
        // Declared after the shadow so it draws above it; anchored only to the parent's bottom, so
        // its height follows its own content.
        Box(
            modifier = Modifier
                .constrainAs(footer) { bottom.linkTo(parent.bottom) }
        ) {
            ProductDetailBottomSheet(
                onQuantityProductChanged =
                    actions.onQuantityProductChanged,
                productUiState = state,
                onPayNow = actions.onPayNow,
                onAddToCart = actions.onAddToCart,
                onSaveMenuOfCombo = actions.onSaveMenuOfCombo
            )
        }
    }
}
