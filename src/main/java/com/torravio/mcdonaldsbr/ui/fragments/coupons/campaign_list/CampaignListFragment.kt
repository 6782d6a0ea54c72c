/*
 * Shows coupon campaigns with Compose and links the screen to CampaignListViewModel in a loop of
 * intents and actions. User events and lifecycle callbacks become UiIntent values sent through
 * sendIntent. The view model answers with a UiState, which ScreenContent renders, and with one-off
 * UiAction values, which are collected from onCreate and routed through manageAction to
 * navigation, dialogs, the filter sheet or a delayed reload. onResume and onPause send InitCollect
 * and CancelCollect as a pair. retrieveConnection is the only mutable state in the fragment, and
 * it allows one automatic reload after a too-many-requests error.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.search_bar.SearchBarCompose
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.toParcelable
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.CancelCollect
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.FilterCoupon
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.InitCollect
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.LoadCoupons
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.ManageScheme
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.NavigateToCouponDetail
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.RefreshCoupons
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.SendScreenViewEvent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.ShowEmptyView
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent.ShowFilterScreen
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiState
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignsFilterDialogFragment
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.HeaderUiState
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ActionExecutorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoginBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.PersonalDataBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class CampaignListFragment :
    Hilt_CampaignListFragment() {

    @Inject
    lateinit var surveyDialog: SurveyDialogManager

    override val loginBannerConfig: LoginBannerConfig = LoginBannerConfig.Visible
    override val personalDataBannerConfig: PersonalDataBannerConfig = PersonalDataBannerConfig.Visible

    /**
     * viewModels() scopes the view model to this fragment, so the intents sent here and the
     * actions collected in onCreate go through the same instance.
     */
    override val viewModel: CampaignListViewModel by viewModels()

    /**
     * Stays true until the delayed reload after a too-many-requests error has run. Once it is
     * false, later errors of that kind show the timeout empty view instead, and nothing in this
     * class sets it back to true.
     */
    private var retrieveConnection: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered once in onCreate, so each fragment instance has one action collector,
        // bounded by the STARTED state handed to addRepeatingJob.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                manageAction(action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view event is sent before LoadCoupons. Both run again whenever the view is
        // recreated, for example after returning from the back stack.
        viewModel.sendIntent(SendScreenViewEvent)
        initUi()
    }

    @Composable
    override fun ScreenContent(state: HeaderUiState) {

        // ScreenContent receives the base HeaderUiState. If that state is not this screen's
        // UiState, rendering continues with a fresh default UiState.
        val couponsListState = (state as? UiState).orElse { UiState() }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null icon hides the filter button. For example, visibleFilterButton true and
            // showBudget false gives ic_coupon_filter, and both true gives the budget variant.
            if(couponsListState.showSearchBar) {
                SearchBarCompose(
                    stringResource(id = R.string.coupon_search_title),
                    if(couponsListState.visibleFilterButton) {
                        if(couponsListState.showBudget) R.drawable.ic_coupon_filter_with_budget else R.drawable.ic_coupon_filter
                    } else null ,
                    {
                        //filter click
                        viewModel.sendIntent(ShowFilterScreen)
                    },
                    {
                        //query text
                        viewModel.sendIntent(FilterCoupon(it))
                    })
            }
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The branches are checked in order, so when emptyView and emptySearch are both
                // true, only the empty view is drawn.
                when {
                    couponsListState.emptyView -> {
                        EmptyViewComposable(couponsListState.emptyViewMessage, couponsListState.errorCodeText)
                    }
                    couponsListState.emptySearch -> {
                        EmptySearchComposable()
                    }
                    else -> {
                        // A tap does not navigate directly. It sends an intent, and the view model
                        // answers with UiAction.NavigateToCouponDetail, which adds the categoryId.
                        CouponsListComposable(
                            couponsListState,
                            { campaign ->
                                viewModel.sendIntent(
                                    NavigateToCouponDetail(campaign)
                                )
                            },
                            { viewModel.sendIntent(RefreshCoupons) }
                        )
                    }
                }
            }
        }

        // This runs on every composition, so the overlay follows state.loading. The safe call
        // skips it when no LoadingOverlay is in the hierarchy.
        findInHierarchy<LoadingOverlay>()?.loading(couponsListState.loading)
    }

    private fun manageAction(action: UiAction) {
        // The object actions are matched by equality and the data-carrying ones with is. Each
        // branch delegates to a helper or to an owner found in the hierarchy.
        when (action) {
            is UiAction.NavigateToCouponDetail ->
                navigateToCouponDetail(action.campaign, action.categoryId)
            is UiAction.ExecuteAction ->
                executeAction(action.scheme)
            is UiAction.ShowTooManyRequestsError ->
                showTooManyRequestsError(action.errorCode)
            UiAction.ShowErrorSession ->
                showErrorSession()
            // The filter dialog is shown on the host activity, not as a child of this fragment.
            UiAction.ShowFilterScreen ->
                requireActivity().showDialog(CampaignsFilterDialogFragment())
            UiAction.ShowWalkThrough ->
                findInHierarchy<HeaderOwner>()?.checkWalkThroughToShow()
            UiAction.ShowCountryError ->
                showCountryError()
        }
    }

    private fun initUi() {
        viewModel.sendIntent(LoadCoupons)
    }

    override fun onResume() {
        super.onResume()
        // ManageScheme is sent before InitCollect on every resume, so the navigator's more-info
        // extra is rechecked each time the screen comes back.
        checkInfoError()
        viewModel.sendIntent(InitCollect)
    }

    override fun onPause() {
        // CancelCollect is sent before super.onPause, pairing with the InitCollect sent in
        // onResume.
        viewModel.sendIntent(CancelCollect)
        super.onPause()
    }

    private fun navigateToCouponDetail(selectedCoupon: Campaign, categoryId: String?) {
        // The campaign is converted to its parcelable form and the action's categoryId is copied
        // in, even when it is null, before being passed as the navigation argument.
        val dest = CampaignListFragmentDirections
            .actionCampaignListFragmentToCampaignDetailFragment(
                selectedCoupon.toParcelable().copy(
                    categoryId = categoryId
                )
            )
        safeNavigateTo(dest)
    }

    private fun showCountryError() {
        // The navigator's more-info extra is cleared before the dialog, so the next checkInfoError
        // no longer finds it.
        findInHierarchy<NavigatorOwner>()?.removeMoreInfoExtra()
        dialogManager.showOneOptionDialog(
            getString(R.string.error_coupons_different_country),
            getString(R.string.mcentrega_change_address_button_ok)
        )
    }

    private fun executeAction(link: String) {
        findInHierarchy<ActionExecutorOwner>()?.executeAction(link)
    }

    private fun checkInfoError() {
        // A missing NavigatorOwner or a missing extra both collapse to an empty string, so
        // ManageScheme is sent on every call.
        val moreInfoExtra: String = findInHierarchy<NavigatorOwner>()
            ?.getMoreInfoExtra(false)
            ?: ""

        viewModel.sendIntent(ManageScheme(moreInfoExtra))
    }

    // The first time, reloads the coupons after a short wait; afterwards shows the timeout view
    private fun showTooManyRequestsError(
        code: Int,
        coroutineMainContext : CoroutineContext = Dispatchers.Main
    ) {
        if (retrieveConnection) {
            // The job runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // The IO dispatcher is used only for the 5000 ms wait. The flag change and the
                // intent run on coroutineMainContext, which defaults to Main and can be swapped by
                // a caller.
                delay(5000)
                withContext(coroutineMainContext) {
                    // The flag flips only after the wait, so a second error arriving within those
                    // 5 s schedules another reload.
                    retrieveConnection = false
                    viewModel.sendIntent(LoadCoupons)
                }
            }
        } else {
            // Inside run, isAdded resolves to the fragment and isFinishing to the activity. The
            // empty view is only requested while the fragment is attached and its activity is not
            // finishing.
            activity?.run {
                if (isAdded && !isFinishing) {
                    // The code becomes the error code text, for example 7 becomes "7", shown
                    // alongside the error_timeout message.
                    viewModel.sendIntent(
                        ShowEmptyView(
                            R.string.error_timeout,
                            code.toString()
                        )
                    )
                }
            }
        }
    }

    private fun showErrorSession() {
        // Choosing login leaves this screen through goToLogin, while cancel stays and reloads the
        // coupons with RefreshCoupons.
        dialogManager.showTwoOptionDialog(
            message = getString(R.string.error_session_expired),
            positiveText = getString(R.string.alert_dialog_button_login),
            negativeText = getString(R.string.alert_dialog_button_cancel),
            positiveCallback = {
                goToLogin()
            },
            negativeCallback = {
                viewModel.sendIntent(RefreshCoupons)
            }
        )
    }

    private fun goToLogin() {
        // Authentication is requested from the message owner first, then navigation goes to
        // homeFragment.
        findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication()
        safeNavigateTo(R.id.homeFragment)
    }


}
