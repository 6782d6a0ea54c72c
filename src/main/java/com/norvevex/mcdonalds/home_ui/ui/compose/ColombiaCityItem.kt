/*
 * Renders one city suggestion as a full-width white column, with the city name in bold above its
 * state in regular body text and a fixed gap between them. The column and both texts carry
 * search-bar tags so UI tests can find them.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.home_ui.ui.compose.tags.SearchBarTags
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

/**
 * The default modifier only adds the item tag, so a caller who passes their own modifier loses
 * that tag unless they set it again.
 */
@Composable
fun ColombiaCityItem(
    modifier: Modifier = Modifier.setTag(SearchBarTags.SUGGEST_RESTAURANTS_ITEM),
    item: ColombiaCity
) {
    // Width and the white background are applied before the caller's modifier, so any padding
    // passed in insets the text while the white still fills the whole row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.city, modifier = Modifier.setTag(SearchBarTags.SUGGEST_RESTAURANTS_NAME_TEXT), style = typoBodyBold
        )
        // The spacing4 gap keeps the state line close under the city name.
        Spacer(modifier = Modifier.height(spacing4))
        Text(
            text = item.state,
            modifier = Modifier.setTag(SearchBarTags.SUGGEST_RESTAURANTS_DETAIL_TEXT),
            style = typoBody
        )
    }
}
