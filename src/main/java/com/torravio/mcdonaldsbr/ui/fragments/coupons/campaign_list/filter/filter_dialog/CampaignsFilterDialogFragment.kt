/*
 * Shows campaign filters as a chip list in a dialog and sends each user gesture to
 * CampaignFilterViewModel as a UiIntent. The view model answers through two flows: state, which
 * redraws the chips, loader and accept button, and actions, whose Dismiss closes the dialog. Both
 * flows are collected from onCreate. setupView wires the toolbar and list before asking for the
 * filters to load.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.CampaignFilterDialogFragmentBinding
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.handlers.spannable.getSpannableClickableText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignsFilterDialogFragment : CampaignFilterBaseDialogFragment<CampaignFilterDialogFragmentBinding>() {

    private val viewModel: CampaignFilterViewModel by viewModels()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> CampaignFilterDialogFragmentBinding
        get() = CampaignFilterDialogFragmentBinding::inflate

    /**
     * Built lazily on first use; tapping a chip sends ApplyFilter with that chip's filter, and the
     * new selection comes back through state.
     */
    private val adapter: ChipListAdapter by lazy {
        ChipListAdapter { filter ->
            viewModel.sendIntent(CampaignFilterViewModel.UiIntent.ApplyFilter(filter))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flow gets its own job because collect suspends for as long as the flow emits, so
        // one job could not serve both.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { uiState ->
                updateUi(uiState)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                manageActions(action)
            }
        }
    }

    private fun updateUi(uiState: CampaignFilterViewModel.UiState) {
        adapter.updateList(uiState.filters)
        loading(uiState.loading)
        setupAcceptButton(uiState.results)
    }

    private fun loading(isLoading: Boolean) {
        if (isLoading) {
            binding.loading.visible(true)
        } else {
            // Hide the loader after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                binding.loading.visible(false)
            }, 500)
        }
    }

    /**
     * The results count fills the button text and gates it: 0 disables the button, while 3 enables
     * it and puts "3" into the text.
     */
    private fun setupAcceptButton(results: Int) = binding.btnAccept.apply {
        text = getString(R.string.coupon_filter_button_text, results.toString())
        isEnabled = results > 0
    }

    private fun manageActions(action: CampaignFilterViewModel.UiAction) {
        when (action) {
            CampaignFilterViewModel.UiAction.Dismiss -> {
                dismiss()
            }
        }
    }

    override fun setupView() {
        setupToolbar()
        setupChipList()
        viewModel.sendIntent(CampaignFilterViewModel.UiIntent.LoadFilters)
    }

    private fun setupToolbar() = binding.apply {
        binding.backButton.setOnClickListener {
            // Back does not dismiss here; closing is left to a Dismiss action from the view model.
            viewModel.sendIntent(CampaignFilterViewModel.UiIntent.RecoverFilter)
        }
        clearButton.text = requireContext()
            .getSpannableClickableText(getString(R.string.coupon_filter_clear_button_text))
        binding.clearButton.setOnClickListener {
            viewModel.sendIntent(CampaignFilterViewModel.UiIntent.ClearFilters)
        }
        btnAccept.setOnClickListener {
            // Analytics is requested before dismiss(), while the dialog is still open.
            viewModel.sendIntent(CampaignFilterViewModel.UiIntent.SendAnalytics)
            dismiss()
        }
    }

    private fun setupChipList() = binding.chipList.apply {
        adapter = this@CampaignsFilterDialogFragment.adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The list drops its adapter before the dialog is torn down.
        binding.chipList.adapter = null
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int = R.style.CustomDialogFragment_SolidBackground

}
