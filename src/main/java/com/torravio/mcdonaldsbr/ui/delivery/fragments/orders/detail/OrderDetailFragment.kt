/*
 * Shows the detail screen for one delivery order. It collects the view model's state and one-off
 * actions, renders the order's items through an epoxy controller and configures a pay button. Taps
 * on the controller's FAQ and cancel callbacks are sent to the view model as intents. The view
 * model answers with actions that this fragment turns into navigation, a custom tab or a
 * confirmation dialog. Collection is registered in onCreate rather than per view, and a load is
 * requested only for views that were not restored.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentOrderDetailBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInChromeCustomTabs
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.PayBtnConfig
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.UiAction.NavigateToFaqs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.UiAction.NavigateToHome
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.UiAction.NavigateToPaymentMethods
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.UiAction.ShowConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.UiIntent.CancelOrder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.UiIntent.SelectFaqs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailViewModel.UiState
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy.OrderDetailController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_order_detail.*
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment() {
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderDetailBinding =
        FragmentOrderDetailBinding::inflate
    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars
    private val viewModel by viewModels<OrderDetailViewModel>()
    private val args: OrderDetailFragmentArgs by navArgs()

    /**
     * Lazy, so a single controller is built per fragment instance on first use and reused across
     * view recreations; both callbacks only forward intents to the view model.
     */
    private val controller: OrderDetailController by lazy {
        OrderDetailController(
            { viewModel.sendIntent(SelectFaqs) },
            { viewModel.sendIntent(CancelOrder) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State and actions need separate jobs because collect suspends for as long as its flow
        // runs, so a second collect in the same block would never be reached.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    ) {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = controller.adapter
        // When isViewRestored is true, load is not called again, so the view model's existing
        // state is redisplayed instead of being fetched anew.
        if (!isViewRestored) {
            viewModel.load()
        }
    }

    override fun onDestroyView() {
        // The controller outlives the view, so detaching the adapter here lets the destroyed
        // RecyclerView be released rather than stay referenced.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    private fun updateUi(uiState: UiState) {
        // The overlay may not exist in the hierarchy; the safe call then skips the loading
        // indicator without failing.
        val loadingOverlay = findInHierarchy(LoadingOverlay::class)
        loadingOverlay?.loading(uiState.isLoading)
        controller.setItems(uiState.items)
        setupBtPay(uiState.payBtnConfig)
    }

    private fun setupBtPay(payBtnConfig: PayBtnConfig) {
        // Shown when either flag is true, for example payment false and restaurant true still
        // shows the button.
        btPay.visible(payBtnConfig.payment || payBtnConfig.restaurant)
        // A null buttonText leaves whatever text the button already had.
        payBtnConfig.buttonText?.let { b ->
            btPay.text = getString(b)
        }
        // The listener is replaced on every state, so it always runs the latest onClick; a null
        // onClick makes the tap do nothing.
        btPay.setOnClickListener {
            payBtnConfig.onClick?.invoke()
        }
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is NavigateToFaqs -> {
                openLinkInChromeCustomTabs(requireContext(), action.url)
            }
            is ShowConfirmationAlert -> {
                with(ecommerceDialogManager) {
                    this.showConfirmationAlert(
                        action.configuration,
                        action.onConfirm,
                    )
                }
            }
            NavigateToHome -> {
                findNavController().navigate(R.id.action_global_homeDeliveryFragment_not_restored)
            }
            is NavigateToPaymentMethods -> {
                // The pending order carried by the action is handed to the payment methods screen
                // as its argument.
                findNavController().navigate(
                    OrderDetailFragmentDirections
                        .actionMyOrdersFragmentToPaymentMethods(
                            action.paymentPendingOrder,
                        ),
                )
            }
            // Passes this fragment's own navigation arguments through unchanged to the picking
            // methods screen.
            UiAction.NavigateToHereInRestaurant -> {
                findNavController().navigate(
                    OrderDetailFragmentDirections
                        .actionOrderDetailFragmentToOrderPickingMethodsFragment(
                            args.args,
                        ),
                )
            }
        }
    }
}
