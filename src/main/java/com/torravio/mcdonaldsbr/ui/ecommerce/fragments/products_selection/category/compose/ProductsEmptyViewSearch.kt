/*
 * Draws the empty state shown when a category product search finds nothing: an image, a title and
 * a body text stacked and centered in one column. A preview function wraps it on a white
 * background so it can be seen in the IDE.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing22
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun ProductsEmptyViewSearch() {
    // fillMaxSize with Arrangement.Center centers the whole group vertically in the space the
    // parent gives; the padding insets only the sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing16, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // No size modifier is set, so the drawable keeps its intrinsic size.
        Image(
            painter = painterResource(R.drawable.ecommerce_empty_fries),
            contentDescription = "Empty image"
        )

        // Theme spacing sets the gap between the image and the title.
        Spacer(modifier = Modifier.height(height = spacing22,))

        // wrapContentSize keeps the box to the measured text, which the column then centers;
        // TextAlign.Center centers each line when the title wraps.
        Text(
            text = stringResource(R.string.ecommerce_category_search_no_products_title),
            modifier = Modifier
                .wrapContentSize(),
            textAlign = TextAlign.Center,
            style = typoH3
        )

        // A smaller theme gap separates the title from the body than the image from the title.
        Spacer(modifier = Modifier.height(height = dimen8))

        Text(
            text = stringResource(R.string.ecommerce_category_search_no_products_text),
            modifier = Modifier
                .wrapContentSize(),
            textAlign = TextAlign.Center,
            style = typoBody
        )
    }
}

@Preview
@Composable
fun EmptyViewSearchPreview() {
    // The composable sets no background of its own, so the preview supplies white behind it.
    Box(modifier = Modifier.background(color = white), contentAlignment = Alignment.TopStart) {
        ProductsEmptyViewSearch()
    }
}
