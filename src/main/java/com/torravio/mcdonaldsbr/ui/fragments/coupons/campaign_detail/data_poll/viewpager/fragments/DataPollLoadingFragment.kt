/*
 * Shows a confirmation page inside the poll view pager that shares the activity-scoped poll view
 * model with its sibling pages. Once its view is built, it fills in fixed texts and sends a
 * success analytic. On every resume it asks the model to enable the continue button. While
 * started, it mirrors the model's state onto that button, and a tap on it sends a save-user
 * intent.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDataPollLoadingBinding
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAction
import com.norvevex.mcdonalds.analytics_domain.tags.google.PollGoogleAnalytics
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob

class DataPollLoadingFragment :
    DataPollViewPagerBaseFragment<FragmentDataPollLoadingBinding>() {

    companion object {
        /**
         * Sets the action directly on the new instance rather than through fragment arguments.
         */
        fun newInstance(
            viewPagerAction: DataPollViewPagerAction
        ) =
            DataPollLoadingFragment().also {
                it.viewPagerAction = viewPagerAction
            }
    }

    /**
     * This is a plain field, so a fragment the system recreates through its no-argument
     * constructor starts with null here.
     */
    private var viewPagerAction: DataPollViewPagerAction? = null
    /**
     * Scoped to the activity, so this page and its sibling pages see the same state and intents.
     */
    private val viewModel: DataPollViewModel by activityViewModels()

    override val getBinding: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentDataPollLoadingBinding
        get() = FragmentDataPollLoadingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is tied to the STARTED state, which comes after onViewCreated, so updateUi
        // can touch the binding.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(R.string.poll_loading_title)
        binding.message.text = getString(R.string.poll_loading_message)
        binding.btnAccept.text = getString(R.string.poll_loading_continue_button)
        binding.btnAccept.setOnClickListener {
            viewModel.sendIntent(
                intent = DataPollViewModel.UiIntent.SaveUser
            )
        }

        // Runs on every view creation, so returning to this page sends the analytic again.
        viewModel.sendIntent(
            DataPollViewModel.UiIntent.SendAnalytic(
                PollGoogleAnalytics.NAV_CUPON_FORM_SUCESS
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Only requests enabling; the button changes once the state flow emits the new flag.
        viewModel.sendIntent(
            intent = DataPollViewModel.UiIntent.EnableContinueButton
        )
    }

    private fun updateUi(state: DataPollViewModel.UiState) {
        // The enabled flag is the only UI here that follows the state.
        binding.btnAccept.isEnabled = state.enableContinueButton
    }
}
