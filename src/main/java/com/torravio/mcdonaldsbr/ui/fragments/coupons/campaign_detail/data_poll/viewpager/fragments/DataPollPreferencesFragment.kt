/*
 * Shows the poll page where the user picks favourite products, placing a favourite-list child
 * fragment in this page and sending each product click to a view model shared across the activity.
 * While started, it collects the view model's state to enable or disable the accept button, and
 * its page actions to move the pager forward. Pressing accept sends a continue intent tagged with
 * the Preferences screen. Only a Continue action carrying that same screen turns the page, so
 * continue actions meant for sibling poll pages are ignored here.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDataPollPreferencesBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.favourite_fragment.FavouriteFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.DataPollScreen
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAction
import com.norvevex.mcdonalds.analytics_domain.tags.google.PollGoogleAnalytics
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

class DataPollPreferencesFragment :
    DataPollViewPagerBaseFragment<FragmentDataPollPreferencesBinding>() {

    private lateinit var viewPagerAction: DataPollViewPagerAction

    /**
     * Scoped to the activity, so every poll page in the same activity shares this instance, and
     * the state and actions it emits reach those pages too.
     */
    private val viewModel: DataPollViewModel by activityViewModels()

    /**
     * Built once per fragment instance, so a recreated view puts the same child back into its
     * container; each product click goes straight to the view model as a ProductClicked intent.
     */
    private val favouriteFragment: FavouriteFragment by lazy {
        FavouriteFragment.newInstance(
            getString(R.string.poll_favorite_products_title),
            null
        ) {
            viewModel.sendIntent(
                DataPollViewModel.UiIntent.ProductClicked(it)
            )
        }
    }

    private var favouriteList: List<FavoriteProduct> = listOf()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataPollPreferencesBinding
        get() = FragmentDataPollPreferencesBinding::inflate

    companion object {
        fun newInstance(
            viewPagerAction: DataPollViewPagerAction,
            favouriteList: List<FavoriteProduct>
        ): DataPollPreferencesFragment {
            // viewPagerAction and favouriteList are set only by this factory and are not saved in
            // arguments, so a fragment recreated by the system finds the pager's owner among the
            // fragments beside it, and has an empty list.
            return DataPollPreferencesFragment().also {
                it.viewPagerAction = viewPagerAction
                it.favouriteList = favouriteList
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are registered once in onCreate and are tied to the STARTED state, which
        // comes after onViewCreated, so updateUi can use the binding.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.pageActions.collect {
                handleAction(it)
            }
        }
    }

    private fun updateUi(state: DataPollViewModel.UiState) {
        binding.btnAccept.isEnabled = state.enableContinueButton
    }

    private fun handleAction(action: DataPollViewModel.UiAction) {
        when (action) {
            is DataPollViewModel.UiAction.Continue -> {
                // The screen check keeps this page from turning the pager when a sibling page's
                // continue action arrives on the shared flow.
                if (action.screen is DataPollScreen.Preferences) {
                    (if (::viewPagerAction.isInitialized) viewPagerAction else pagerOwner())?.nextPage()
                }
            }
            else -> {
                /*no-op*/
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment =
            childFragmentManager.beginTransaction()
        fragment.replace(R.id.favourite_list, favouriteFragment)
        // commitNow attaches the child synchronously, so it already exists when updateList runs on
        // the next line.
        fragment.commitNow()
        favouriteFragment.updateList(favouriteList)
        binding.btnAccept.setOnClickListener {
            viewModel.sendIntent(DataPollViewModel.UiIntent.ContinueClick(DataPollScreen.Preferences))
        }
        // Sent on every view creation, so returning to this page after its view was destroyed logs
        // the screen again.
        viewModel.sendIntent(DataPollViewModel.UiIntent.SendAnalytic(PollGoogleAnalytics.NAV_CUPON_FORM_PRODUCT))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the enabled state of the accept button is rechecked each time
        // the page comes back to the foreground.
        viewModel.sendIntent(DataPollViewModel.UiIntent.CheckEnabledContinueFavouritesClick)
    }
}
