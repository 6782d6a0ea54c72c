/*
 * Shows one order of the user in a RecyclerView driven by an Epoxy controller. Clicks in the
 * controller become intents to OrderDetailViewModel; the ViewModel's state sets the loading
 * overlay and the controller's items, and its actions are carried out here as navigation,
 * confirmation dialogs, clipboard copies, browser intents and chat or survey screens. The order is
 * loaded only when the view is first created, not when it is restored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentOrderDetailBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy.OrderDetailController
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One order of the user in detail (args: OrderDetailLiteArgs), drawn by OrderDetailController. */
@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment() {

    /**
     * Tells the base fragment how to inflate this screen's view binding.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderDetailBinding =
        FragmentOrderDetailBinding::inflate

    /**
     * The screen runs without the main activity's bars.
     */
    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    /**
     * Set when Hilt_OrderDetailFragment's inject runs; used only for the rating dialog.
     */
    @Inject
    lateinit var surveyDialog: SurveyDialogManager

    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Created lazily once per fragment instance and kept across view recreations; each callback
     * only forwards an intent, and RepeatOrder and RateOrder pass along the value the controller
     * supplies.
     */
    private val controller: OrderDetailController by lazy {
        OrderDetailController(
            onFaqs = { viewModel.sendIntent(UiIntent.SelectFaqs) },
            onCancel = { viewModel.sendIntent(UiIntent.CancelOrder) },
            onTrackingUrl = { viewModel.sendIntent(UiIntent.TrackingUrl) },
            onHereInRestaurant = { viewModel.sendIntent(UiIntent.HereInRestaurant) },
            onPayment = { viewModel.sendIntent(UiIntent.PaymentClicked) },
            onWhatsAppHelp = { viewModel.sendIntent(UiIntent.OnPhoneSupportHelpClicked) },
            onRepeatOrder = { viewModel.sendIntent(UiIntent.RepeatOrder(it)) },
            onRate = { viewModel.sendIntent(UiIntent.RateOrder(it)) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors are registered once in onCreate, not per view, with STARTED as the
        // lifecycle state passed to addRepeatingJob.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        binding.toolbar.setNavigationOnClickListener { viewModel.sendIntent(UiIntent.BackClicked) }
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = controller.adapter
        // A restored view skips Load and relies on the state the ViewModel already holds.
        if (!isViewRestored) viewModel.sendIntent(UiIntent.Load)
    }

    override fun onDestroyView() {
        // The controller outlives the view, so its adapter is detached before the view is
        // destroyed; the next onBindViews attaches it to the new RecyclerView.
        binding.rvItems.adapter = null
        super.onDestroyView()
    }

    private fun updateUi(state: UiState) {
        // If no LoadingOverlay is found in the hierarchy, the loading flag is ignored.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        controller.items = state.items
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            // Without a reachable NavController, back does nothing.
            UiAction.GoBack -> findSafeNavController()?.popBackStack()
            is UiAction.NavigateToUrl -> openUrl(action.url)
            is UiAction.NavigateToUrlBrowser -> openUrl(action.url)
            is UiAction.NavigateToHereInRestaurant ->
                safeNavigateTo(R.id.action_orderDetailFragment_to_hereInRestaurantFragment, bundleOf(ARGS to action.orderDetail.order.id))
            is UiAction.NavigateToPaymentMethods ->
                safeNavigateTo(R.id.action_global_finalizeOrderFragment, bundleOf(ARGS to action.paymentPendingOrder))
            // Both URL actions open through the same ACTION_VIEW intent; cancel and repeat dialogs
            // send the follow-up intent only on confirm, and actions not listed fall through to
            // else and are ignored.
            UiAction.GoToCart -> safeNavigateTo(R.id.action_global_cartFragment)
            is UiAction.ShowCancelOrderAlert -> showDialog(
                InformationAlert.newInstance(action.configuration, onConfirm = {
                    viewModel.sendIntent(UiIntent.OnCancelOrder)
                })
            )
            is UiAction.ShowRepeatOrderAlert -> showDialog(
                InformationAlert.newInstance(action.configuration, onConfirm = {
                    viewModel.sendIntent(UiIntent.UpdateCartRepeatOrder(action.repeatableOrder))
                })
            )
            is UiAction.ShowConfirmationAlert -> showDialog(
                InformationAlert.newInstance(action.configuration, action.onConfirm, action.onCancel)
            )
            is UiAction.CopyTextToClipBoard -> (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(action.text, action.text))
            is UiAction.ShowRatingOrder -> surveyDialog.showCsatRatingOrderDialog(action.args)
            is UiAction.OpenSalesforce -> findInHierarchy<NavigatorOwner>()?.openSalesforce(action.chatSupport)
            is UiAction.OpenWhatsApp -> findInHierarchy<NavigatorOwner>()?.openWhatsApp(action.urlWhatsApp)
            else -> Unit
        }
    }

    /**
     * Opens the URL with whichever app handles ACTION_VIEW for it.
     */
    private fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private companion object {
        // Bundle key for navigation arguments; OrderDetailViewModel reads its own arguments under
        // the same name.
        const val ARGS = "args"
    }
}
