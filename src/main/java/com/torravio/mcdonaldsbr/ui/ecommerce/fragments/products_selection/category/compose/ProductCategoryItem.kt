/*
 * Renders one product of a category list as a full-width tappable item: an image beside a text
 * column holding an optional promo bubble, the name and the price, with a divider below. A tap
 * anywhere on the item passes the same product back through onClickProduct, so the caller decides
 * what a tap does. A preview builds a sample product with a promo and renders it on a white
 * background with showPrice set to false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.PromoProductItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.BlueShippingPromoBubble
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryProduct
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen88
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun CategoryProductItem(product: CategoryProduct, showPrice: Boolean, onClickProduct: (CategoryProduct) -> Unit) {

    // remember keeps one interaction source across recompositions, so the ripple state is not
    // recreated on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    // Putting clickable on the outer column makes the image, the texts and the divider a single
    // tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onClickProduct(product) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The image sits in a fixed dimen88 square and is scaled to the box width while
            // keeping its aspect ratio.
            AsyncImage(
                model = product.imageUrl,
                contentDescription = "Product Image",
                modifier = Modifier
                    .size(dimen88),
                contentScale = ContentScale.FillWidth,
            )
            // The height matches the image, so Arrangement.Center centres the texts against the
            // image; the horizontal padding separates them from it.
            Column(
                modifier = Modifier
                    .height(dimen88)
                    .padding(horizontal = spacing16),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            )
            {
                // The bubble appears only when promo is non-null, but the spacer below is always
                // drawn, so the name keeps an 8 gap above it either way.
                product.promo?.let { BlueShippingPromoBubble(text = it.text) }
                Spacer(modifier = Modifier.height(spacing8))
                Text(
                    text = product.name,
                    style = typoBody,
                    color = textPrimary
                )
                // The price and its spacer are passed as content to Visible with showPrice as its
                // condition.
                Visible(
                     showPrice
                ) {
                    Spacer(modifier = Modifier.height(spacing8))
                    Text(
                        text = product.price,
                        style = typoBodyBold,
                        color = textPrimary
                    )
                }
            }
        }
        // The divider is inside the outer column and below the padded row, so it spans the full
        // width without the row's padding.
        Divider()
    }

}

@Preview(showBackground = true)
@Composable
fun MenuItemPreview() {
    val fakeProduct = getFakeProduct()
    Box(
        modifier = Modifier
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        // With showPrice false the price block is not requested, and the empty lambda ignores
        // taps.
        CategoryProductItem(fakeProduct, false) {}
    }
}

/**
 * The long name shows how the name text behaves in the fixed-height column, and the promo makes
 * the preview include the bubble.
 */
private fun getFakeProduct(
) = CategoryProduct(
    id = "1",
    name = "Producto McCombos Bacon Tomate Lechuga + Poster + Poster + Poster + Poster +",
    price = "$00.00 ",
    imageUrl = "https://images.example/catalog/product.png",
    description = "",
    promo = PromoProductItem(
        id = "111111",
        text = "Envio gratis",
        NewPromotionType.ShippingPercentage
    )
)
