/*
 * Shows the user's generated coupons in a list with two tabs, pull-to-refresh and a remove button
 * revealed by swiping a row. Data flows from the view model: onCreate collects its state stream
 * into updateUi and its one-off actions into manageAction. manageAction turns each action into a
 * dialog, a navigation or an authentication prompt. Input flows back as intents: tab switches, row
 * taps, swipe removals and refreshes, plus a load on every onResume. The SwipeController is shared
 * by the swipe setup, the refresh listener and the scroll listener, and each of them resets its
 * open-button state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentMyCouponsBinding
import com.torravio.mcdonaldsbr.extensions.onScrolled
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import com.torravio.mcdonaldsbr.model.view_state.ButtonsState
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.views.SwipeController
import com.torravio.mcdonalds.ui.recyclerviews.touch.SwipeControllerActionsCore
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ActionExecutorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationDialogActions
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCouponsFragment: Hilt_MyCouponsFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyCouponsBinding
        get() = FragmentMyCouponsBinding::inflate

    internal val viewModel: MyCouponsViewModel by viewModels()

    /**
     * Created lazily as a fragment field, so one adapter instance outlives view recreation. Each
     * row tap is forwarded as an OnItemClick intent carrying the clicked item.
     */
    private val adapter by lazy {
        GeneratedCouponAdapter {
            viewModel.sendIntent(MyCouponsViewContract.UiIntent.OnItemClick(it))
        }
    }
    /**
     * Null until initSwipeRecyclerView runs from onViewCreated, which is why the refresh and
     * right-click callbacks reach it through safe calls.
     */
    private var swipeController: SwipeController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are registered once in onCreate with the STARTED state, and the same
        // pattern is used for state and actions.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                updateUi(state)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                manageAction(action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These init methods read the binding, so they run here once the view exists rather than
        // in onCreate.
        initSwitch()
        initSwipeToRefresh()
        initRecyclerView()
        initSwipeRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the resumed state, including coming back from the detail screen.
        // Pull-to-refresh sends LoadData(true) instead of this no-argument form.
        viewModel.sendIntent(MyCouponsViewContract.UiIntent.LoadData())
    }

    private fun initSwitch() {
        binding.switchView.setOnSwitch {
            viewModel.sendIntent(MyCouponsViewContract.UiIntent.SelectedTab(it))
        }
    }

    private fun initSwipeToRefresh(){
        binding.swipeContainer.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorSecondary))
            setOnRefreshListener {
                // Pull-to-refresh reloads the list while a row may be swiped open, so the open
                // button is closed first.
                swipeController?.apply {
                    swipeBack = false
                    buttonShowedState = ButtonsState.GONE
                    currentItemViewHolder = null
                }
                viewModel.sendIntent(MyCouponsViewContract.UiIntent.LoadData(true))
            }
        }
    }

    private fun initRecyclerView(){
        with(binding.rvItems) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MyCouponsFragment.adapter
        }
    }

    private fun initSwipeRecyclerView(){
        val controller = SwipeController(object : SwipeControllerActionsCore{
            override fun onRightClicked(position: Int) {
                // Negative positions are ignored, so no RemoveItem intent is sent for them.
                if(position<0) return
                // Only the open-button state is reset here. currentItemViewHolder is left as it
                // is, unlike the refresh and scroll resets.
                swipeController?.apply {
                    swipeBack = false
                    buttonShowedState = ButtonsState.GONE
                }
                viewModel.sendIntent(MyCouponsViewContract.UiIntent.RemoveItem(position))
            }
        })
        swipeController = controller
        // The same controller is both the ItemTouchHelper callback and the painter of the revealed
        // button, through the decoration added below.
        ItemTouchHelper(controller).attachToRecyclerView(binding.rvItems)
        binding.rvItems.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    // A decoration's onDraw runs before the rows are drawn, so the controller
                    // paints on the canvas beneath the row views on every list redraw.
                    controller.onDraw(c, requireContext())
                }
            })
            // Scrolling hides an open swipe button
            onScrolled{
                // Acts only while swipeBack is set, so scrolling with no row open leaves the
                // controller untouched.
                if(controller.swipeBack){
                    controller.swipeBack = false
                    controller.buttonShowedState = ButtonsState.GONE
                    controller.currentItemViewHolder = null
                    adapter?.notifyItemChanged((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                }
            }
        }

        // Starts the controller in the same closed state that the refresh and scroll handlers
        // reset to.
        controller.swipeBack = false
        controller.buttonShowedState = ButtonsState.GONE
    }

    private fun showSessionAlert(){
        // The cast assumes the inherited dialogManager is a BaseDialogManager; any other type
        // throws ClassCastException here.
        val dialogManager = dialogManager as BaseDialogManager
        // Login opens authentication with a path back to this coupons screen for anonymous users,
        // while cancel opens MainActivity through its Navigator.
        dialogManager.showTwoOptionDialog(
            getString(R.string.error_session_expired),
            getString(R.string.alert_dialog_button_login),
            getString(R.string.alert_dialog_button_cancel),
            positiveCallback = {
                findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication(deepLinkAnonymousUser = "/myoffers")
            },
            negativeCallback = {
                MainActivity.Navigator.open(requireContext())
            })
    }
    private fun updateUi(state: MyCouponsViewContract.UiState){
        // The overlay follows every state, and the pull-to-refresh spinner is stopped before the
        // loading check, so the overlay is the only progress shown.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        binding.swipeContainer.isRefreshing = false
        // While loading, the list, the tab and the empty text keep their previous values until a
        // non-loading state arrives.
        if (state.isLoading) return
        // Exactly one of the list and the empty view is visible. For example, zero coupons on the
        // Inactive tab shows the empty view with the expired-list message set below.
        binding.rvItems.visible(!state.items.isEmpty())
        binding.viewEmptyLayout.emptyView.visible(state.items.isEmpty())
        binding.switchView.selectItem(state.selectedTab)
        adapter.submitList(state.items)
        // Both SwitchRedTab values are covered, so the empty text is set even when the list has
        // items, ready for when it empties.
        val message = when(state.selectedTab){
            SwitchRedTab.Active -> getString(R.string.coupons_user_label_empty_list_active)
            SwitchRedTab.Inactive -> getString(R.string.coupons_user_label_empty_list_expired)
        }
        binding.viewEmptyLayout.emptyViewText.text = message
    }

    private fun manageAction(action: MyCouponsViewContract.UiAction){
        when(action){
            // Each branch maps one view model action to a single UI effect.
            MyCouponsViewContract.UiAction.ShowErrorSession -> showSessionAlert()
            is MyCouponsViewContract.UiAction.ShowAnonymousUserError ->
                showAnonymousUserAlert(action.onConfirm, action.onCancel)
            is MyCouponsViewContract.UiIntent.ShowEmptyView -> showEmptyView(action)
            is MyCouponsViewContract.UiAction.GoToDetail -> goToDetail(
                couponId = action.couponId,
                couponCode = action.couponCode,
                mustOpenDetailSection = action.mustOpenDetailSection
            )
            // Both this branch and the next resolve their target by searching the hierarchy. If
            // the search returns null, the safe call drops the action.
            MyCouponsViewContract.UiAction.GoHome -> findInHierarchy<NavigatorFragmentMediator>()?.navigateToDestination(
                NavigatorFragmentMediator.NavigatorDestination.HomeFragmentDestination
            )
            MyCouponsViewContract.UiAction.ReturnMyCoupons -> findInHierarchy<ActionExecutorOwner>()?.executeAction("arcosmobileapp://myoffers")
            is MyCouponsViewContract.UiAction.GoLogin -> findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication(
                actions = AuthenticationDialogActions(
                    action.onConfirm
                )
            )
        }
    }

    private fun showAnonymousUserAlert(onConfirm: () -> Unit, onCancel: () -> Unit){
        // Passes the action's callbacks through unchanged to the inherited anonymous-user alert.
        showAlertAnonymousUser(onConfirm = onConfirm, onCancel = onCancel)
    }

    private fun showEmptyView(action: MyCouponsViewContract.UiIntent.ShowEmptyView){
        with(binding){
            // Unlike updateUi, this hides the tab switch and takes the text from the action, so
            // the empty view appears without either tab.
            switchView.gone()
            swipeContainer.isRefreshing = false
            viewEmptyLayout.emptyViewText.text = action.message
            viewEmptyLayout.emptyView.visible()
        }
    }

    private fun goToDetail(couponId: String, couponCode: String?, mustOpenDetailSection: Boolean){
        // The parcel records this fragment as the coupon's origin and carries the flag for opening
        // the details section. couponCode may be null.
        val action = MyCouponsFragmentDirections.actionMyCouponFragmentToCampaignDetailFragment(
            CampaignDetailParcel(
                couponId = couponId,
                couponCode = couponCode,
                generatedCouponFrom = GeneratedCouponFrom.MY_COUPONS_FRAGMENT,
                mustOpenCouponDetails = mustOpenDetailSection
            )
        )
        safeNavigateTo(action)
    }
}
