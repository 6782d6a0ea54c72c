/*
 * Shows the user's favorite products as a wrapping grid, handing each product and the shared click
 * callback to FavoriteProductItemComposable.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.tag.FavoriteProductsTags
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing28
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

/**
 * FlowRow belongs to the experimental layout API, so this opt-in is needed for it to compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FavoriteProductsFlowRow(list: List<FavoriteProduct>?, onClickProduct: (Int) -> Unit) {
    // At most three items per row, so seven products lay out as 3, 3, 1.
    FlowRow(
        modifier = Modifier.wrapContentSize()
            .padding(top = spacing28).setTag(FavoriteProductsTags.FAVORITE_PRODUCT_LIST),
        horizontalArrangement = Arrangement.spacedBy(spacing20),
        verticalArrangement = Arrangement.spacedBy(spacing20),
        maxItemsInEachRow = 3
    ) {
        // A null or empty list still emits the padded, tagged empty row.
        list?.forEach {
            FavoriteProductItemComposable(it, onClickProduct)
        }
    }
}
