/*
 * Callbacks passed to each numbered onboarding page, one to advance and one to exit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

interface ViewPagerLoyaltyAction {
  fun nextClick()
  fun exitClick()
}
