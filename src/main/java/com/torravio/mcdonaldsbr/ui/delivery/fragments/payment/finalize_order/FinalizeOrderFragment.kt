/*
 * Renders an order's checkout summary and lets the user choose a payment method and pay. User
 * input goes to FinalizeOrderViewModel as UiIntents, while the pay button calls onPay directly.
 * Two flows collected from onCreate come back: state, which updateUi redraws in full on each
 * emission, and one-off actions, which handleAction turns into navigation or dialogs. Data loading
 * is requested from onBindViews only for a view that is not restored.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
internal class FinalizeOrderFragment :
    ViewBindingFragment<FragmentFinalizeOrderBinding>() {

    override val windowBarsConfig = WindowBarsConfig.noBars
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFinalizeOrderBinding =
        FragmentFinalizeOrderBinding::inflate
    internal val viewModel: FinalizeOrderViewModel by viewModels()

    /**
     * Lazy and held by the fragment, so one adapter instance is reused across view recreations;
     * its callbacks only forward the chosen payment method or entered phone to the view model as
     * intents.
     */
    private val paymentAdapter: PaymentMethodsAdapter by lazy {
        PaymentMethodsAdapter(
            onPaymentSelected = { paymentMethod ->
                viewModel.sendIntent(FinalizeOrderViewModel.UiIntent.OnPaymentSelected(paymentMethod))
            },
            onAddPhone = { phone ->
                viewModel.sendIntent(FinalizeOrderViewModel.UiIntent.OnChangePhone(phone))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are started in onCreate through addRepeatingJob with
        // Lifecycle.State.STARTED, so they are tied to the fragment's lifecycle rather than
        // created again in onBindViews.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state -> updateUi(state) }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to keep it from holding on to the
        // destroyed RecyclerView.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) {
        binding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btPay.setOnClickListener {
            viewModel.onPay()
        }

        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = paymentAdapter

        // A restored view skips the request; it is redrawn from the view model's current state by
        // the state collector instead.
        if (!isViewRestored) {
            viewModel.sendIntent(FinalizeOrderViewModel.UiIntent.LoadData)
        }
    }

    internal fun updateUi(state: FinalizeOrderViewModel.UiState) {
        // If no LoadingOverlay is found up the hierarchy, the loading indicator is simply not
        // shown.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)

        binding.tvSubtotal.text = state.subtotal
        // Extras are hidden both when null and when blank, while shipment below is hidden only
        // when null.
        binding.extrasGroup.visible(!state.extras.isNullOrBlank())
        binding.tvExtras.text = state.extras
        binding.tvShipment.text = state.shipment
        binding.shipmentGroup.visible(state.shipment != null)
        binding.tvTotal.text = state.total
        binding.tvAddress.text = state.address
        paymentAdapter.submitList(state.payments)
        binding.btPay.isEnabled = state.isPayButtonEnabled
        // Must stay after the shipment visibility line: for PickUp it hides shipmentGroup again
        // even when shipment is non-null, so running it earlier would let a pickup order show a
        // shipment row.
        setStateTexts(state.deliveryType)
    }

    private fun setStateTexts(deliveryType: DeliveryType?) {
        // A null delivery type leaves the step texts, address title and step dots exactly as they
        // were.
        deliveryType?.let { type ->
            when (type) {
                DeliveryType.PickUp -> {
                    binding.orderStateDots.setTexts(
                        R.string.step_place_order,
                        R.string.step_go_to_restaurant,
                        R.string.step_pick_order
                    )

                    binding.tvAddressTitle.text =
                        getString(R.string.ecommerce_payment_address_pickup)

                    binding.shipmentGroup.visible(false)
                }

                DeliveryType.Delivery -> {
                    // Only this branch touches the step dots and it only hides them, so nothing
                    // here shows them again for a later PickUp state.
                    binding.orderStateDots.visible(false)

                    binding.tvAddressTitle.text =
                        getString(R.string.ecommerce_payment_address_delivery)
                }

                else -> Unit
            }
        }
    }

    /**
     * Each action is handled once as it arrives; the when covers every action kind the fragment
     * reacts to.
     */
    internal fun handleAction(action: FinalizeOrderViewModel.UiAction) {
        when (action) {
            is FinalizeOrderViewModel.UiAction.NavigateToPayment -> {
                // The payment URL from the action is passed as the navigation argument of the web
                // view destination.
                findNavController().navigate(
                    FinalizeOrderFragmentDirections
                        .actionFinalizeOrderFragmentToPaymentWebViewFragment(
                            action.paymentUrl
                        )
                )
            }

            is FinalizeOrderViewModel.UiAction.ShowDialog -> {
                ecommerceDialogManager.showConfirmationAlert(action.config)
            }


            FinalizeOrderViewModel.UiAction.NavigateToHome -> {
                findNavController().navigate(
                    R.id.action_global_homeDeliveryFragment_not_restored,
                )
            }

            FinalizeOrderViewModel.UiAction.NavigateToInRestaurant -> {
                findNavController().navigate(R.id.action_finalizeOrderFragment_to_hereInRestaurantFragment)
            }

            FinalizeOrderViewModel.UiAction.MandatoryFieldsRequired -> {
                showMandatoryFieldRequiredAlert()
            }
        }
    }

    private fun showMandatoryFieldRequiredAlert() {
        ecommerceDialogManager.showMandatoryFieldRequired(
            onLogin = {
                // The dialog may outlive the fragment
                if(isAdded){
                    // If no NavigatorOwner is found up the hierarchy, the tap does nothing.
                    findInHierarchy<NavigatorOwner>()?.navigateToFragment(R.id.profileFragment)
                }
            }
        )
    }
}
