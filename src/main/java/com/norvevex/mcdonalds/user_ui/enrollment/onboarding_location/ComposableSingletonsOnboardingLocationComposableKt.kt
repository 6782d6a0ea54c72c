/*
 * Supplies a preview lambda that draws the geolocation onboarding screen with an empty callback.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location

import androidx.compose.runtime.Composable

internal val onBoardingGeolocationScreenPreview: @Composable () -> Unit = {
    OnBoardingGeolocationScreen(OnBoardingLocationCallback { })
}
