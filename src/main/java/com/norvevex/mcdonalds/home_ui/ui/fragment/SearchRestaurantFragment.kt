/*
 * Hosts a restaurant and address search screen in a Compose fragment. User taps are turned into
 * intents for the view model, and one-off actions from the view model are sent to a
 * SearchBarActions host or to owners found in the fragment hierarchy. Order matters here:
 * newInstance sets the callbacks and delivery type before onCreate sends Load, onViewCreated
 * starts collecting actions, and every onResume asks for distances to be refreshed. The composable
 * reads the view model's state and reports its loading flag to the host whenever it runs.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BackGroundColorScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoginBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.LatestAddressUiItem
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.LatestRestaurantUiItem
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchRestaurantViewContract
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchRestaurantViewModel
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class SearchRestaurantFragment : BaseComposeFragment() {

    /**
     * Set only by newInstance and not stored in any Bundle, so a fragment rebuilt through the
     * no-argument constructor keeps this null, and every actions?. call below then does nothing.
     */
    private var actions: SearchBarActions? = null
    /**
     * Read only once, to seed the Load intent. Later changes go through the SelectDeliveryType
     * intent and come back as state.deliveryType, so this field is never updated.
     */
    private var deliveryType: DeliveryType? = null
    /**
     * Scoped to this fragment and created lazily on first access, which happens in onCreate.
     */
    private val viewModel: SearchRestaurantViewModel by viewModels()

    override val backgroundScaffoldColor: BackGroundColorScaffold
        get() = BackGroundColorScaffold.TRANSPARENT

    override val manageHeaderContent: Boolean
        get() = false

    override val windowComposeBarConfig: WindowComposeBarConfig =
        WindowComposeBarConfig.NoBars

    override val loginBannerConfig: LoginBannerConfig = LoginBannerConfig.Visible

    override val manageLoginBanner: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is rebuilt. A null deliveryType is passed through
        // unchanged.
        viewModel.sendIntent(SearchRestaurantViewContract.UiIntent.Load(deliveryType = deliveryType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handleAction runs on each UiAction the view model emits, starting from view creation.
        addRepeatingJob(Lifecycle.State.CREATED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, the first one included, so it follows the Load intent from
        // onCreate.
        viewModel.sendIntent(SearchRestaurantViewContract.UiIntent.OnUpdateRestaurantDistance)
    }

    @Composable
    override fun ScreenContent() {
        val state by viewModel.state.collectAsState()
        // This runs as a side effect whenever ScreenContent recomposes, so the host can receive
        // the same isLoading value many times, not only when it changes.
        actions?.isLoading(state.isLoading)

        Column(
            modifier = Modifier.background(white),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Modifier order sets the layout: clickable and size come first, so the whole 40
                // box takes taps. The padding applied after size insets the drawn icon by spacing8
                // at the start and spacing12 at the top inside that box.
                Icon(
                    painter = painterResource(id = R.drawable.n_ic_close),
                    modifier = Modifier
                        .clickable(onClick = {
                            actions?.onCloseDialog()
                        })
                        .size(dimen40)
                        .padding(
                            start = spacing8,
                            top = spacing12
                        ),
                    contentDescription = null,
                )
            }
            // Each dialog callback becomes a view model intent, except onClickColombiaCity. That
            // one calls the host directly and only when state.deliveryType is set, so a city tap
            // before a delivery type exists is ignored.
            SelectRestaurantDialogComposable(
                state, SearchBarDialogActions(
                    selectDeliveryType = { deliveryType ->
                        viewModel.sendIntent(
                            SearchRestaurantViewContract.UiIntent.SelectDeliveryType(
                                deliveryType
                            )
                        )
                    },
                    onClickMyLocation = {
                        viewModel.sendIntent(SearchRestaurantViewContract.UiIntent.OnClickMyLocation)
                    },
                    onClickColombiaCity = { city ->
                        state.deliveryType?.let { actions?.onClickColombiaCity(city = city, deliveryType = it) }
                    },
                    onClickAddress = {
                        viewModel.sendIntent(
                            SearchRestaurantViewContract.UiIntent.SelectAddress(
                                it
                            )
                        )
                    },
                    onClickHub = {
                        viewModel.sendIntent(SearchRestaurantViewContract.UiIntent.SendOnClickHubAnalyticsAndOpenHub)
                    },
                    selectLatestRestaurant = {
                        viewModel.sendIntent(
                            SearchRestaurantViewContract.UiIntent.SelectLatestRestaurant(
                                it
                            )
                        )
                    },
                    selectLatestAddress = {
                        viewModel.sendIntent(
                            SearchRestaurantViewContract.UiIntent.SelectLatestAddress(
                                it
                            )
                        )
                    },
                )
            )
        }
    }

    /**
     * Routes each one-off UiAction to the host callbacks, a hierarchy owner or the dialog manager.
     * When the needed target is absent, the action is dropped without a response.
     */
    private fun handleAction(action: SearchRestaurantViewContract.UiAction) {
        when (action) {
            is SearchRestaurantViewContract.UiAction.NavigateWithAddressSelected -> {
                // Navigation needs both values. A null direction returns here, and a null
                // deliveryType skips the callback, so either case leaves the screen as it is.
                val direction = action.direction ?: return
                action.deliveryType?.let {
                    actions?.onClickAddress(
                        address = direction,
                        deliveryType = it,
                    )
                }
            }

            SearchRestaurantViewContract.UiAction.ShowPermissionRequester -> {
                // The user's choice goes back to the view model as ManageRequestPermission(true)
                // or (false). If no ShowMessageDispatcherOwner is found, no alert appears and no
                // intent is sent.
                findInHierarchy(ShowMessageDispatcherOwner::class)?.showGpsAlertPermission(
                    accept = {
                        viewModel.sendIntent(
                            SearchRestaurantViewContract.UiIntent.ManageRequestPermission(
                                true
                            )
                        )
                    }, cancel = {
                        viewModel.sendIntent(
                            SearchRestaurantViewContract.UiIntent.ManageRequestPermission(
                                false
                            )
                        )
                    })
            }

            is SearchRestaurantViewContract.UiAction.ClearCache -> {
                // The view model's endCallback is passed on to the cache owner. If no
                // CacheMediatorOwner is found, that callback is never invoked.
                findInHierarchy(CacheMediatorOwner::class)?.clearCacheBeforeChangeRestaurant(action.endCallback)
            }

            SearchRestaurantViewContract.UiAction.NavigateToHome -> actions?.onClickStart()

            SearchRestaurantViewContract.UiAction.OpenHub -> actions?.onClickHub()

            is SearchRestaurantViewContract.UiAction.ShowActivateGeolocationAlert -> {
                // Both callbacks come from the action itself, so the view model decides what
                // confirming or cancelling does.
                dialogManager.showActivateGeolocationAlert(
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel
                )
            }
        }
    }

    companion object {
        /**
         * The only place actions and deliveryType are assigned, and it runs before the fragment is
         * attached, so onCreate sees them.
         */
        fun newInstance(action: SearchBarActions, deliveryType: DeliveryType?): SearchRestaurantFragment {
            return SearchRestaurantFragment().apply {
                this.actions = action
                this.deliveryType = deliveryType
            }
        }
    }
}
