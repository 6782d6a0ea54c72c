/*
 * Defines a composable lambda that shows OnBoardingLoyaltyPageItem with fixed text and an empty
 * callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import androidx.compose.runtime.Composable

@Suppress("UnusedPrivateMember", "FunctionName")
internal val onBoardingLoyaltyPageItemSample: @Composable () -> Unit = @Composable {
    OnBoardingLoyaltyPageItem("Test", {})
}
