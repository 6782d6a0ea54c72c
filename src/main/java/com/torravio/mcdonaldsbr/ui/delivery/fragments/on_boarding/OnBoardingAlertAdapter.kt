/*
 * Supplies the three pages of a ViewPager2 onboarding flow. Each page fragment is built from an
 * OnBoardingConfiguration and handed the same OnBoardingAction, so button clicks on any page reach
 * the host. The first two pages use the next label with showExit true, and the last uses the
 * finish label with showExit false. Any other position yields a fragment made with its no-argument
 * constructor.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torravio.mcdonaldsbr.R

class OnBoardingAlertAdapter(fragment: Fragment, private val onBoardingAction: OnBoardingAction) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Fixed at three pages; OnBoardingPage.nextClick treats position 2 as the last page, so
        // the two must change together.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnBoardingPageFragment.newInstance(
                onBoardingAction,
                OnBoardingConfiguration(
                    R.drawable.img_on_boarding_001,
                    R.string.ecommerce_onboarding_title1,
                    R.string.ecommerce_onboarding_subtitle1,
                    R.string.ecommerce_onboarding_next,
                    true
                )
            )
            1 -> OnBoardingPageFragment.newInstance(
                onBoardingAction,
                OnBoardingConfiguration(
                    R.drawable.img_on_boarding_002,
                    R.string.ecommerce_onboarding_title2,
                    R.string.ecommerce_onboarding_subtitle2,
                    R.string.ecommerce_onboarding_next,
                    true
                )
            )
            // Final page: finish label and exit hidden.
            2 -> OnBoardingPageFragment.newInstance(
                onBoardingAction,
                OnBoardingConfiguration(
                    R.drawable.img_on_boarding_003,
                    R.string.ecommerce_onboarding_title3,
                    R.string.ecommerce_onboarding_subtitle3,
                    R.string.ecommerce_onboarding_finish,
                    false
                )
            )
            else -> OnBoardingPageFragment()
        }
    }
}
