/*
 * Shows the user's saved payment cards on a Compose screen and passes each tap to
 * PaymentMethodsViewModel as a UiIntent. The view model answers through a stream of actions, which
 * this fragment turns into toasts, alerts, navigation back or a launch of the Yuno payments flow.
 * Enrollment results from that flow go back to the view model as a new intent. The loading flag in
 * the state drives the shared loading overlay.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiEditCardsAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiPaymentAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.CreateView
import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarActions
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.setNavigationResult
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoFunctionType
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsContract
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.orDefault
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPaymentMethodsFragment : Hilt_MyPaymentMethodsFragment(), ToolbarActions {

    /**
     * The view model is scoped to this fragment, so it keeps its state while the view is rebuilt.
     */
    private val viewModel by viewModels<PaymentMethodsViewModel>()

    /**
     * Passing this as actions means the toolbar's action callbacks are served by this fragment's
     * ToolbarActions implementation.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig.TopToolbar =
        WindowComposeBarConfig.TopToolbar(
            title = R.string.mcentrega_payment_title,
            actions = this
        )

    // Se pone a false mientras hay una carga en curso.
    private var onBackPressedEnabled: Boolean = true

    /**
     * The callback is enabled from the start, so every back press reaches onBackPressed while it
     * is registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * fragment starts, as the Activity Result API requires. Any result whose type is not
     * Enrollment is ignored.
     */
    private val yunoPaymentLauncher = registerForActivityResult(YunoPaymentsContract()) { result ->
        if (result?.type.orDefault() == YunoFunctionType.Enrollment) {
            val intent = UiIntent.OnEnrollmentResult(result?.state)
            // The intent is held back until post-resume, so the view model gets it only after the
            // fragment is active again on return from the external flow.
            doOnPostResume {
                viewModel.sendIntent(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the Yuno flow, so the screen-view
        // event can fire more than once per visit.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        super.onBindViews(root, savedInstanceState, isViewRestored)
        // A restored view keeps the state already held by the view model, so Load is sent only for
        // a fresh view.
        if (!isViewRestored) {
            viewModel.sendIntent(UiIntent.Load)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emitted action is routed to handleAction for as long as the repeating job runs,
        // from the CREATED state on.
        addRepeatingJob(Lifecycle.State.CREATED) {
            viewModel.actions.collect(::handleAction)
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // rebuilt view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    @Composable
    override fun ScreenContent() {
        // UiState() is shown until the state flow emits its first value.
        val state by viewModel.state.collectAsState(UiState())
        // SideEffect runs after each successful recomposition, so the overlay and the flag always
        // follow the latest isLoading.
        SideEffect {
            findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)
            onBackPressedEnabled = !state.isLoading
        }
        CreateView(
            state = state,
            onClickCard = { item ->
                viewModel.sendIntent(
                    UiIntent.OnCardClicked(item)
                )
            },
            onAddNewCard = {
                viewModel.sendIntent(
                    UiIntent.OnAddNewCard
                )
            },
            onRemoveCard = { card ->
                viewModel.sendIntent(
                    UiIntent.OnRemoveCard(card)
                )
            }
        )
    }

    override fun onDestroyView() {
        // Al salir del fragment se desactiva el loading de pago del overlay.
        findInHierarchy(LoadingOverlay::class)?.paymentLoading(false)
        super.onDestroyView()
    }

    private fun handleAction(action: UiPaymentAction) {
        // Toasts and alerts depend on an owner found in the hierarchy or on the dialog manager.
        // When no toast owner is found, the toast is skipped. ShowInfoAlert uses onCancel for
        // dismiss as well, so dismissing the alert acts like cancelling it.
        when (action) {
            is UiEditCardsAction.GoBack -> popBackStack(action.orderCreated?.toParcel())
            is UiEditCardsAction.ShowToast ->
                findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(action.data)
            is UiPaymentAction.StartYunoPaymentsFlow -> yunoPaymentLauncher.launch(action.info)
            is UiEditCardsAction.ShowConfirmationAlert -> ecommerceDialogManager
                .showInformationAlert(
                    action.config,
                    onConfirm = action.confirm
                )
            is UiEditCardsAction.ShowInfoAlert -> ecommerceDialogManager
                .showInformationAlert(
                    action.configuration,
                    onCancel = action.onCancel,
                    onConfirm = action.onConfirm,
                    onDismiss = action.onCancel
                )
        }
    }

    private fun popBackStack(orderCreated: ParcelOrder?) {
        // The result is set before popping, so the previous destination can read it. It is null
        // when no order was created.
        setNavigationResult(orderCreated)
        findNavController().popBackStack()
    }
}
