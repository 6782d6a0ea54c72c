/*
 * Groups the data for a menu header: user identity fields, a loyalty flag, a nullable QR bitmap,
 * and a walkthrough flag that defaults to false.
 */
package com.norvevex.mcdonalds.menu_ui.compose

import androidx.compose.ui.graphics.ImageBitmap

data class MenuMoreHeaderConfig(
    val isUserIdentified: Boolean,
    val userName: String,
    val userMcId: String,
    val isLoyaltyCountry: Boolean,
    val qr: ImageBitmap?,
    val showWalkThrough: Boolean = false
)
