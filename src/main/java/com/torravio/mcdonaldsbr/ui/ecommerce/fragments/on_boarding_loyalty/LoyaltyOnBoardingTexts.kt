/*
 * Carries one onboarding title string, with data-class equality and copy().
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

data class LoyaltyOnBoardingTexts(
    val onBoardingTitle: String
)
