/*
 * Shows a data poll as a dialog whose questions are pages in a ViewPager2 that the user cannot
 * swipe. newInstance stores the poll items as Parcelable arguments, and setupView reads them back
 * and sends them to an activity-scoped DataPollViewModel. The view model answers through two
 * flows: state toggles the loading indicator, and actions supply the page list, errors and the
 * final dismiss. Pages move forward through nextPage, which the adapter receives as a
 * DataPollViewPagerAction, and back through the back button. Once the view model emits Dismiss,
 * the saved-data callback runs and the dialog closes.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDataPollMainBinding
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ParcelDataPollArgs
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.toParcel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAdapter
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.ViewPagerDataPollFragmentType
import com.google.android.material.snackbar.Snackbar
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataPollMainFragment : Hilt_DataPollMainFragment(),
    DataPollViewPagerAction {

    companion object {

        private const val ARGUMENTS = "args"

        /**
         * Each DataPollInfo is converted with toParcel and wrapped in one ParcelDataPollArgs under
         * the "args" key, so the list can travel in the arguments bundle.
         */
        fun newInstance(dataPoll: List<DataPollInfo>, onSavedData: () -> Unit): DataPollMainFragment {
            val fragment = DataPollMainFragment()

            fragment.onSavedData = onSavedData

            val arguments = bundleOf(
                ARGUMENTS to ParcelDataPollArgs(dataPoll.map(DataPollInfo::toParcel)),
            )

            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Defaults to a no-op, and runs only when the view model emits Dismiss. It is set on the
     * instance rather than stored in the bundle.
     */
    private var onSavedData: () -> Unit = {}

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataPollMainBinding
        get() = FragmentDataPollMainBinding::inflate

    /**
     * Created on first use in setupView. It receives this fragment as its DataPollViewPagerAction
     * so pages can call nextPage.
     */
    private val viewPagerAdapter: DataPollViewPagerAdapter by lazy {
        DataPollViewPagerAdapter(requireActivity(), this)
    }

    /**
     * Scoped to the activity, so page fragments in the same activity get this same instance and
     * its action flow.
     */
    private val viewModel: DataPollViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect(::updateUi) }
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }
    }

    override fun setupView() {
        // Yields null when there are no arguments or the value is not a ParcelDataPollArgs. That
        // null is still sent to the view model.
        val arg = arguments?.let {
            if (hasTiramisu33()) {
                BundleCompat.getParcelable(it, ARGUMENTS, ParcelDataPollArgs::class.java)
            } else {
                it.getParcelable(ARGUMENTS) as? ParcelDataPollArgs
            }
        }

        viewModel.sendIntent(DataPollViewModel.UiIntent.SendMainArguments(arg))

        binding.viewPager.adapter = viewPagerAdapter
        // Swiping is off, so pages change only through nextPage and goBack.
        binding.viewPager.isUserInputEnabled = false
        // Keeps up to five pages on each side of the current one alive, so their entered answers
        // survive navigation.
        binding.viewPager.offscreenPageLimit = 5

        binding.closeButton.setOnClickListener { dismiss() }
        binding.backButton.setOnClickListener { goBack() }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first, so data reloads each time the dialog returns
        // to the foreground.
        viewModel.sendIntent(DataPollViewModel.UiIntent.LoadData)
    }

    private fun updateUi(state: DataPollViewModel.UiState) {
        binding.loading.visible(state.loading)
    }

    private fun handleAction(action: DataPollViewModel.UiAction) {
        when (action) {
            DataPollViewModel.UiAction.ShowError -> showSnackBar()
            is DataPollViewModel.UiAction.LoadViewPagerItems -> loadViewPagerItems(action.itemList)
            DataPollViewModel.UiAction.Dismiss -> userSaved()
            // Page actions: the page fragments collect and handle these themselves.
            is DataPollViewModel.UiAction.Continue, is DataPollViewModel.UiAction.ShowCpfError -> Unit
        }
    }

    private fun loadViewPagerItems(items: List<ViewPagerDataPollFragmentType>) {
        viewPagerAdapter.items = items
    }

    private fun showSnackBar() {
        Snackbar.make(
            binding.root,
            R.string.error_no_internet,
            Snackbar.LENGTH_LONG,
        ).setActionTextColor(
            ContextCompat.getColor(requireContext(), R.color.white),
        ).show()
    }

    // On the first page the dialog closes, otherwise it moves one page back
    private fun goBack() {
        (binding.viewPager.currentItem == 0).case_(
            { dismiss() },
            { binding.viewPager.currentItem-- },
        )
    }

    /**
     * The callback runs before dismiss, while the fragment is still attached.
     */
    private fun userSaved() {
        onSavedData()
        dismiss()
    }

    override fun nextPage() {
        binding.viewPager.currentItem++
    }

    override fun getTheme() = R.style.CustomDialogFragment_SolidBackground
}

/**
 * Same value as the companion's ARGUMENTS key.
 */
const val ARG_DATA_POLL = "args"
