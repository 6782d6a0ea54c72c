/*
 * Holds a composable lambda that renders SearchBarCompose with the restaurant-delivery placeholder
 * and coupon filter icon.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.search_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torravio.mcdonaldsbr.R

/**
 * Both callbacks are empty, so typing and focus changes do nothing here.
 */
internal val restaurantSearchBarPreview: @Composable () -> Unit = {
    SearchBarCompose(
        placeholder = stringResource(id = R.string.edt_search_restaurant_delivery),
        filterIconResId = R.drawable.ic_coupon_filter,
        onValueChange = { },
        onFocusChange = { }
    )
}
