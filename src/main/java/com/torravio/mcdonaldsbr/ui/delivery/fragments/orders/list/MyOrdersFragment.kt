/*
 * Shows the user's order list and passes user input to MyOrdersViewModel as UiIntent values. In
 * onCreate, two lifecycle-bound jobs collect the view model's state, which updateUi renders, and
 * its one-off actions, which handleAction handles. Both jobs are registered at
 * Lifecycle.State.STARTED. onBindViews sets up the RecyclerView with the shared adapter and a
 * paging listener, and starts the first load only for a fresh view. A tap on an order goes from
 * the adapter to a SelectOrder intent; navigation happens only when a NavigateToOrderDetail action
 * comes back.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.databinding.FragmentMyOrdersBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.PagingScrollListener
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list.MyOrdersViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list.MyOrdersViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list.MyOrdersViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyOrdersBinding =
        FragmentMyOrdersBinding::inflate
    private val viewModel: MyOrdersViewModel by viewModels()

    override val windowBarsConfig = WindowBarsConfig.noBars

    /**
     * Created lazily once per fragment instance, so the same adapter and its submitted list
     * outlive view recreation. The click lambda passes the tapped item straight into a SelectOrder
     * intent.
     */
    private val adapter by lazy {
        MyOrdersAdapter { viewModel.sendIntent(UiIntent.SelectOrder(it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so each collector is set up once per fragment instance rather
        // than once per created view.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so detaching it here lets the destroyed
        // view's RecyclerView be released instead of staying referenced.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        val manager = LinearLayoutManager(requireContext())
        binding.rvItems.layoutManager = manager
        binding.rvItems.adapter = adapter

        binding.rvItems.addOnScrollListener(
            PagingScrollListener(manager) {
                // Paging is driven by intents, so the view model decides whether another page is
                // actually fetched.
                viewModel.sendIntent(UiIntent.LoadMore)
            }
        )

        binding.toolbar.setOnClickListener { findNavController().popBackStack() }

        // A restored view does not call load again and relies on the state already held by the
        // view model.
        if (!isViewRestored) viewModel.load()
    }

    private fun updateUi(state: UiState) {
        // When no LoadingOverlay is found in the hierarchy, the loading flag is not shown
        // anywhere.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)

        // The empty group and the list are mutually exclusive: showEmptyState true hides rvItems,
        // and false hides emptyGroup.
        binding.emptyGroup.visible(state.showEmptyState)
        binding.rvItems.visible(!state.showEmptyState)

        adapter.submitList(state.items)
    }

    private fun handleAction(action: UiAction) {
        // Only one action type exists, so every action navigates to the order detail screen with
        // the action's args.
        when (action) {
            is UiAction.NavigateToOrderDetail -> {
                findNavController().navigate(
                    MyOrdersFragmentDirections.actionMyOrdersFragmentToOrderDetailFragment(action.args)
                )
            }
        }
    }
}
