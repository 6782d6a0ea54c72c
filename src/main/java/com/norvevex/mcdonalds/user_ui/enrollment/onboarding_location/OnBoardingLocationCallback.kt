/*
 * Holds the click handler that the onboarding location button invokes.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location

class OnBoardingLocationCallback(val onClickButton: () -> Unit)
