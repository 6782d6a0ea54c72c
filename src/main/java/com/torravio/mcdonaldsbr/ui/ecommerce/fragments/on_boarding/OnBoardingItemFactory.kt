/*
 * Maps a zero-based pager position to the onboarding page for that slot. Every real page gets the
 * single ViewPagerAction handed to the factory, and itemCount sets how many positions hold real
 * pages.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

import com.torravio.mcdonaldsbr.R

class OnBoardingItemFactory(private val viewPagerAction: ViewPagerAction) {

    /**
     * Builds a new page on each call with nothing cached, so asking twice for one position gives
     * two distinct objects.
     */
    fun createItem(position: Int): OnBoardingPageItem {
        // Positions 0 and 1 use the next text with no exit. Any other value, such as -1 or 3,
        // falls to else and gets a page built only from default arguments.
        return when (position) {
            0 -> {
                OnBoardingPageItem(
                    viewPagerAction = viewPagerAction,
                    config = OnBoardingConfiguration(
                        drawable = R.drawable.img_on_boarding_001,
                        title = R.string.ecommerce_onboarding_title1,
                        message = R.string.ecommerce_onboarding_subtitle1,
                        buttonText = R.string.ecommerce_onboarding_next,
                        showExit = false
                    ),
                )
            }

            1 -> {
                OnBoardingPageItem(
                    viewPagerAction = viewPagerAction,
                    config = OnBoardingConfiguration(
                        drawable = R.drawable.img_on_boarding_002,
                        title = R.string.ecommerce_onboarding_title2,
                        message = R.string.ecommerce_onboarding_subtitle2,
                        buttonText = R.string.ecommerce_onboarding_next,
                        showExit = false
                    ),
                )
            }
            // The last page is the only one with the login text and showExit set to true.
            2 -> {
                OnBoardingPageItem(
                    viewPagerAction = viewPagerAction,
                    config = OnBoardingConfiguration(
                        drawable = R.drawable.img_on_boarding_003,
                        title = R.string.ecommerce_onboarding_title3,
                        message = R.string.ecommerce_onboarding_subtitle3,
                        buttonText = R.string.ecommerce_onboarding_login,
                        showExit = true
                    ),
                )
            }

            else -> OnBoardingPageItem()
        }
    }

    /**
     * Must match the three explicit branches; raising it to 4 would make position 3 show the
     * default page.
     */
    val itemCount: Int get() = 3
}
