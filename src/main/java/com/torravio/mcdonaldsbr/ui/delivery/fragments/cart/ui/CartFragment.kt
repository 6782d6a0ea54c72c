/*
 * Runs the cart screen: it shows the cart rows in a RecyclerView fed by CartController, and it
 * sends every user gesture to CartViewModel as an intent. Gestures include option toggles, edits,
 * quantity changes, swipe-deletes and the three buttons. It renders two streams from the view
 * model: the state through updateUi and one-off actions through handleAction. Both are collected
 * from onCreate whenever the lifecycle is at least STARTED. The swipe helper is built in
 * onBindViews and is then shared by the draw decoration, the scroll listener and updateUi.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.touch_helper.SwipeDeleteHelper
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiIntent.ChoosePayMethod
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiIntent.DeleteItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiIntent.EditItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiIntent.GoHome
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiIntent.LoadData
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiIntent.OnToggleOptions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiIntent.QtyChanged
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiIntent.StartOrder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel.UiState
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.ProductCartUiItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy.CartController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCartBinding =
        FragmentCartBinding::inflate
    override val windowBarsConfig = WindowBarsConfig.noBars

    private val viewModel by viewModels<CartViewModel>()
    /**
     * Stays null until onBindViews creates it, so each user reads it with a null-safe call.
     */
    private var swipeController: SwipeDeleteHelper? = null
    /**
     * Built once per fragment, so its adapter survives view recreation; each callback only wraps
     * its arguments in an intent for the view model.
     */
    private val controller = CartController(
        onToggleOptions = { operationCode ->
            viewModel.sendIntent(OnToggleOptions(operationCode))
        },
        onEdit = { operationCode ->
            viewModel.sendIntent(EditItem(operationCode))
        },
        onQtyChanged = { operationCode, qty ->
            viewModel.sendIntent(QtyChanged(operationCode, qty))
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State and actions use separate jobs because collect suspends until cancelled, and one
        // job could never reach the second collect.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    ) = with(getBinding()) {
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        rvItems.layoutManager = layoutManager
        rvItems.adapter = controller.adapter

        // Swiping a row far enough calls the lambda, which asks the view model to delete the
        // swiped item; the row is not removed here.
        swipeController = SwipeDeleteHelper(
            requireContext(),
            R.color.bg_orange,
            R.drawable.ic_trash,
        ) {
            viewModel.sendIntent(DeleteItem(it))
        }.also { helper ->
            ItemTouchHelper(helper).attachToRecyclerView(rvItems)
        }
        val dividerOrientation = DividerItemDecoration(
            requireContext(),
            layoutManager.orientation,
        )
        rvItems.addItemDecoration(dividerOrientation)

        // Redraws the helper's action button on the canvas on every RecyclerView draw pass;
        // without this the colored trash background would not appear.
        rvItems.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                swipeController?.drawActionButton(c)
            }
        })

        // Any scroll clears an open swipe, so the button is not drawn over a row that has moved
        // away.
        rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                swipeController?.reset()
            }
        })

        btContinueOrdering.setOnClickListener {
            viewModel.sendIntent(GoHome)
        }
        btPayMethod.setOnClickListener {
            viewModel.sendIntent(ChoosePayMethod)
        }
        btStartOrder.setOnClickListener {
            viewModel.sendIntent(StartOrder)
        }

        // Data is requested only for a fresh view; a restored view keeps showing the state the
        // view model already holds.
        if (!isViewRestored) {
            viewModel.sendIntent(LoadData)
        }

        // Makes the with block return Unit, matching the override's return type.
        Unit
    }

    private fun updateUi(state: UiState) = with(getBinding()) {
        // If no LoadingOverlay is found in the hierarchy, the loading flag is silently dropped.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading())

        controller.items = state.items

        tvSubtotal.text = state.subtotal
        tvExtras.text = state.extras
        tvShipment.text = state.shipment
        tvTotal.text = state.total

        // The shipment row needs both a value and items; for example, a non-null shipment with an
        // empty cart still hides it.
        shipmentGroup.visible(state.shipment != null && !state.isCartEmpty())
        cartCostGroup.visible(!state.isCartEmpty())
        emptyGroup.visible(state.isCartEmpty())

        // With an empty cart, choosing a payment method is disabled, while the empty group offers
        // the continue-ordering button instead.
        btPayMethod.isEnabled = !state.isCartEmpty()

        // The predicate is replaced on every state so it indexes the current item list; only
        // ProductCartUiItem rows can be swiped, and other row types ignore the gesture.
        swipeController?.setHasItemSwiped { item ->
            state.items[item] is ProductCartUiItem
        }
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.GoHome -> {
                // Navigation decisions come from the view model; this method only maps each action
                // to a destination or a dialog.
                findNavController().navigate(R.id.action_global_homeDeliveryFragment_not_restored)
            }
            is UiAction.GoToProductDetail -> {
                findNavController().navigate(
                    CartFragmentDirections.actionGlobalProductDetailFragment(action.args)
                )
            }
            is UiAction.GoFinalizeOrder -> {
                findNavController().navigate(R.id.action_global_finalizeOrderFragment)
            }
            is UiAction.ShowConfirmationAlert -> {
                // The action's confirm callback is handed to the dialog, so the follow-up runs
                // only if the user confirms.
                ecommerceDialogManager.showConfirmationAlert(action.config, action.confirm)
            }
        }
    }
}
