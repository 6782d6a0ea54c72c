/*
 * Renders one product as a column that stacks the image, the name, an optional promo bubble and
 * the description. Every value comes from a single nullable ProductLiteItem, so a null item still
 * lays out the whole column, with blank text and no bubble.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.BlueShippingPromoBubble
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductLiteItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.tags.ProductDetailTags
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen200
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing5
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2

@Composable
fun ProductLiteComposable(
    item: ProductLiteItem?,
) {
    // The column's vertical padding adds to the image's own top padding, so the image starts 2 ×
    // spacing24 below the column's outer edge.
    Column(
        modifier = Modifier
            .padding(horizontal = spacing16, vertical = spacing24)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is centred, while the other children stay start-aligned. The fixed height of
        // dimen200 with ContentScale.Inside keeps the slot the same size and never scales a small
        // image up. A null contentDescription hides the image from accessibility services.
        AsyncImage(
            model = item?.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(top = spacing24, bottom = spacing12)
                .fillMaxWidth()
                .height(dimen200)
                .align(Alignment.CenterHorizontally),
            placeholder = painterResource(id = R.drawable.ic_ecommerce_placeholder),
            contentScale = ContentScale.Inside
        )
        // If the item or its name is null, this falls back to an empty string, so the tagged name
        // Text stays in the layout.
        Text(
            text = item?.name ?: "",
            modifier = Modifier
                .padding(bottom = spacing8)
                .setTag(ProductDetailTags.PRODUCT_NAME_TEXT),
            style = typoH2
        )
        // The bubble is composed only when both the item and its promo are non-null. Otherwise no
        // space is reserved for it, and the description follows the name directly.
        item?.promo?.let { promo ->
            BlueShippingPromoBubble(text = promo.text)
        }
        // This uses the same empty-string fallback as the name, and its top spacing5 adds to the
        // name's spacing8 bottom padding.
        Text(
            text = item?.description ?: "",
            modifier = Modifier
                .padding(vertical = spacing5)
                .setTag(ProductDetailTags.PRODUCT_DESCRIPTION_TEXT),
            style = typoBodySecondary
        )
    }
}
