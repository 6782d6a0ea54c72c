/*
 * Renders a cart item's loyalty points as text with a loyalty icon, and previews that view with a
 * sample item.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.epoxy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.ProductCartUiItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText

@Composable
fun LoyaltyPrice (
    item: ProductCartUiItem?,
) {
    // The value always shows as a negative amount, such as 700 becoming "-700"; a null item or
    // null points goes through orZero before the minus sign is added.
    val points = "-${item?.points.orZero()}"
    // The icon sits beside the text at a fixed size, with a small gap between them.
    DrawableText(
        text = points,
        drawableId = R.drawable.loyalty_icon_black,
        textStyle = typoBody,
        drawableSize = dimen16,
        drawablePadding = spacing2,
    )
}

@Preview
@Composable
private fun LoyaltyPricePreview() {
    // Only points and isPayWithPoints matter to this view; the other fields are filled just to
    // build a valid item.
    val previewItem =  ProductCartUiItem(
        id = "123",
        productName = "McPollo",
        productImageUrl = "",
        productPriceText = "",
        totalQty = 1,
        totalItems = 1,
        productCart = "",
        recommendationName = null,
        isProductRemovable = false,
        isPayWithPoints = true,
        points = 700
    )
    // The white box sized to its content gives the preview a plain background, and the text is
    // anchored at the top-left.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        LoyaltyPrice(previewItem)
    }
}
