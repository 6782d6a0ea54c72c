/*
 * Supplies the three onboarding pages to a ViewPager2. Each page is built from a fixed
 * OnBoardingConfiguration, and all pages share the one ViewPagerAction for next and exit taps. The
 * first two pages show the exit control and a next button. The last page hides exit and shows a
 * finish button.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torravio.mcdonaldsbr.R

class OnBoardingAlertAdapter(
    activity: FragmentActivity,
    private val viewPagerAction: ViewPagerAction
) : FragmentStateAdapter(activity) {
    /**
     * Fixed at three, so createFragment is only asked for positions 0 to 2.
     */
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // A page that FragmentStateAdapter restores after recreation keeps its configuration
            // from the arguments but not the action, so its buttons then do nothing.
            0 -> OnBoardingPageFragment.newInstance(
                viewPagerAction, OnBoardingConfiguration(
                    drawable = R.drawable.img_on_boarding_001,
                    title = R.string.ecommerce_onboarding_title1,
                    message = R.string.ecommerce_onboarding_subtitle1,
                    buttonText = R.string.ecommerce_onboarding_next,
                    showExit = true
                )
            )

            1 -> OnBoardingPageFragment.newInstance(
                viewPagerAction, OnBoardingConfiguration(
                    drawable = R.drawable.img_on_boarding_002,
                    title = R.string.ecommerce_onboarding_title2,
                    message = R.string.ecommerce_onboarding_subtitle2,
                    buttonText = R.string.ecommerce_onboarding_next,
                    showExit = true
                )
            )

            2 -> OnBoardingPageFragment.newInstance(
                viewPagerAction, OnBoardingConfiguration(
                    drawable = R.drawable.img_on_boarding_003,
                    title = R.string.ecommerce_onboarding_title3,
                    message = R.string.ecommerce_onboarding_subtitle3,
                    buttonText = R.string.ecommerce_onboarding_finish,
                    showExit = false
                )
            )

            else -> OnBoardingPageFragment()
        }
    }
}
