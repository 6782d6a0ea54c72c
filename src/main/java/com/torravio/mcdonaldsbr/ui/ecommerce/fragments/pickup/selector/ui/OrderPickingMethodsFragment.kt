/*
 * Shows a list of ways to pick up an order and sends the user to the screen for the chosen way.
 * Clicks in the list controller become intents sent to OrderPickingMethodsViewModel. The fragment
 * collects the view model's state and actions flows. State drives the loading overlay and the list
 * items. Actions become an alert, a move to the home screen, or a move to a picking screen. Data
 * is requested only for a fresh view, so a restored view keeps whatever the view model already
 * holds.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvevex.mcdonalds.orders_domain.orders.OrderPickingMethod
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentOrderPickingMethodsBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.OrderPickingMethodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class OrderPickingMethodsFragment : Hilt_OrderPickingMethodsFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderPickingMethodsBinding
        get() = FragmentOrderPickingMethodsBinding::inflate

    override val windowBarsConfig = WindowBarsConfig.noBars

    /**
     * viewModels() scopes the view model to this fragment, so it and its state outlive a destroyed
     * and recreated view.
     */
    private val viewModel: OrderPickingMethodsViewModel by viewModels()
    /**
     * The controller belongs to the fragment instance and outlives its views. Its adapter is
     * attached again in every onBindViews.
     */
    private val controller = OrderPickingMethodsController(
        onClickNotArrived = { viewModel.sendIntent(OrderPickingMethodsViewModel.UiIntent.NotArrived) },
        onClickPickingMethod = { item -> viewModel.sendIntent(OrderPickingMethodsViewModel.UiIntent.OnItemSelected(item)) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are registered in onCreate, so they are set up once per fragment
        // instance rather than once per view.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onDestroyView() {
        // The controller outlives the view, so setting the adapter to null stops it from keeping
        // the destroyed RecyclerView registered as an observer.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        with(binding) {
            toolbar.setOnClickListener { findNavController().popBackStack() }

            rvItems.layoutManager = LinearLayoutManager(requireContext())
            rvItems.adapter = controller.adapter
        }

        // On a restored view the view model already has its items, so calling load again would
        // only fetch them a second time.
        if (!isViewRestored) viewModel.load()
    }

    private fun updateUi(state: OrderPickingMethodsViewModel.UiState) {
        // If no LoadingOverlay is found in the hierarchy, the loading flag is not shown anywhere.
        findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)
        controller.items = state.items
    }

    /**
     * Any other UiAction variant falls to the else branch and is ignored here.
     */
    private fun handleAction(action: OrderPickingMethodsViewModel.UiAction) = when (action) {
        is OrderPickingMethodsViewModel.UiAction.ShowConfirmationAlert -> ecommerceDialogManager.showInformationAlert(action.config)
        is OrderPickingMethodsViewModel.UiAction.GoToPickingMethod -> onGoToPickingMethod(action.order, action.method)
        is OrderPickingMethodsViewModel.UiAction.GoHome -> findNavController().navigate(R.id.action_global_homeDeliveryFragment_not_restored)
        else -> Unit
    }

    private fun onGoToPickingMethod(order: ParcelOrder, method: OrderPickingMethod) {
        // All destinations receive the same OrderPickingMethodArgs built from the order.
        val args: OrderPickingMethodArgs = OrderPickingMethodArgs(order)

        // The when expression has no else branch, so a new OrderPickingMethod value will not
        // compile until it gets its own navigation action here.
        val directions: NavDirections = when (method) {
            OrderPickingMethod.Parking -> OrderPickingMethodsFragmentDirections.actionOrderPickingMethodsFragmentToPickUpParkingFragment(args)
            OrderPickingMethod.Restaurant -> OrderPickingMethodsFragmentDirections.actionOrderPickingMethodsFragmentToPickUpRestaurantFragment(args)
            OrderPickingMethod.Table -> OrderPickingMethodsFragmentDirections.actionOrderPickingMethodsFragmentToPickUpTableFragment(args)
            OrderPickingMethod.McAuto -> OrderPickingMethodsFragmentDirections.actionOrderPickingMethodsFragmentToPickUpMcAutoFragment(args)
        }

        findNavController().navigate(directions)
    }
}
