/*
 * Renders a cart item's loyalty-points cost as negated text with a leading loyalty icon, with a
 * preview that draws it for a sample redeemable item.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.cart_ui.R
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration

/**
 * Shows the item's points after a minus sign; a null item or null points goes through orZero, so
 * the text after the minus comes from that extension.
 */
@Composable
fun LoyaltyPrice(productCartUiItem: ProductCartUiItem?) {
    // The icon sits at the start of the text, sized by dimen16 and separated from it by spacing2,
    // with the text in typoBody style.
    DrawableText(
        text = "-${productCartUiItem?.points.orZero().toString()}",
        textConfig = DrawableTextConfiguration.TextConfiguration(
            textStyle = { typoBody }),
        drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
            drawableStart = R.drawable.loyalty_icon_black,
            startDrawableSize = { dimen16 },
            drawablePadding = { spacing2 }
        )
    )
}

/**
 * Preview renders at 300dp wide with the preview background turned on.
 */
@Composable
@Preview(showBackground = true, widthDp = 300)
private fun LoyaltyPricePreview() {
    // With points = 700 this preview renders "-700".
    val productCartUiItem = ProductCartUiItem(
        id = "123",
        name = "McPollo",
        imageUrl = "",
        formattedPrice = "",
        quantity = 1,
        maxQuantity = 1,
        options = "",
        promotionPrice = null,
        isPromo = false,
        isRedeemable = true,
        points = 700,
        isAdvanceSale = false,
        productType = ProductType.REGULAR,
    )

    // The box sizes to its content and paints it white, so the black icon and text show against a
    // fixed light colour.
    Box(modifier = Modifier
        .wrapContentSize()
        .background(color = white)){
        LoyaltyPrice(productCartUiItem)
    }
}
