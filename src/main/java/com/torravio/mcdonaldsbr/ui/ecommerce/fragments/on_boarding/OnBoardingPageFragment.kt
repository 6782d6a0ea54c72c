/*
 * Shows one onboarding page. Its image, title, message and button text come from an
 * OnBoardingConfiguration parcelable in the arguments. Taps go to a ViewPagerAction that
 * newInstance sets on the instance. The configuration survives recreation in the arguments bundle
 * but the action does not, so a restored page still renders while its buttons do nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.torravio.mcdonaldsbr.databinding.FragmentPageOnBoardingBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.BaseBindingFragment

class OnBoardingPageFragment : BaseBindingFragment<FragmentPageOnBoardingBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPageOnBoardingBinding =
        FragmentPageOnBoardingBinding::inflate

    private var viewPagerAction: ViewPagerAction? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A page without the configuration argument throws IllegalStateException, so pages must be
        // created through newInstance.
        val onBoardingConfiguration = requireArguments().getParcelable<OnBoardingConfiguration>(ON_BOARDING_CONFIGURATION)
            ?: error("")

        binding.apply {
            centralImage.load(onBoardingConfiguration.drawable)
            title.text = getString(onBoardingConfiguration.title)
            message.text = getString(onBoardingConfiguration.message)
            dialogAcceptButton.text = getString(onBoardingConfiguration.buttonText)
            dialogAcceptButton.setOnClickListener { viewPagerAction?.nextClick() }
            onBoardingExit.setOnClickListener { viewPagerAction?.exitClick() }
            // Visibility comes from the configuration, so the adapter decides per page whether
            // exit can be tapped.
            onBoardingExit.visible(onBoardingConfiguration.showExit)
        }
    }

    companion object {
        /**
         * Bundle key under which newInstance writes the configuration and onViewCreated reads it;
         * the two must match.
         */
        private const val ON_BOARDING_CONFIGURATION = "on_Boarding_Configuration"

        fun newInstance(viewPagerAction: ViewPagerAction, onBoardingConfiguration: OnBoardingConfiguration) =
            OnBoardingPageFragment().apply {
                this.viewPagerAction = viewPagerAction
                arguments = bundleOf(
                    ON_BOARDING_CONFIGURATION to onBoardingConfiguration
                )
            }
    }
}
