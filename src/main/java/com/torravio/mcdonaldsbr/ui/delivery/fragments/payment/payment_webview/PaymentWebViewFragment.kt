/*
 * Shows a payment page in a web view and connects it to PaymentWebViewViewModel in both
 * directions. On a fresh view the fragment asks the view model for headers, and a later LoadUrl
 * action passes the URL and authorization map to the web view. Result codes come back through
 * PaymentCallback and go to the view model as intents. The view model answers with dialog or
 * navigation actions. Its state only drives the host's loading overlay, and both collectors are
 * set up once in onCreate rather than per view.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentPaymentWebViewBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.ShowMessageDispatcherOwner
import com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview.PaymentWebViewViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview.PaymentWebViewViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview.PaymentWebViewViewModel.UiState
import com.torravio.mcdonaldsbr.ui.fragments.webview.view.ZeusWebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PaymentWebViewFragment :
    BaseViewBindingFragment<FragmentPaymentWebViewBinding>(),
    PaymentCallback {

    override val getBinding: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentPaymentWebViewBinding = FragmentPaymentWebViewBinding::inflate

    override val windowBarsConfig: WindowBarsConfig
        get() = WindowBarsConfig.noBars

    private val viewModel: PaymentWebViewViewModel by viewModels()

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) {
        // This block runs whether or not the view was restored, so a recreated web view still gets
        // its close listener and payment callback.
        with(binding.webView) {
            toolbarVisibility(true)

            setOnCloseButtonListener(object : ZeusWebView.OnCloseButtonListener {
                override fun onCloseListener() {
                    findNavController().popBackStack()
                }
            })

            // The web view reports payment result codes to managePaymentResult below.
            setPaymentCallback(this@PaymentWebViewFragment)

            closeIcon(R.drawable.n_ic_close)
        }

        // A restored view skips the header request, so the view model is not asked for headers
        // again.
        if (!isViewRestored) {
            viewModel.sendIntent(UiIntent.LoadHeaders)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is set up in onCreate and handed to addRepeatingJob with the STARTED state;
        // state and actions use separate jobs, so neither collector waits on the other.
        addRepeatingJob(state = Lifecycle.State.STARTED) {
            viewModel.state
                .collect { updateUi(it) }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    private fun updateUi(uiState: UiState) {
        // The overlay is looked up in the host hierarchy; if no LoadingOverlay is found, the safe
        // call makes this a no-op.
        findInHierarchy<LoadingOverlay>()?.loading(uiState.loading)
    }

    private fun handleAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.ShowDialog -> {
                // The dialog manager comes from the base class; the confirm and cancel callbacks
                // are passed through from the action as they are.
                ecommerceDialogManager.showConfirmationAlert(
                    uiAction.config,
                    uiAction.onConfirm,
                    uiAction.onCancel
                )
            }

            UiAction.NavigateToHome -> {
                findNavController().navigate(R.id.action_global_homeDeliveryFragment_not_restored)
            }

            UiAction.NavigateToInRestaurant -> {
                findNavController().navigate(R.id.action_paymentWebViewFragment_to_hereInRestaurantFragment)
            }

            is UiAction.NavigateToOrderDetail -> {
                // When orderDetailArgs is null, no navigation happens and a generic error is shown
                // instead, but only if a ShowMessageDispatcherOwner is found.
                uiAction.orderDetailArgs?.let {
                    findNavController().navigate(
                        PaymentWebViewFragmentDirections
                            .actionPaymentWebViewFragmentToOrderDetailFragment(it)
                    )
                } ?: findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(Exception())
            }

            is UiAction.LoadUrl -> {
                // The authorization map becomes the extra request headers of the web view load.
                loadUrl(header = uiAction.authorization, url = uiAction.url)
            }
        }
    }

    private fun loadUrl(header: Map<String, String>, url: String) {
        binding.webView.loadUrl(url, header)
    }

    /**
     * The code is forwarded unchanged; the fragment does not interpret it, and any navigation
     * follows from the view model's actions.
     */
    override fun managePaymentResult(code: String) {
        viewModel.sendIntent(UiIntent.ManagePaymentResult(code))
    }

}
