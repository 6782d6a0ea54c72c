/*
 * Hosts the delivery section: a child NavHostFragment holds the delivery graph, and screens call
 * the DeliveryActionsHandler methods, most of which become UiIntents sent to
 * EcommerceMainViewModel. The view model answers with UiActions on its actions flow. handleAction
 * turns each one into navigation inside the host, a dialog, or a call to an owner found in the
 * fragment hierarchy. The host is lateinit and is assigned in onBindViews, so navigation and back
 * handling depend on the view having been bound first.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentEcommerceMainBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel.UiIntent
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class EcommerceMainFragment :
    Hilt_EcommerceMainFragment(),
    DeliveryActionsHandler {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEcommerceMainBinding =
        FragmentEcommerceMainBinding::inflate

    private val viewModel: EcommerceMainViewModel by viewModels()

    /**
     * Assigned in onBindViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment

    /**
     * Only logs each destination the host reaches; kept in a field so the same instance can be
     * removed and added again.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, dest, _ ->
        Timber.d("onDestinationChanged: $dest")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is set up in onCreate, which runs once per fragment instance, so a recreated
        // view does not add a second collector.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onStartDelivery(type: DeliveryType) {
        viewModel.sendIntent(UiIntent.StartDelivery(type))
    }

    override fun onChangeDeliveryType(type: DeliveryType) {
        viewModel.sendIntent(UiIntent.ChangeDeliveryType(type))
    }

    override fun onChangePlace(type: DeliveryType) {
        viewModel.sendIntent(UiIntent.ChangePlace(type))
    }

    /**
     * This only asks the view model to check; the dialog appears only if it answers with
     * UiAction.ShowCoachMarking.
     */
    override fun showCoachMarking() {
        viewModel.sendIntent(UiIntent.CheckIfShowCoachMarking)
    }

    override fun changeToDeliveryAddress() {
        viewModel.sendIntent(UiIntent.ChangeToDeliveryAddress)
    }

    override fun changeToPickup() {
        // Unlike the other handler methods, this navigates directly and does not pass through the
        // view model.
        host.navController.navigate(R.id.action_global_selectRestaurantFragment)
    }

    /** BACK first goes back through the section's own screens (my orders, an order's detail), then leaves the section. */
    override fun onBackPressed() {
        // A null previous entry means the host is at its start destination, so the short-circuit
        // skips popBackStack. If popping fails, super handles BACK and the section is left.
        if (host.navController.previousBackStackEntry == null || !host.navController.popBackStack()) {
            super.onBackPressed()
        }
    }

    /**
     * Read-and-clear: the first call returns the stored scheme, and later calls return
     * emptyString() until the view model's scheme is set again.
     */
    override fun getAndRemoveScheme(): String {
        val scheme = viewModel.scheme
        viewModel.scheme = emptyString()
        return scheme
    }

    override fun goToMyOrders() {
        viewModel.sendIntent(UiIntent.NavigateToMyOrders)
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            UiAction.GoToIntro -> host.navController.navigate(R.id.action_global_introDeliveryFragment)
            UiAction.GoToHome -> host.navController.navigate(R.id.action_global_homeDeliveryFragment)
            is UiAction.GoToAddressSelectionMap -> host.navController.navigate(R.id.action_global_selectAddressMapFragment)
            is UiAction.GoToAddressSelectionForm -> host.navController.navigate(R.id.action_global_selectAddressFormFragment)
            UiAction.GoToRestaurantSelection -> host.navController.navigate(R.id.action_global_selectRestaurantFragment)
            is UiAction.ShowConfirmationAlert -> ecommerceDialogManager.showInformationAlert(
                action.config,
                onConfirm = action.confirm
            )

            // If no NavigatorOwner is found, the safe call does nothing. Otherwise, once the
            // token-expired alert's callback runs, the app navigates to homeFragment outside this
            // section.
            UiAction.ShowSessionError -> findInHierarchy<NavigatorOwner>()
                ?.showAlertEcommerceTokenExpired {
                    findInHierarchy<NavigatorOwner>()?.navigateToFragment(R.id.homeFragment)
                }

            UiAction.GoToMyOrders -> host.navController.navigate(
                NavDeliveryGraphDirections.actionGlobalMyOrderFragment(
                    true
                )
            )

            UiAction.ShowCoachMarking -> ecommerceDialogManager.showCoachMarking()
            UiAction.GoToFavoriteAddresses -> host.navController.navigate(R.id.action_global_selectFavoriteAddressFragment)
            UiAction.GoToCart -> host.navController.navigate(NavDeliveryGraphDirections.actionGlobalCartFragment())
            // The cart state lives with an EcommerceOwner up the hierarchy, not in this host.
            UiAction.SetCartEmpty -> findInHierarchy<EcommerceOwner>()?.setCartEmpty()
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        host =
            childFragmentManager.findFragmentById(R.id.nav_delivery_host_fragment) as NavHostFragment
        // The delivery graph is set as the section starts or is restored; a view made again (back
        // from a screen above the section) keeps the host's screens. Then LoadData asks where to go.
        if (!isViewRestored) host.navController.setGraph(R.navigation.nav_delivery_graph)
        // Removing before adding keeps a rebound view from registering the listener twice.
        host.navController.removeOnDestinationChangedListener(destinationListener)
        host.navController.addOnDestinationChangedListener(destinationListener)

        // This is null when no NavigatorOwner is found, and it is passed on as is.
        val data = findInHierarchy<NavigatorOwner>()?.getAdditionalInfo()
        // The flag is true when there is saved state or the view was restored. For example, a
        // non-null savedInstanceState with isViewRestored false still gives true.
        viewModel.sendIntent(
            UiIntent.LoadData(
                data,
                savedInstanceState != null || isViewRestored
            )
        )
    }
}
