package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding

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

    private var onBoardingAction: OnBoardingAction? = null

    companion object {
        private const val ON_BOARDING_CONFIGURATION = "on_Boarding_Configuration"

        fun newInstance(onBoardingAction: OnBoardingAction, onBoardingConfiguration: OnBoardingConfiguration): OnBoardingPageFragment {
            val dialog = OnBoardingPageFragment()
            val args = bundleOf(ON_BOARDING_CONFIGURATION to onBoardingConfiguration)
            // The action is held only in this field, not in the arguments, so a fragment recreated
            // by the system after process death or a configuration change takes it from its parent
            // fragment or host activity in onViewCreated.
            dialog.onBoardingAction = onBoardingAction
            dialog.arguments = args

            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The configuration must always be passed through newInstance; a missing or wrong-typed
        // argument throws here instead of showing an empty page.
        val onBoardingConfiguration = requireArguments().getParcelable<OnBoardingConfiguration>(ON_BOARDING_CONFIGURATION) ?: error("")

        if (onBoardingAction == null) {
            onBoardingAction = parentFragment as? OnBoardingAction ?: activity as? OnBoardingAction
        }

        binding.run {
            centralImage.load(onBoardingConfiguration.drawable)
            title.text = getString(onBoardingConfiguration.title)
            message.text = getString(onBoardingConfiguration.message)
            dialogAcceptButton.text = getString(onBoardingConfiguration.buttonText)

            // Safe calls keep the buttons inert when no action could be found after recreation.
            dialogAcceptButton.setOnClickListener { onBoardingAction?.nextClick() }
            onBoardingExit.setOnClickListener { onBoardingAction?.exitClick() }

            // The exit control is shown only when the configuration asks for it.
            onBoardingExit.visible(onBoardingConfiguration.showExit)
        }
    }

}
