/*
 * Renders the delivery home screen as a loop: user gestures on tabs, the pickup toggle, banners,
 * the retry button and controller items become UiIntent values sent to HomeDeliveryViewModel. The
 * view model answers on two streams. A UiState stream is painted by updateUi, and a UiAction
 * stream is handled by handleAction, which navigates, shows dialogs or calls handlers found in the
 * view hierarchy. Both streams are subscribed once in onCreate and only collect while the fragment
 * is at least STARTED. Views are wired in onBindViews, which starts the first load only for a
 * fresh view, while onResume asks for a pending-order check on every resume.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.orDefault
import com.torravio.domain.failure.Failure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ContentHomeDeliveryBinding
import com.torravio.mcdonaldsbr.databinding.FragmentHomeDeliveryBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.commons.ShowMessageDispatcherOwner
import com.torravio.mcdonaldsbr.ui.commons.TabSelectedListener
import com.torravio.mcdonaldsbr.ui.delivery.CartAlertConfig
import com.torravio.mcdonaldsbr.ui.delivery.DeliveryActionsHandler
import com.torravio.mcdonaldsbr.ui.delivery.commons.addressHeaderDisplay
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.CurrentOrderStatus
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy.HomeDeliveryController
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category.MenuCategoryProductsArgs
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class HomeDeliveryFragment : BaseFragment<FragmentHomeDeliveryBinding>() {
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeDeliveryBinding =
        FragmentHomeDeliveryBinding::inflate
    override val cartAlertConfig = CartAlertConfig.showCartBar

    private val viewModel: HomeDeliveryViewModel by viewModels()
    /**
     * Built with the fragment instance, not the view, so the same controller and its adapter are
     * reattached to rvItems each time the view is bound; its callbacks only forward intents.
     */
    private val controller =
        HomeDeliveryController(
            onFeaturedSelected = { item -> viewModel.sendIntent(UiIntent.OnFeaturedSelected(item)) },
            onMyOrders = { viewModel.sendIntent(UiIntent.SelectMyOrders) },
        )

    /**
     * Read through binding on every access, so it is only usable while a view exists.
     */
    private val contentBinding: ContentHomeDeliveryBinding get() = binding.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection stops below STARTED and starts again on return, so each restart repaints the
        // current view from the state stream.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect { updateUi(it) } }
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect { handleAction(it) } }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from order detail or selection screens, so order
        // banners can refresh without a full load.
        viewModel.sendIntent(UiIntent.CheckPendingOrders)
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    ) {
        with(contentBinding) {
            rvItems.layoutManager = LinearLayoutManager(requireContext())
            rvItems.adapter = controller.adapter
            homeTabLayout.addOnTabSelectedListener(
                object : TabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab is reported as position 0.
                        viewModel.sendIntent(UiIntent.SelectTab(tab?.position ?: 0))
                    }
                },
            )

            pickupToggle.setOnTypeSelected { type ->
                viewModel.sendIntent(UiIntent.ChangeDeliveryType(type))
            }

            txtChangeDirectionDelivery.setOnClickListener {
                viewModel.sendIntent(UiIntent.ChangeRestaurantOrAddress)
            }

            errorView.btRetry.setOnClickListener {
                viewModel.sendIntent(UiIntent.Retry)
            }
        }

        binding.pickUpBanner.setOnSelectMethod { viewModel.sendIntent(UiIntent.SelectPickUpMethod) }
        binding.pickUpBanner.setOnOrderDetail { viewModel.sendIntent(UiIntent.OnOrderDetail) }
        binding.deliveryBanner.setOnOrderDetail { viewModel.sendIntent(UiIntent.OnOrderDetail) }

        // A restored view skips load so the view model's existing data is shown rather than
        // fetched again.
        if (!isViewRestored) viewModel.load()
    }

    private fun updateUi(state: HomeDeliveryViewModel.UiState) {
        // The overlay belongs to an ancestor; if none is found, loading is simply not shown.
        findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)
        contentBinding.errorView.root.visible(state.showError)
        contentBinding.homeTabLayout.visible(state.showTabBar)
        addTabs(state.sections)

        controller.setItems(state.items)
        bindDeliveryState(state.deliveryState)
        bindOrderStatus(state.currentOrderStatus)
        // The raw type may be unset, so orDefault picks the side used for the collapsed label.
        changeConstraintsForSelectedType(state.deliveryState.type.orDefault())
    }

    private fun addTabs(categories: List<String>) {
        val homeTabLayout = contentBinding.homeTabLayout
        // Tabs are rebuilt from scratch only when state.sections changes, so the tab list always
        // matches it exactly and the current selection survives other renders; an empty list
        // leaves no tabs.
        val currentTabs = (0 until homeTabLayout.tabCount).map { homeTabLayout.getTabAt(it)?.text?.toString() }
        // List equality compares text element by element, so for example tabs A, B against
        // sections A, B returns early, while A, C triggers a rebuild; a tab with null text never
        // matches.
        if (currentTabs == categories) return
        homeTabLayout.removeAllTabs()
        categories.forEach {
            // Passing false adds the tab without selecting it.
            homeTabLayout.addTab(homeTabLayout.newTab().setText(it), false)
        }
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.ShowGenericFailure -> showGenericFailureAlert()
            is UiAction.GoToMenuCategories -> navigateToMenuCategories(action.args)
            is UiAction.GoToProductDetail -> {
                findNavController().navigate(HomeDeliveryFragmentDirections.actionGlobalProductDetailFragment(action.args))
            }

            is UiAction.GoToMyOrders -> {
                findNavController().navigate(R.id.action_homeDeliveryFragment_to_myOrdersFragment)
            }

            is UiAction.ChangeDeliveryType -> {
                // Type changes are delegated to a host handler; if no ancestor implements it, the
                // action is dropped.
                findInHierarchy(DeliveryActionsHandler::class)?.onChangeDeliveryType(action.type)
            }

            is UiAction.GoToSelection -> {
                navigateToTypeSelection(action.type)
            }

            is UiAction.ChangePlace -> {
                findInHierarchy(DeliveryActionsHandler::class)?.onChangePlace(action.type)
            }

            is UiAction.ShowConfirmationAlert -> {
                // The confirm and cancel callbacks come from the view model and are passed through
                // unchanged.
                ecommerceDialogManager.showConfirmationAlert(
                    action.config,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel,
                )
            }

            is UiAction.GoToPickUpMethodSelection -> {
                findNavController().navigate(
                    HomeDeliveryFragmentDirections
                        .actionHomeDeliveryFragmentToOrderPickingMethodsFragment(action.args),
                )
            }

            is UiAction.GoToOrderDetail -> {
                findNavController().navigate(
                    HomeDeliveryFragmentDirections.actionHomeDeliveryFragmentToOrderDetailFragment(
                        OrderDetailArgs(action.order),
                    ),
                )
            }

            is UiAction.ShowRatingOrder -> {
                showRatingOrderAlert()
            }
        }
    }

    private fun bindDeliveryState(deliveryState: DeliveryState) {
        // Logo, title and hint are all derived from the same raw type, so any type other than
        // PickUp or Delivery clears all three.
        val logoRes =
            when (deliveryState.type) {
                DeliveryType.PickUp -> R.drawable.ic_logo_mcdelivery
                DeliveryType.Delivery -> R.drawable.ic_logo_moto_delivery
                else -> null
            }

        val title =
            when (deliveryState.type) {
                DeliveryType.PickUp -> getString(R.string.pickup_toggle_button)
                DeliveryType.Delivery -> getString(R.string.delivery_toggle_button)
                else -> null
            }

        val (nameRestaurant, addressRestaurant) = deliveryState.addressHeaderDisplay

        val hint =
            when (deliveryState.type) {
                DeliveryType.PickUp -> getString(R.string.pickup_change_restaurant)
                DeliveryType.Delivery -> getString(R.string.delivery_change_address)
                else -> null
            }

        with(contentBinding) {
            // A null logo becomes resource id 0, which leaves the header image empty.
            imgLogoDeliveryHeader.setImageResource(logoRes ?: 0)
            tvDeliveryTypeCollapsed.text = title
            txtNameRestaurantHeader.text = nameRestaurant
            txtAddressRestaurantHeader.text = addressRestaurant
            txtChangeDirectionDelivery.text = hint
            // Unlike the header texts above, the toggle receives orDefault, so an unset type shows
            // empty texts but a toggle still set to the default type.
            pickupToggle.setType(deliveryState.type.orDefault())
        }
    }

    private fun bindOrderStatus(status: CurrentOrderStatus?) {
        // The generic header title is shown only when there is no current order; an order shows
        // its banner instead.
        val textTitle = if (status == null) getString(R.string.text_title_order) else null
        contentBinding.txtTitleDeliveryHeader.text = textTitle
        contentBinding.txtTitleDeliveryHeader.visible(textTitle != null)

        val showDelivery = status is CurrentOrderStatus.Delivery
        binding.deliveryBanner.visible(showDelivery)
        val showPickUp = status is CurrentOrderStatus.PickUp
        binding.pickUpBanner.visible(showPickUp)

        // The cast mirrors the is-check stored in showDelivery; the delivery banner takes only the
        // inner status, while the pickup banner below takes the whole PickUp object.
        if (showDelivery) {
            binding.deliveryBanner.setStatus(
                (status as CurrentOrderStatus.Delivery).status,
            )
        }

        if (showPickUp) {
            binding.pickUpBanner.setStatus(status as CurrentOrderStatus.PickUp)
        }
    }

    private fun showGenericFailureAlert() {
        // Any failure reported this way is shown as a generic error by the ancestor owner, if one
        // exists.
        findInHierarchy(ShowMessageDispatcherOwner::class)?.showBaseError(Failure.GenericFailure())
    }

    private fun navigateToMenuCategories(args: MenuCategoryProductsArgs) {
        findNavController().navigate(
            HomeDeliveryFragmentDirections
                .actionHomeDeliveryFragmentToMenuCategoryProductsFragment(args),
        )
    }

    private fun navigateToTypeSelection(type: DeliveryType) {
        // Types other than PickUp and Delivery lead nowhere.
        when (type) {
            DeliveryType.PickUp -> findNavController().navigate(R.id.action_global_selectRestaurantFragment)
            DeliveryType.Delivery -> findNavController().navigate(R.id.action_global_selectAddressFragment)
            else -> {}
        }
    }

    // Pins the collapsed delivery-type label to the toggle side of the selected type.
    private fun changeConstraintsForSelectedType(type: DeliveryType) {
        val motionLayout = contentBinding.motionLayout
        // Without a start constraint set in the motion layout there is nothing to adjust.
        val startSet: ConstraintSet = motionLayout.getConstraintSet(R.id.start) ?: return

        // Both horizontal anchors are cleared first; otherwise switching from PickUp to Delivery
        // would leave the old START link next to the new END link and pin the label on both sides.
        startSet.clear(R.id.tvDeliveryTypeCollapsed, ConstraintSet.START)
        startSet.clear(R.id.tvDeliveryTypeCollapsed, ConstraintSet.END)

        // PickUp aligns START to the toggle's START with zero margin; Delivery aligns END to END.
        val side = if (type == DeliveryType.PickUp) ConstraintSet.START else ConstraintSet.END
        startSet.connect(R.id.tvDeliveryTypeCollapsed, side, R.id.pickupToggle, side, 0)
        // Only the start set is changed and applied.
        startSet.applyTo(motionLayout)
    }

    private fun showRatingOrderAlert() {
        // Confirming sends the chosen rate, while cancelling sends SendRatingOrder with its
        // default arguments, so the view model is told in both cases.
        ecommerceDialogManager.showRatingOrderAlert(
            sendRatingOrder = { rate -> viewModel.sendIntent(UiIntent.SendRatingOrder(rate)) },
            onCancel = { viewModel.sendIntent(UiIntent.SendRatingOrder()) },
        )
    }
}
