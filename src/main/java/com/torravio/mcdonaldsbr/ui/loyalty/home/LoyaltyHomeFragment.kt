/*
 * Drives the loyalty home screen from LoyaltyHomeViewModel through intents going in and state and
 * actions coming out. Lifecycle callbacks send Load on a fresh view, InitCollect on resume and
 * CancelCollect on pause. Two collectors started in onCreate listen to the view model: one mirrors
 * the loading flag into the nearest LoadingOverlay, and the other passes one-off actions to
 * handleAction. ScreenContent renders the state as one scrolling column, and every tap in it
 * becomes an intent. The view model answers those intents with new state or with actions, which
 * handleAction turns into dialogs, navigation or an external intent.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.HeaderUiState
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.HeaderOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewContract.UiState
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.EmptyViewHomeLoyalty
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.ExpirationPointsBanner
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.ExpirationPointsData
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardList
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyPoints
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogFragment
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpDialog
import com.torravio.mcdonaldsbr.ui.loyalty.signup.OpenSignUpLoyaltyFrom
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val SCROLL_ITEM_OFFSET: Int = 0

/**
 * The loyalty home (the loyaltyFragment destination, arcosmobileapp://loyalty): the user's points
 * (a tap opens the last movements) and the selected restaurant's awards by points tier, or the
 * not-loyalty view; a customer who is no member is offered the sign-up, after which the home loads again.
 */
@AndroidEntryPoint
class LoyaltyHomeFragment : Hilt_LoyaltyHomeFragment() {

    /**
     * Injected by Hilt, so it is only usable once injection has run; it is used only to open
     * product detail.
     */
    @Inject
    lateinit var appDialogManager: AppDialogManager

    /**
     * Scoped to this fragment by viewModels(), so the same instance serves both collectors, the
     * lifecycle intents and every composable callback, and it outlives configuration changes.
     */
    override val viewModel: LoyaltyHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            // The overlay is looked up on every emission, and the safe call skips the update when
            // no LoadingOverlay is in the hierarchy.
            viewModel.state.collect { findInHierarchy<LoadingOverlay>()?.loading(it.isLoading) }
        }
        // Actions come on a separate stream from state, so one-off events such as dialogs and
        // navigation reach handleAction once instead of being re-rendered with the state.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }
    }

    override fun onResume() {
        super.onResume()
        // Paired with CancelCollect in onPause, so the view model's collection runs only while the
        // fragment is resumed and restarts on each return.
        viewModel.sendIntent(UiIntent.InitCollect)
    }

    override fun onPause() {
        // Sent before super.onPause so that collection stops before the fragment leaves the
        // resumed state.
        viewModel.sendIntent(UiIntent.CancelCollect)
        super.onPause()
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // A restored view keeps the view model's current state and does not reload. The other way
        // Load is sent is the sign-up dialog callback in handleAction.
        if (!isViewRestored) viewModel.sendIntent(UiIntent.Load)
    }

    @androidx.compose.runtime.Composable
    override fun ScreenContent(state: HeaderUiState) = LoyaltyHomeContent(state as UiState)

    @androidx.compose.runtime.Composable
    private fun LoyaltyHomeContent(state: UiState) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // A tap on the points block sends GoToLastMovementsDialog, and the view model answers
            // with NavigateToLastMovementsDialog, which opens the dialog.
            LoyaltyPoints(
                pointsData = state.userPoints,
                text = null,
                modifier = Modifier.clickable { viewModel.sendIntent(UiIntent.GoToLastMovementsDialog) }.padding(horizontal = spacing16),
                onFaqsClicked = { viewModel.sendIntent(UiIntent.FaqsClicked) }
            )
            // The banner appears only for a strictly positive count: 0 points hide it, while 120
            // points show it with 120 and its date.
            if (state.expirationPoints.points > 0) {
                ExpirationPointsBanner(
                    modifier = Modifier.padding(horizontal = spacing16),
                    expirationPointsData = state.expirationPoints.let { ExpirationPointsData(it.points, it.date) },
                )
            }
            // The not-loyalty message with its empty view and the award lists are exclusive, so
            // exactly one of the two branches is drawn.
            if (state.showViewRestaurantNotLoyalty) {
                Text(state.notLoyaltyViewMessage)
                EmptyViewHomeLoyalty(onClick = { viewModel.sendIntent(UiIntent.GoToEcommerceButtonClicked) })
            } else {
                // Draws one list per category in state order, so an empty product list leaves
                // nothing under the banner; category taps are ignored.
                state.products.forEach { category ->
                    LoyaltyAwardList(
                        products = category.products,
                        title = category.title,
                        showPrices = true,
                        onClickProduct = { viewModel.sendIntent(UiIntent.ProductClicked(it)) },
                        onClickCategory = {},
                    )
                }
            }
        }
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.OpenProductDetail -> appDialogManager.showProductDetail(action.productDetailArgs)
            // Returns by popping the back stack, and does nothing when no nav controller is found.
            UiAction.NavigateToHome -> findSafeNavController()?.popBackStack()
            is UiAction.ShowDialog -> ecommerceDialogManager.showInformationAlert(
                config = action.config,
                onConfirm = action.callBack,
            )
            is UiAction.NavigateToLastMovementsDialog -> showDialog(LastMovementsDialogFragment.newInstance(action.args) {})
            // The first callback sends Load, so the home reloads through the same path as a fresh
            // view; the other two callbacks do nothing.
            UiAction.ShowLoyaltySignUpDialog -> showDialog(
                LoyaltySignUpDialog.newInstance(true, true, OpenSignUpLoyaltyFrom.OTHER, { viewModel.sendIntent(UiIntent.Load) }, {}, {})
            )
            is UiAction.OpenHelperCenter -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
            is UiAction.NavigateToMyOrders -> safeNavigateTo(NavGraphDirections.actionGlobalToMyOrders(action.args))
            // The walk-through check is left to the nearest HeaderOwner and is skipped when there
            // is none.
            UiAction.ShowWalkThrough -> findInHierarchy<HeaderOwner>()?.checkWalkThroughToShow()
        }
    }
}
