/*
 * Shows the opt-in page of a data poll inside a view pager, filling its title, description and
 * button text from a parcelable stored in the arguments bundle under "args". Taps on the email
 * switch and the accept button are sent as intents to a view model shared through the activity.
 * That view model's state controls whether the button is enabled. When it emits a Continue action
 * for the opt-in screen, the fragment moves the pager to the next page. newInstance sets both the
 * arguments and the pager callback.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.databinding.FragmentDataPollUserOptInBinding
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel.UiState
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.DataPollScreen
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ParcelDataPollInfo
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAction
import com.google.android.material.switchmaterial.SwitchMaterial
import com.norvevex.mcdonalds.analytics_domain.tags.google.PollGoogleAnalytics
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

class DataPollUserOptInFragment : DataPollViewPagerBaseFragment<FragmentDataPollUserOptInBinding>() {

    /**
     * Set only by newInstance; when null, handleAction falls back to pagerOwner() to reach the
     * pager.
     */
    private var viewPagerAction : DataPollViewPagerAction? = null

    /**
     * Scoped to the hosting activity, so any fragment there that requests it with
     * activityViewModels gets the same instance.
     */
    private val viewModel: DataPollViewModel by activityViewModels()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataPollUserOptInBinding
        get() = FragmentDataPollUserOptInBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are registered once in onCreate and tied to the STARTED state; updateUi
        // writes to binding, so it relies on the view existing while the fragment is started.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.pageActions.collect(::handleAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A SwitchMaterial toggles before its click listener runs, so isChecked here is the
        // switch's new value.
        binding.switchEmailNotifications.setOnClickListener { viewModel.sendIntent(UiIntent.OptInClicked((it as SwitchMaterial).isChecked)) }

        binding.btnAccept.setOnClickListener {
            viewModel.sendIntent(UiIntent.ContinueClick(DataPollScreen.OptInData))
        }

        viewModel.sendIntent(UiIntent.SendAnalytic(PollGoogleAnalytics.NAV_CUPON_FORM_OPTIN))

        arguments?.let {
            // API 33 added a typed getParcelable; older versions use the untyped call with a safe
            // cast, so a missing or wrong-typed value becomes null and the layout's own texts
            // stay.
            val dataPoll = if (hasTiramisu33()) {
                BundleCompat.getParcelable(it, "args", ParcelDataPollInfo::class.java)
            } else {
                it.getParcelable<Parcelable>("args") as? ParcelDataPollInfo
            }
            dataPoll?.let {
                binding.run {
                    title.text = dataPoll.title
                    optInTitle.text = dataPoll.description
                    btnAccept.text = dataPoll.buttonText
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so coming back to this page asks the view model to re-enable the
        // continue button.
        viewModel.sendIntent(UiIntent.EnableContinueButton)
    }

    private fun updateUi(state: UiState) {
        with(binding) {
            btnAccept.isEnabled = state.enableContinueButton
        }
    }

    private fun handleAction(action: UiAction) {
        when(action) {
            is UiAction.Continue -> {
                // Only the OptInData screen moves the pager; Continue actions for other screens
                // are ignored on this page.
                when(action.screen) {
                    is DataPollScreen.OptInData -> {
                        (viewPagerAction ?: pagerOwner())?.nextPage()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    companion object {
        fun newInstance(
            viewPagerAction : DataPollViewPagerAction,
            dataPoll: ParcelDataPollInfo?
        ): DataPollUserOptInFragment {
            val fragment = DataPollUserOptInFragment()
            fragment.viewPagerAction = viewPagerAction
            val args = Bundle().apply {
                // A null dataPoll is stored as is, and onViewCreated then skips setting the texts.
                putParcelable("args", dataPoll)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
