/*
 * Shows the user's orders in two tabs, both drawn by one child MyOrdersTabFragment, and sends
 * every row event and tab change to MyOrdersViewModel as an intent. The ViewModel's state drives
 * the loading overlay and the tab's rows or empty view, and its one-off actions navigate, open a
 * URL or show a dialog. The arguments come in the bundle or, failing that, as JSON from the
 * navigator, and they must be set before the ViewModel is first created. Once the views are bound,
 * the fragment asks the ViewModel for the opening tab, and selecting that tab sets which list is
 * shown.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentMyOrdersBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.orders_tab_fragment.MyOrdersTabFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.utils.fromJson
import com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's orders: a tab of those in progress and one of the finished ones, each shown by a
 * MyOrdersTabFragment whose rows send their buttons back here.
 */
@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment() {

    /**
     * Given the inflater, the parent and the attach flag, returns this screen's binding.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyOrdersBinding =
        FragmentMyOrdersBinding::inflate

    override val windowBarsConfig = WindowBarsConfig.noBars

    /**
     * Used only to show an order's rating survey; when the survey closes, the orders are reloaded.
     */
    @Inject
    lateinit var surveyDialog: SurveyDialogManager

    /**
     * The ViewModel's SavedStateHandle takes its values from the fragment's arguments when the
     * ViewModel is first created, which is why onCreate fills the arguments before anything
     * touches it.
     */
    private val viewModel: MyOrdersViewModel by viewModels()

    /**
     * Mirrors the selected tab and is passed with every list to the tab fragment. Only the tab
     * listener sets it; it starts at 0, the tab TabLayout selects first.
     */
    private var tabPosition = 0

    /**
     * Created once per fragment instance and kept when the view is recreated. Each callback turns
     * a row event into the matching intent, carrying the row item or the order id.
     */
    private val ordersTab by lazy {
        MyOrdersTabFragment.newInstance(
            pagingListener = { viewModel.sendIntent(UiIntent.LoadMore) },
            itemClicked = { viewModel.sendIntent(UiIntent.SelectOrder(it)) },
            clickTrackingUrl = { viewModel.sendIntent(UiIntent.TrackingUrl(it)) },
            cancelOrder = { viewModel.sendIntent(UiIntent.CancelOrder(it)) },
            payOrder = { viewModel.sendIntent(UiIntent.PayOrder(it)) },
            hereInRestaurant = { viewModel.sendIntent(UiIntent.HereInRestaurant(it)) },
            ratingOrder = { viewModel.sendIntent(UiIntent.OnRatingOrder(it)) },
            repeatOrder = { viewModel.sendIntent(UiIntent.RepeatOrder(it)) },
            receiveOrder = { viewModel.sendIntent(UiIntent.ReceiveOrder(it)) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A link (ActionExecutor) hands the arguments over as JSON in the navigator's extra info.
        if (arguments?.containsKey(ARGS) != true) {
            // Runs only when the bundle has no ARGS. Missing or blank info leaves the arguments as
            // they are, and the ViewModel then falls back to MyOrdersArgs() and tab 0. Assigning
            // the arguments replaces the whole bundle.
            findInHierarchy<NavigatorOwner>()?.getAdditionalInfo(true)
                ?.takeIf { it.isNotBlank() }?.fromJson<MyOrdersArgs>()
                ?.let { arguments = bundleOf(ARGS to it) }
        }
        super.onCreate(savedInstanceState)
        // State and actions each get their own job, because collecting the state never completes
        // and a second collect in the same job would never start.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // A restored view (back from an order's detail) finds its tab still added: the tab's view comes back by itself.
        if (!isViewRestored) childFragmentManager.beginTransaction().replace(R.id.ordersContainer, ordersTab).commitNow()
        // Back goes through the ViewModel, which answers with GoBack.
        binding.toolbar.setNavigationOnClickListener { viewModel.sendIntent(UiIntent.BackClicked) }
        binding.tabLayout.apply {
            // Clearing first keeps exactly the two tabs each time the views are bound again.
            removeAllTabs()
            addTab(newTab().setText(R.string.my_orders_tab_in_progress))
            addTab(newTab().setText(R.string.my_orders_tab_finished))
            // The listener is added after the tabs on purpose: TabLayout selects the first tab
            // added, and that selection must not send ChangeList(0). Reselecting the shown tab
            // sends nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabPosition = tab.position
                    viewModel.sendIntent(UiIntent.ChangeList(tab.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        // The reply, SetTabPosition, selects that tab. For tab 1 this fires onTabSelected, which
        // records the position and sends ChangeList(1); tab 0 is already selected, so nothing
        // fires.
        viewModel.sendIntent(UiIntent.RetrieveTabItemPosition)
        // Come back to (from an order's detail, its payment), the list loads the orders again as they are now.
        viewModel.sendIntent(if (isViewRestored) UiIntent.RefreshOrders else UiIntent.InitLoading)
    }

    private fun updateUi(state: UiState) {
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        // The tab receives the rows together with the position they belong to.
        ordersTab.submitList(state.items, tabPosition)
        // The empty view and the list are shown one at a time: the empty state hides the list.
        ordersTab.showEmpty(state.showEmptyState)
        ordersTab.showList(!state.showEmptyState)
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            // GoHome also just pops this screen off the back stack.
            UiAction.GoBack, UiAction.GoHome -> findSafeNavController()?.popBackStack()
            is UiAction.SetTabPosition -> binding.tabLayout.getTabAt(action.tabPosition)?.select()
            is UiAction.NavigateToOrderDetail ->
                safeNavigateTo(R.id.action_myOrdersFragment_to_orderDetailFragment, bundleOf(ARGS to action.args))
            is UiAction.GoToHereInRestaurant ->
                safeNavigateTo(R.id.action_myOrdersFragment_to_hereInRestaurantFragment, bundleOf(ARGS to action.orderDetailArgs.order.id))
            is UiAction.GoToFinalizeOrder ->
                safeNavigateTo(R.id.action_global_finalizeOrderFragment, bundleOf(ARGS to action.orderDetailArgs))
            is UiAction.NavigateToUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
            is UiAction.ShowCancelOrderAlert -> showDialog(
                InformationAlert.newInstance(action.config, onConfirm = {
                    viewModel.sendIntent(UiIntent.OnCancelOrder(action.orderId))
                })
            )
            is UiAction.ShowConfirmationAlert -> showDialog(
                InformationAlert.newInstance(action.configuration, action.onConfirm, action.onCancel)
            )
            UiAction.GoToCart -> safeNavigateTo(R.id.action_global_cartFragment)
            is UiAction.ShowRatingOrder -> surveyDialog.showCsatRatingOrderDialog(action.args) {
                viewModel.sendIntent(UiIntent.RefreshOrders)
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * The key read from the incoming bundle and the key of every bundle handed to the next
         * destination; MyOrdersViewModel reads the same "args" key.
         */
        const val ARGS = "args"
    }
}
