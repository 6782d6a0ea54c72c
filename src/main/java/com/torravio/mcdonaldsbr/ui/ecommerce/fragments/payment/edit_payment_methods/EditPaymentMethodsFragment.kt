/*
 * Shows the payment-methods editing screen as Compose content and routes every user event to
 * EditPaymentMethodsViewModel as a UiIntent. The view model answers with UiPaymentAction or
 * UiEditCardsAction values, which handleAction turns into dialogs, navigation, calls on owners
 * found in the view hierarchy, or new intents. The Yuno payment flow is an activity launch whose
 * result is passed to a callback that the launching action supplies. The view model keeps the
 * state and decides how each event ends; this fragment only renders and dispatches.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiEditCardsAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiPaymentAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.extensions.setNavigationResult
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsContract
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class EditPaymentMethodsFragment : Hilt_EditPaymentMethodsFragment() {

    @Inject
    lateinit var fullScreenDialogManager: FullScreenDialogManager

    @Inject
    lateinit var orderDialogManager: OrderDialogManager

    override val windowComposeBarConfig = WindowComposeBarConfig.NoBars

    private val viewModel: EditPaymentMethodsViewModel by viewModels()

    /**
     * Holds the onResult callback from the latest StartYunoPaymentsFlow action and is replaced on
     * each launch. The default does nothing, so a result that arrives without a started flow is
     * dropped.
     */
    private var onYunoPaymentResult: (YunoPaymentsResult?) -> Unit = { _ -> }

    /**
     * Registered as a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment reaches STARTED.
     */
    private val yunoPaymentLauncher = registerForActivityResult(YunoPaymentsContract()) { result ->
        Timber.d("YunoFlow : EditPaymentMethodsFragment -> registerForActivityResult --> $result")
        Timber.d("YunoFlow : EditPaymentMethodsFragment -> registerForActivityResult --> ${this.lifecycle.currentState}")
        // The result goes through doOnPostResume instead of being passed straight to the callback.
        // The lifecycle state is logged just above so the timing of delivery can be checked.
        doOnPostResume {
            onYunoPaymentResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to Lifecycle.State.CREATED, a lower state than STARTED or RESUMED.
        // Actions are therefore handled for as long as the fragment stays at least created.
        addRepeatingJob(Lifecycle.State.CREATED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // Loading only on a fresh view keeps a restored view from reloading data that the view
        // model already holds.
        if (!isViewRestored) {
            viewModel.sendIntent(UiIntent.Load)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the Yuno activity, so each return sends
        // the screen-view event again.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    @Composable
    override fun ScreenContent() {
        // A default UiState() is rendered until the view model's state flow emits its first value.
        val state = viewModel.state.collectAsState(initial = UiState()).value

        // The overlay is looked up again on each recomposition. If no LoadingOverlay is in the
        // hierarchy, both loading flags are skipped without error.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        findInHierarchy<LoadingOverlay>()?.paymentLoading(state.showNewPaymentLoading)


        // None of these callbacks changes the UI directly; each one only sends an intent.
        CreateView(
            state = state,
            onClickCard = { card ->
                viewModel.sendIntent(UiIntent.OnCardClicked(card))
            },
            onAddNewCard = {
                viewModel.sendIntent(UiIntent.OnAddNewCard)
            },
            onRemoveCard = { card ->
                viewModel.sendIntent(UiIntent.OnRemoveCard(card))
            },
            onBackPressed = {
                viewModel.sendIntent(UiIntent.OnBackPressed)
            }
        )
    }

    /**
     * System back sends the same intent as the on-screen back button, so the view model alone
     * decides whether a GoBack action follows.
     */
    override fun onBackPressed() {
        Timber.d("YunoFlow : EditPaymentMethodsFragment -> onBackPressed")
        viewModel.sendIntent(UiIntent.OnBackPressed)
    }

    private fun popBackStack(orderCreated: ParcelOrder?) {
        Timber.d("YunoFlow : EditPaymentMethodsFragment -> popBackStack --> $orderCreated")
        // The order is passed as the navigation result before popping; a null order is passed as
        // it is.
        setNavigationResult(orderCreated)
        findNavController().popBackStack()
    }

    private fun handleAction(action: UiPaymentAction) {
        when (action) {
            is UiPaymentAction.StartYunoPaymentsFlow -> {
                // The callback is stored before the launch so that it is already in place when the
                // launcher delivers its result.
                onYunoPaymentResult = action.onResult
                yunoPaymentLauncher.launch(action.info)
            }

            is UiEditCardsAction.GoBack -> {
                // Two results are set: a refresh flag under the "hasToRefresh" key, then the
                // created order (or null) through popBackStack.
                setNavigationResult(true, key = "hasToRefresh")
                popBackStack(action.orderCreated?.toParcel())
            }

            is UiEditCardsAction.ShowInfoAlert -> {
                ecommerceDialogManager.showInformationAlert(
                    config = action.configuration,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel
                )
            }

            is UiEditCardsAction.ShowConfirmationAlert -> {
                // Unlike the other alerts, no onCancel is given here; only confirmation has a
                // handler.
                ecommerceDialogManager.showInformationAlert(
                    config = action.config,
                    onConfirm = action.confirm
                )
            }

            UiPaymentAction.NavigateToHome -> {
                Timber.d("YunoFlow : EditPaymentMethodsFragment -> handleAction")
                findInHierarchy<NavigatorFragmentMediator>()?.navigateToDestination(
                    NavigatorFragmentMediator.NavigatorDestination.HomeFragmentDestination
                )
            }

            is UiPaymentAction.ChangeDeliveryType -> {
                findInHierarchy<EcommerceMediatorOwner>()?.onChangeDeliveryType(action.type)
            }

            UiPaymentAction.NavigateToMyOrders -> {
                findInHierarchy<EcommerceMediatorOwner>()?.goToMyOrders()
            }

            is UiPaymentAction.ShowButtonConfirmationAlert -> {
                orderDialogManager.showDeliveryConfirmationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm
                )
            }

            is UiPaymentAction.ShowPromotionAlert -> {
                ecommerceDialogManager.showInformationAlert(
                    config = action.config.alertConfig,
                    onConfirm = action.config.onConfirm,
                    onCancel = action.config.onCancel
                )
            }

            is UiPaymentAction.ShowInfoAlert -> {
                // onCancel also serves as onDismiss, so closing the alert any other way counts as
                // cancelling.
                ecommerceDialogManager.showInformationAlert(
                    config = action.configuration,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel,
                    onDismiss = action.onCancel
                )
            }

            is UiPaymentAction.ShowYunoPaymentAlert -> {
                fullScreenDialogManager.showFullScreenAlert(action.config)
            }

            is UiEditCardsAction.GoBackToCheckout -> {
                // These branches send nothing to navigation themselves; they loop back into the
                // view model as intents, which may emit further actions.
                viewModel.sendIntent(UiIntent.OnBackPressed)
            }

            is UiEditCardsAction.RetryPayment -> {
                viewModel.sendIntent(UiIntent.RetryPayment)
            }
            is UiPaymentAction.GoToOrderDetailFromYunoAlert -> {
                viewModel.sendIntent(UiIntent.GoToOrderDetail)
            }

            is UiPaymentAction.GoToOrderDetail -> {
                // Goes through safeNavigateTo and the generated directions, carrying the
                // order-detail arguments from the action.
                safeNavigateTo(
                    directions = EditPaymentMethodsFragmentDirections.actionEditPaymentMethodsFragmentToOrderDetailFragment(
                        args = action.orderDetailArgs
                    )
                )
            }

            UiPaymentAction.ClearCartCache -> {
                // Uses the first EcommerceOwner in the hierarchy; if none is found, the cart is
                // not cleared.
                findInHierarchy<EcommerceOwner>()?.setCartEmpty()
            }

            is UiEditCardsAction.ShowToast -> {
                // Pops straight away without setting a navigation result, unlike GoBack, then asks
                // the ToastOwnerInApp in the hierarchy to show the message.
                findNavController().popBackStack()
                findInHierarchy<ToastOwnerInApp>()?.showToastInApp(action.data)
            }
        }
    }
}
