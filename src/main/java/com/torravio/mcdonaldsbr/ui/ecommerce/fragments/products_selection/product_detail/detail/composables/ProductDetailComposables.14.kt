package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.tags.ProductDetailTags
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.grey
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary

/**
 * Quantity stepper shown as minus, count, plus. Limits are inclusive, and changes are only
 * reported through onChangeValue, so the caller owns value and must pass the new one back for the
 * count to change.
 */
@Composable
fun AddItemButton(
    value: Int,
    min: Int = 0,
    max: Int = Int.MAX_VALUE,
    onChangeValue: (Int) -> Unit,
    config: AddItemButtonConfig,
) {

    Row(
        modifier = Modifier
            .border(dimen1, textPrimary, RoundedCornerShape(20.dp))
            .height(config.height)
            .padding(horizontal = config.padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = R.drawable.ic_minus),
            contentDescription = null,
            modifier = Modifier
                .clickable { if (min <= value - 1) onChangeValue(value - 1) }
                .size(config.iconSize)
                .setTag(ProductDetailTags.BT_DEL),
            colorFilter =
            if (value <= min) ColorFilter.tint(grey) else null
        )

        Text(
            text = value.toString(),
            modifier = Modifier
                .width(config.textWidth)
                .setTag(ProductDetailTags.CURRENTQ_TEXT),
            textAlign = TextAlign.Center,
            style = config.textStyle
        )

        Image(
            painterResource(id = R.drawable.ic_add),
            contentDescription = null,
            modifier = Modifier
                .clickable { if (value + 1 <= max) onChangeValue(value + 1) }
                .size(config.iconSize)
                .setTag(ProductDetailTags.BT_ADD),
            colorFilter =
            if (value >= max) ColorFilter.tint(grey) else null
        )
    }
}

@Composable
private fun ProductDetailCustomizationPreview(
    @PreviewParameter(ProductDetailCustomizationPreviewProvider::class)
    state: ProductDetailCustomizationContract.UiState,
) {
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Every action is a no-op, so this preview renders layout only.
        ProductDetailMainContent(
            state,
            ProductDetailCustomizationViewActions(
                onCloseActivity = {},
                onResumeClick = {},
                onClickFavorite = {},
                onShowWraplessDetail = {},
                onWraplessChanged = {},
                onSelectIngredient = {},
                onDeselectIngredient = {},
                onTabSelected = {},
                onIndexTabSelected = {},
                onSelectMissingOption = {},
                onChangeSelectionState = {},
                onChangeQuantity = {},
            )
        )
    }
}
