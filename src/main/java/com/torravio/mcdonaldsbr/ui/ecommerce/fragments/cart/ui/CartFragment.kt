/*
 * Shows the cart through views and Compose content that both follow CartViewModel's state
 * StateFlow. updateUi fills the totals, promotion and group visibility, while the Compose block
 * collects the same flow for CartScreen's rows and cross-selling products. Taps become UiIntents
 * sent to the view model. One-off UiActions go to handleAction, which navigates or opens dialogs
 * whose callbacks send further intents, such as OnItemEdited or AddedCouponPromotion, back to it.
 * Both flows are collected from onCreate, and the cart is loaded only for a freshly created view.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.extensions.sessionCountry
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.norvevex.mcdonalds.cart_ui.ui.cart.composables.CartScreen
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationDialogActions
import dagger.hilt.android.AndroidEntryPoint

/**
 * The cart: its rows (cart_ui's CartScreen in the products container), the totals and the
 * applied promotion, and the buttons that go on ordering or to checkout.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCartBinding =
        FragmentCartBinding::inflate
    override val windowBarsConfig = WindowBarsConfig.noBars

    /**
     * Scoped to the fragment, so the view model and its state outlive a recreated view, which is
     * why a restored view skips LoadData.
     */
    private val viewModel by viewModels<CartViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, with Lifecycle.State.STARTED. updateUi
        // and handleAction use binding and the activity, so these blocks must not run before the
        // view is bound.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so each return to the cart reports the screen again.
        viewModel.sendIntent(UiIntent.SendScreenNameEvent)
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) = with(binding) {
        toolbar.setNavigationOnClickListener { findSafeNavController()?.popBackStack() }

        // The composition lasts until the view's lifecycle is destroyed, so it survives the view
        // being detached and reattached and is released with the view.
        productsContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        productsContainer.setContent {
            // This collection is separate from the one in onCreate, and recomposition follows each
            // new state on its own.
            val state by viewModel.state.collectAsState()
            MainTheme {
                // The row callbacks become intents: an edit carries the item id and isLoyalty, and
                // a quantity change carries the id and the new quantity.
                CartScreen(
                    items = state.items,
                    showCrossSelling = state.showCrossSelling,
                    crossSellingProducts = state.crossSellingProducts,
                    onEdit = { id, isLoyalty -> viewModel.sendIntent(UiIntent.EditItem(id, isLoyalty)) },
                    onQtyChanged = { id, qty -> viewModel.sendIntent(UiIntent.QtyChanged(id, qty)) },
                    onChange = { viewModel.sendIntent(UiIntent.OnChangeClicked) },
                    crossSellingProductSelected = { viewModel.sendIntent(UiIntent.OnClickCrossSellingProduct(it)) },
                )
            }
        }

        btContinueOrdering.setOnClickListener { viewModel.sendIntent(UiIntent.ContinueOrdering) }
        btStartOrder.setOnClickListener { viewModel.sendIntent(UiIntent.StartOrder) }
        btPayMethod.setOnClickListener { viewModel.sendIntent(UiIntent.OnChoosePayMethod) }
        // The add-coupon button and the select-promotion group send the same AddCouponDiscount
        // intent, so either one opens the promotions dialog.
        btAddDiscountCoupon.setOnClickListener { viewModel.sendIntent(UiIntent.AddCouponDiscount) }
        groupSelectPromotion.setOnClickListener { viewModel.sendIntent(UiIntent.AddCouponDiscount) }
        ivDeleteSelectedPromotion.setOnClickListener { viewModel.sendIntent(UiIntent.DeleteCouponDiscount) }
        ivInfoSelectedPromotion.setOnClickListener { viewModel.sendIntent(UiIntent.OnMoreInfoPromotion) }

        // A restored view keeps the view model's state; only a fresh view loads the cart.
        if (!isViewRestored) viewModel.sendIntent(UiIntent.LoadData)
    }

    /**
     * All texts are written before visibility is set, so hidden groups still hold the latest
     * values. For example, a cart with items, no shipment, hasTaxes true, zero points and no
     * promotion shows the cost, taxes and select-promotion groups, hides the shipment, points,
     * selected-promotion and empty groups, and enables the pay button.
     */
    private fun updateUi(state: UiState) = with(binding) {
        // Skipped when no LoadingOverlay is found in the hierarchy.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)

        tvSubtotal.text = state.subtotal
        // A null shipment clears this text, and its group is hidden below.
        tvShipment.text = state.shipment?.text
        tvTaxes.text = state.taxes
        tvTotal.text = state.total
        tvPoints.text = state.consumedPoints.toString()
        tvSelectedPromotion.text = state.selectedPromo?.name
        tvSelectedPromotionDiscount.text = state.promoDiscountAmount

        val hasItems = !state.isCartEmpty
        cartCostGroup.visible(hasItems)
        shipmentGroup.visible(hasItems && state.shipment != null)
        taxesGroup.visible(hasItems && state.hasTaxes)
        pointsGroup.visible(hasItems && state.consumedPoints > 0)
        // When the cart has items, exactly one of the two promotion groups shows; when it is
        // empty, neither does.
        groupPromotionSelected.visible(hasItems && state.selectedPromo != null)
        groupSelectPromotion.visible(hasItems && state.selectedPromo == null)
        emptyGroup.visible(state.isCartEmpty)
        // Disabled on an empty cart, so this button sends OnChoosePayMethod only when there are
        // items.
        btPayMethod.isEnabled = hasItems
    }

    /**
     * Handles one-off actions. Branches that depend on a nav controller, MainActivity or a
     * hierarchy owner do nothing when that lookup returns null, and unlisted actions are ignored.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            // Goes home by popping this screen off the back stack, not by navigating to a home
            // destination.
            UiAction.GoHome -> findSafeNavController()?.popBackStack()
            is UiAction.GoToProductDetail -> appDialogManager.showProductDetail(
                productDetailArgs = action.args,
                onDismiss = { viewModel.sendIntent(UiIntent.OnItemEdited) },
            )
            // Checkout is a destination of the ecommerce graph; the main graph opens the cart alone.
            UiAction.GoFinalizeOrder -> if (findSafeNavController()?.graph?.getAction(R.id.action_global_finalizeOrderFragment) != null) {
                // When there is no controller, or its graph lacks the action, nothing happens.
                safeNavigateTo(R.id.action_global_finalizeOrderFragment)
            }
            is UiAction.ShowConfirmationAlert -> ecommerceDialogManager.showInformationAlert(
                config = action.config,
                onConfirm = action.confirm,
                onCancel = action.cancel,
            )
            // The user's promotions: the payment method's, a coupon code and the employee discount.
            is UiAction.ShowInputCouponDiscountDialog -> UserPromotionsDialog.newInstance(
                noEmployeeDiscountOrNotApplied = action.hasNoEmployeeDiscountOrNotApplied,
                employeeDiscountApplied = action.hasEmployeeDiscountApplied,
                onDismiss = { viewModel.sendIntent(UiIntent.AddedCouponPromotion) },
            ).let { showDialog(it) }
            is UiAction.GoLogin -> findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication(
                actions = AuthenticationDialogActions(onUserLogged = action.confirm),
            )
            is UiAction.ShowFillMandatoryFields -> action.user?.let { user ->
                (activity as? MainActivity)?.appEcommerceDialogManager?.showPaymentMandatoryFieldsDialog(user) {
                    viewModel.sendIntent(UiIntent.SaveUserAndStartPayment(this))
                }
            }
            is UiAction.LaunchVerificationFlow ->
                (activity as? MainActivity)?.appEcommerceDialogManager?.showVerifyPhoneNumberDialog(
                    onPhoneValidated = { viewModel.sendIntent(UiIntent.OnChoosePayMethod) },
                    onBackHome = {},
                )
            is UiAction.GoToSelection -> action.deliveryType?.let { type ->
                (activity as? MainActivity)?.appEcommerceDialogManager?.showRestaurantSelectionDialog(
                    type = type,
                    country = (activity as MainActivity).preferencesHandler.sessionCountry,
                    onRestaurantSelected = { action.onDismissDialog(true) },
                )
            }
            is UiAction.ShowTermsAndConditionsDialog -> showTerms(action.termsAndConditions)
            is UiAction.ShowTermsAndConditionsTooltip -> showTerms(action.termsAndConditions)
            // These keep the header's item count and the host's empty-cart state in step with the
            // cart; each is skipped when its owner is not found.
            UiAction.UpdateCartItemsAmount -> findInHierarchy<HeaderOwner>()?.updateAmountCartItems()
            UiAction.SetCartEmpty -> findInHierarchy<EcommerceOwner>()?.setCartEmpty()
            else -> Unit
        }
    }

    /**
     * Shared by the terms dialog and tooltip actions: both show the same alert with one confirm
     * button and the cancel button hidden.
     */
    private fun showTerms(termsAndConditions: String) {
        ecommerceDialogManager.showInformationAlert(
            InformationAlert.Configuration(
                message = termsAndConditions,
                confirmConfig = InformationAlert.ConfirmConfiguration(text = getString(R.string.action_understood)),
                cancelConfig = InformationAlert.CancelConfiguration.Hide,
            )
        )
    }
}
