/*
 * Carries what the main header shows: the restaurant address, an optional alias, a loyalty flag,
 * and resource ids for the delivery-type icon and label.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.header

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norvevex.mcdonalds.home_ui.R

data class MainHeaderAddressUi(
    val restaurantAddress :String ="",
    val alias :String? = null,
    val isLoyalty:Boolean=false,
    @DrawableRes val deliveryTypeImg :Int= R.drawable.ic_header_bag,
    @StringRes val deliveryTypeText : Int = R.string.ecommerce_header_title,
)
