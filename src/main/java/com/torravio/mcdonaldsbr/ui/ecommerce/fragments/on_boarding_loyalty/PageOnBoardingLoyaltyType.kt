/*
 * Onboarding page kinds, in the order the factory assigns them to positions.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

enum class PageOnBoardingLoyaltyType {
  Welcome, DeliveryType, QR, MyM
}
