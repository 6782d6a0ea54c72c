/*
 * Holds what an advance-sale error screen shows: its title and message string resources, an image
 * drawable, and a callback for each of its two buttons.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class AdvanceSaleErrorConfig(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    val secondaryButtonClick: () -> Unit,
    val primaryButtonClick: () -> Unit,
    @DrawableRes val image: Int
)
