/*
 * Renders one favorite product as a fixed-width column: a round framed image, a check badge over
 * it when the product is selected, and the product name below. FavoriteProductItemComposable reads
 * all of its data from the FavoriteProduct it is given. isSelected drives three things at once:
 * the badge, the bold name style and, through ProductImage, the frame's border width and colour.
 * Tapping the image area reports product.code through onClickProduct. The item keeps no state and
 * never changes selection itself, so the caller must pass an updated product before the selected
 * look can change. Test tags are set on the column, image, badge and name.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.tag.FavoriteProductsTags
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen50
import com.norvevex.mcdonalds.core_ui.compose.themes.grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing64
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

@Composable
fun FavoriteProductItemComposable(
    product: FavoriteProduct,
    onClickProduct: (code: Int) -> Unit
) {
    // Width is fixed at 96 dp while height wraps its content, so a long name wraps onto more lines
    // instead of widening the item.
    Column(
        modifier = Modifier
            .width(96.dp)
            .wrapContentHeight()
            .setTag(FavoriteProductsTags.FAVORITE_PRODUCT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Imagen
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onClickProduct(product.code)
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The surrounding Box handles the tap with indication = null, so it shows no ripple.
            // Only this image area reacts to taps; the name text below does not.
            ProductImage(
                imageUrl = product.image,
                isSelected = product.isSelected,
            )

            // Check
            Visible(product.isSelected) {
                // Because it is drawn after ProductImage inside the same Box, the badge sits on
                // top of the image. TopEnd places it at the Box's top-right corner, and since the
                // Box wraps its content, that is the image's corner.
                Image(
                    painter = painterResource(R.drawable.ic_delivery_check),
                    contentDescription = "image description",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(dimen16)
                        .setTag(FavoriteProductsTags.FAVORITE_PRODUCT_SELECTED),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        Spacer(modifier = Modifier.height(spacing8))

        // The bold style is the text half of the selected look; ProductImage applies the matching
        // thicker border in colorPrimary.
        Text(
            text = product.name,
            modifier = Modifier.setTag(FavoriteProductsTags.FAVORITE_PRODUCT_NAME),
            style = if (product.isSelected) typoBodyBold else typoBody,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ProductImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    isSelected: Boolean
) {

    // RoundedCornerShape(100f) takes its radius in pixels, so the frame is fully round only while
    // each side is at most 200 pixels. The border is 2 dp in colorPrimary when selected and 1 dp
    // in grey otherwise.
    Surface(
        modifier = modifier
            .size(spacing64)
            .setTag(FavoriteProductsTags.FAVORITE_PRODUCT_IMAGE),
        shape = RoundedCornerShape(100f),
        color = transparent,
        border = BorderStroke(
            width = if (isSelected) 2.dp else 1.dp,
            color = if (isSelected) colorPrimary else grey
        )
    ) {
        // The same placeholder drawable is used while loading and on failure, so an image URL that
        // fails to load looks the same as one still loading.
        AsyncImage(
            model = imageUrl,
            contentDescription = "Country Image",
            modifier = Modifier.size(dimen50),
            placeholder = painterResource(id = R.drawable.delivery_placeholder),
            error = painterResource(id = R.drawable.delivery_placeholder),
        )
    }
}
