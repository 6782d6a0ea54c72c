/*
 * Shows the onboarding pages as a full-screen dialog: a ViewPager2 fed by OnBoardingAlertAdapter,
 * with a TabLayout mirroring the pages as indicators. The dialog passes itself to the adapter as
 * the OnBoardingAction, so page buttons call back into exitClick and nextClick here. A page-change
 * callback tracks currentPosition and sends one analytics intent per page to the view model.
 * nextClick reads that position to advance the pager or, on the last page, dismiss the dialog.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAlertOnBoardingBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingPage :
    BaseFullDialogFragment<FragmentAlertOnBoardingBinding>(), OnBoardingAction {

    override fun getTheme() = R.style.CustomDialogFragment_NoAnimation_SolidBackground

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertOnBoardingBinding =
        FragmentAlertOnBoardingBinding::inflate

    private val viewModel: OnBoardingPageViewModel by viewModels()

    /**
     * Updated only by the page-change callback; it starts at 0 before the first callback fires.
     */
    private var currentPosition = 0

    override fun setupView() {
        binding.onBoardingViewPager.adapter = OnBoardingAlertAdapter(this, this)
        // Tabs only serve as page indicators, so they need no configuration
        TabLayoutMediator(
            binding.onBoardingTabLayout, binding.onBoardingViewPager
        ) { _, _ ->
        }.attach()

        binding.onBoardingViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position

                when (currentPosition) {
                    0 -> viewModel.sendIntent(OnBoardingPageViewModel.UiIntent.AnalyticOnBoarding1)
                    1 -> viewModel.sendIntent(OnBoardingPageViewModel.UiIntent.AnalyticOnBoarding2)
                    2 -> viewModel.sendIntent(OnBoardingPageViewModel.UiIntent.AnalyticOnBoarding3)
                }
            }
        })
    }

    override fun exitClick() {
        dismiss()
    }

    override fun nextClick() {
        // Example: on position 1 the pager moves to 2; on position 2 the dialog closes.
        if (currentPosition != 2) {
            binding.onBoardingViewPager.currentItem = currentPosition + 1
        } else {
            dismiss()
        }
    }
}
