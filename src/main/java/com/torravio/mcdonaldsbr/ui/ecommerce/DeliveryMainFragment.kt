/*
 * Hosts the delivery flow in a child NavHostFragment and routes events through
 * DeliveryMainViewModel in one direction. DeliveryActionsHandler callbacks and bound views turn
 * user input into UiIntents sent to the view model. The view model's state flow refreshes the cart
 * bar, and its actions flow drives navigation and dialogs. Both flows are collected from onCreate,
 * but handling an action needs host, which onBindViews assigns before it sends the LoadData
 * intent.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryMainBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import timber.log.Timber

@AndroidEntryPoint
class DeliveryMainFragment : ECommerceBaseFragment<FragmentDeliveryMainBinding>(),
    DeliveryActionsHandler {

    /**
     * Supplies the generated inflate function as the binding factory that ECommerceBaseFragment
     * requires.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryMainBinding =
        FragmentDeliveryMainBinding::inflate

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives a configuration
     * change.
     */
    private val viewModel: DeliveryMainViewModel by viewModels()

    /**
     * Assigned in onBindViews. Every navigation in handleAction reads it, so an action handled
     * before that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each flow gets its own job because collect suspends until its flow ends, so a second
        // collect in the same block would never be reached.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
    }

    /**
     * These handler callbacks only wrap their argument in a UiIntent and leave the decision to the
     * view model.
     */
    override fun onStartDelivery(type: DeliveryType) {
        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.StartDelivery(type))
    }

    override fun onChangeDeliveryType(type: DeliveryType) {
        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.ChangeDeliveryType(type))
    }

    override fun onChangePlace(type: DeliveryType) {
        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.ChangePlace(type))
    }

    /**
     * Handled here without the view model because it only toggles the bar's visibility.
     */
    override fun showCartBar(isVisible: Boolean) {
        binding.cartOrderBottomBar.visible(isVisible)
    }

    override fun showCoachMarking() {
        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.CheckIfShowCoachMarking)
    }

    override fun changeToDeliveryAddress() {
        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.ChangeToDeliveryAddress)
    }

    /**
     * Each emitted state is rendered only through the cart bar's info.
     */
    private fun updateUi(state: DeliveryMainViewModel.UiState) {
        binding.cartOrderBottomBar.setInfo(state.cartInfo)
    }

    /**
     * Navigation goes through the child host's controller, so it moves within the delivery graph,
     * while dialogs go through ecommerceDialogManager.
     */
    private fun handleAction(action: DeliveryMainViewModel.UiAction) {
        when (action) {
            DeliveryMainViewModel.UiAction.GoToIntro -> host.navController.navigate(R.id.action_global_introDeliveryFragment)
            DeliveryMainViewModel.UiAction.GoToHome -> host.navController.navigate(R.id.action_global_homeDeliveryFragment)
            is DeliveryMainViewModel.UiAction.GoToAddressSelectionMap -> host.navController.navigate(R.id.action_global_selectAddressMapFragment)
            is DeliveryMainViewModel.UiAction.GoToAddressSelectionForm -> host.navController.navigate(R.id.action_global_selectAddressFormFragment)
            DeliveryMainViewModel.UiAction.GoToRestaurantSelection -> host.navController.navigate(R.id.action_global_selectRestaurantFragment)
            is DeliveryMainViewModel.UiAction.ShowConfirmationAlert -> ecommerceDialogManager.showConfirmationAlert(action.config, action.confirm)
            // If no NavigatorOwner is found up the hierarchy, the safe call skips the alert, and
            // its callback then navigates to homeFragment.
            DeliveryMainViewModel.UiAction.ShowSessionError -> findInHierarchy<NavigatorOwner>()?.showAlertEcommerceTokenExpired {
                findInHierarchy<NavigatorOwner>()?.navigateToFragment(R.id.homeFragment)
            }
            // Uses the generated directions so that the fromECommerce argument travels with the
            // navigation.
            DeliveryMainViewModel.UiAction.GoToMyOrders -> host.navController.navigate(
                NavDeliveryGraphDirections.actionGlobalMyOrderFragment(
                    fromECommerce = true
                )
            )
            DeliveryMainViewModel.UiAction.ShowCoachMarking -> ecommerceDialogManager.showCoachMarking()
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {

        // The cast throws if the fragment with that id is missing or is not a NavHostFragment.
        host = childFragmentManager
            .findFragmentById(R.id.nav_delivery_host_fragment) as NavHostFragment

        // The graph is set from code, so the host opens at nav_delivery_graph's start destination.
        host.navController.setGraph(R.navigation.nav_delivery_graph)
        // The listener only logs each destination for debugging.
        host.navController.addOnDestinationChangedListener { _, dest, _ ->
            Timber.d("onDestinationChanged: $dest")

        }


        // A tap on the cart bar navigates straight through the delivery host, not through the view
        // model.
        binding.cartOrderBottomBar.setOnClick {
            host.navController.navigate(R.id.action_global_cartFragment)
        }

        // This is null when no NavigatorOwner is found, and the null is passed to LoadData as it
        // is.
        val order = findInHierarchy<NavigatorOwner>()?.getAdditionalInfo()

        // The flag is false on first creation and true when the fragment is rebuilt from saved
        // state, for example after a rotation.
        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.LoadData(order, savedInstanceState != null))
    }
}
