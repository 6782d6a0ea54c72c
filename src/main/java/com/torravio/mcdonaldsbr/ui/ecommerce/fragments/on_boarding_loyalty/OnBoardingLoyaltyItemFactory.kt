/*
 * Builds the loyalty onboarding pages by position. Each numbered page pairs the shared pager
 * action with a configuration of title, banner text, button label and page type. Callers should
 * ask for positions 0 up to getItemCount.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import com.torravio.mcdonaldsbr.R

class OnBoardingLoyaltyItemFactory(private val viewPagerAction: ViewPagerLoyaltyAction) {

  fun createItem(
    position: Int,
    loyaltyOnBoardingTexts: LoyaltyOnBoardingTexts,
  ): OnBoardingLoyaltyPageItem {
    // Positions 0 to 3 map to Welcome, DeliveryType, QR and MyM in that order. Any other position
    // yields a page built with its default constructor, which has no pager action.
    return when (position) {
      // The welcome page sets no banner, only a title.
      0 -> OnBoardingLoyaltyPageItem(
        viewPagerAction,
        OnBoardingLoyaltyConfiguration(
          title = loyaltyOnBoardingTexts.onBoardingTitle,
          buttonTextResourceId = R.string.loyalty_onboarding_next,
          type = PageOnBoardingLoyaltyType.Welcome,
        ),
      )
      1 -> OnBoardingLoyaltyPageItem(
        viewPagerAction,
        OnBoardingLoyaltyConfiguration(
          title = loyaltyOnBoardingTexts.onBoardingSecondTitle,
          bannerResourceId = loyaltyOnBoardingTexts.onBoardingSecondSubtitle,
          buttonTextResourceId = R.string.loyalty_onboarding_next,
          type = PageOnBoardingLoyaltyType.DeliveryType,
        ),
      )
      2 -> OnBoardingLoyaltyPageItem(
        viewPagerAction,
        OnBoardingLoyaltyConfiguration(
          title = loyaltyOnBoardingTexts.onBoardingThirdTitle,
          bannerResourceId = loyaltyOnBoardingTexts.onBoardingThirdSubtitle,
          buttonTextResourceId = R.string.loyalty_onboarding_next,
          type = PageOnBoardingLoyaltyType.QR,
        ),
      )
      // The last page uses the start label instead of next.
      3 -> OnBoardingLoyaltyPageItem(
        viewPagerAction,
        OnBoardingLoyaltyConfiguration(
          title = loyaltyOnBoardingTexts.onBoardingFourthTitle,
          bannerResourceId = loyaltyOnBoardingTexts.onBoardingFourthSubtitle,
          buttonTextResourceId = R.string.loyalty_onboarding_start,
          type = PageOnBoardingLoyaltyType.MyM,
        ),
      )
      else -> OnBoardingLoyaltyPageItem()
    }
  }

  /**
   * Fixed at 4 to match the numbered branches above, so adding a page means changing both.
   */
  fun getItemCount(): Int = 4
}
