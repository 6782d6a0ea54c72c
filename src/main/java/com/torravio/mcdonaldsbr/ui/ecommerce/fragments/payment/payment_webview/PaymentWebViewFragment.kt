/*
 * Shows a payment page inside the binding's web view and wires the view's close, payment-result,
 * page-start and action callbacks back to this fragment. Those callbacks become intents for
 * PaymentWebViewViewModel. The fragment collects the view model's state, which drives the progress
 * view and close button, and its one-off actions, which load the URL, show dialogs or navigate.
 * The web view's history is saved to and restored from the instance-state bundle. The activity's
 * soft input mode is switched to ADJUST_RESIZE while the view exists and put back in
 * onDestroyView.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPaymentWebViewBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.OnActionExecuted
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.OnCloseButtonListener
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.OnPageStartedCallback
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.PaymentCallback
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentWebViewFragment :
    Hilt_PaymentWebViewFragment(),
    PaymentCallback,
    OnCloseButtonListener,
    OnPageStartedCallback,
    OnActionExecuted {

    /**
     * Holds the bundle passed to the most recent onBindViews. closeFragment uses it to choose
     * between popping the back stack (null) and sending PaymentCancelled (non-null).
     */
    private var savedInstanceState: Bundle? = null

    @Inject
    lateinit var fullScreenDialogManager: FullScreenDialogManager
    /**
     * Inflater reference handed to the base class, which builds the binding used below through
     * binding.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentWebViewBinding = FragmentPaymentWebViewBinding::inflate
    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment.
     */
    private val viewModel: PaymentWebViewViewModel by viewModels()

    /**
     * The web view's callbacks are set on every bind, so a recreated view reports to this fragment
     * again.
     */
    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        this.savedInstanceState = savedInstanceState
        binding.webView.apply {
            toolbarVisibility(true)
            closeIcon(R.drawable.n_ic_close)
            setOnCloseButtonListener(this@PaymentWebViewFragment)
            setPaymentCallBack(this@PaymentWebViewFragment)
            setOnPageStartedCallback(this@PaymentWebViewFragment)
            setOnActionExecuted(this@PaymentWebViewFragment)
        }

        // A restored view already holds its page, so it is neither reloaded nor restored again. A
        // fresh start asks the view model for headers, while a recreated fragment reuses the saved
        // web view history.
        if (!isViewRestored) {
            if (savedInstanceState == null) {
                viewModel.sendIntent(PaymentWebViewViewModel.UiIntent.LoadHeaders)
            } else {
                // Restaurar el estado de la WebView si ya existe
                binding.webView.restoreState(savedInstanceState)
            }
        }
    }

    // Método onSaveInstanceState para guardar el estado de la WebView
    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state is written straight into outState while the view exists, before the
        // system keeps it.
        if (view != null) saveWebViewState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Called from onSaveInstanceState and also from a SaveWebViewState action that carries its own
     * bundle.
     */
    private fun saveWebViewState(outState: Bundle) {
        binding.webView.saveState(outState)
    }

    /**
     * Collectors are registered once per fragment instance, tied to the STARTED state through
     * addRepeatingJob, rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
        setupBackNavigation()
    }

    private fun setupBackNavigation() {
        // The callback is bound to this fragment's lifecycle. It disables itself before closing,
        // so a later back press is left to the other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            isEnabled = false
            closeFragment()
        }
    }

    /**
     * Example: opened fresh, savedInstanceState is null, so the screen simply pops. After
     * recreation the bundle is non-null, so the cancellation goes through the view model instead.
     */
    private fun closeFragment() {
        if (savedInstanceState == null) {
            findSafeNavController()?.popBackStack()
        }
        else {
            viewModel.sendIntent(PaymentWebViewViewModel.UiIntent.PaymentCancelled)
        }
    }

    private fun updateUi(state: PaymentWebViewViewModel.UiState) {
        binding.webView.showProgressView(state.loading)
        binding.webView.showCloseButton(state.isCloseButtonShow)
    }

    /**
     * For the two navigation actions, missing arguments produce a generic failure message. Nothing
     * happens if no ShowMessageDispatcherOwner is in the hierarchy.
     */
    private fun handleAction(action: PaymentWebViewViewModel.UiAction) {
        when (action) {
            is PaymentWebViewViewModel.UiAction.ShowFullScreenDialog -> fullScreenDialogManager.showFullScreenAlert(action.config)
            PaymentWebViewViewModel.UiAction.NavigateToHome -> {
                findInHierarchy<NavigatorFragmentMediator>()?.navigateToDestination(NavigatorFragmentMediator.NavigatorDestination.HomeFragmentDestination)
            }
            is PaymentWebViewViewModel.UiAction.NavigateToOrderDetail -> {
                // The order detail screen receives both the order's id and the order itself.
                action.orderDetailArgs?.let { args ->
                    safeNavigateTo(
                        PaymentWebViewFragmentDirections.actionPaymentWebViewFragmentToOrderDetailFragment(
                            OrderDetailLiteArgs(
                                orderId = args.order.id,
                                parcelOrder = args.order
                            )
                        )
                    )
                } ?: findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(Failure.GenericFailure())
            }

            is PaymentWebViewViewModel.UiAction.NavigateToPickingMethods -> {
                action.order?.let { order ->
                    safeNavigateTo(
                        PaymentWebViewFragmentDirections.actionPaymentWebViewFragmentToOrderPickingMethodsFragment(
                            PickingMethodsArgs(order)
                        )
                    )
                } ?: findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(Failure.GenericFailure())
            }

            is PaymentWebViewViewModel.UiAction.LoadUrl -> loadUrl(action.authorization, action.url)
            is PaymentWebViewViewModel.UiAction.SaveWebViewState -> saveWebViewState(action.outState)
            // Navigation here is delegated to an EcommerceMediatorOwner found in the hierarchy;
            // without one the action is dropped.
            PaymentWebViewViewModel.UiAction.NavigateToMyOrders -> findInHierarchy<EcommerceMediatorOwner>()?.goToMyOrders()
        }
    }

    /**
     * While the state reports the close button as shown, this back path does nothing; otherwise it
     * falls through to the base behaviour.
     */
    override fun onBackPressed() {
        val currentState = viewModel.state.value
        if (!currentState.isCloseButtonShow) {
            super.onBackPressed()
        }
    }

    /**
     * The header map from the view model (its authorization field) is sent with the request.
     */
    private fun loadUrl(header: Map<String, String>, url: String) {
        binding.webView.loadUrl(url, header)
    }

    /**
     * The web view's close button follows the same path as the system back callback.
     */
    override fun onCloseListener() = closeFragment()

    override fun managePaymentResult(code: String) = viewModel.sendIntent(PaymentWebViewViewModel.UiIntent.ManagePaymentResult(code))

    override fun onPageStartedLoad() = viewModel.sendIntent(PaymentWebViewViewModel.UiIntent.OnPageStartedLoad)

    /**
     * Returns true only when a NavigatorOwner is found and its dispatchAction returns true;
     * orFalse covers the case where no owner is found.
     */
    override fun execute(url: String): Boolean = findInHierarchy<NavigatorOwner>()?.dispatchAction(url).orFalse()

    /**
     * Stays null until onCreateView runs; onDestroyView restores it only when it is set.
     */
    private var activityDefaultSoftInputMode: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Remember the activity's softInputMode so it can be restored later
        activityDefaultSoftInputMode = requireActivity().window.attributes.softInputMode
        // ADJUST_RESIZE makes the window resize when the soft keyboard opens, so the payment
        // page's inputs stay visible.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Restore original softInputMode
        activityDefaultSoftInputMode?.let {
            // The original mode is applied to the window, which undoes the ADJUST_RESIZE set in
            // onCreateView.
            requireActivity().window.setSoftInputMode(it)
        }
        // The soft input mode is reset before the base view teardown runs.
        super.onDestroyView()
    }
}
