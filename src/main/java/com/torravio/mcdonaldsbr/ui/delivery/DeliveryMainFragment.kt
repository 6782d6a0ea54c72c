/*
 * Hosts the delivery flow in a nested navigation host and links it to DeliveryMainViewModel. Child
 * screens call the DeliveryActionsHandler callbacks, which are forwarded as UiIntent objects. The
 * view model answers with a state stream that refreshes the cart bar and an action stream that
 * drives navigation and confirmation dialogs. onBindViews sets the nested host and its graph, then
 * asks the view model to load data.
 */
package com.torravio.mcdonaldsbr.ui.delivery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.NavHostFragment
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryMainBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class DeliveryMainFragment : BaseFragment<FragmentDeliveryMainBinding>(), DeliveryActionsHandler {

    override val getBinding = FragmentDeliveryMainBinding::inflate

    private val viewModel: DeliveryMainViewModel by viewModels()

    /**
     * Assigned in onBindViews and read by handleAction and the cart bar click; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State and actions are collected in separate jobs, so neither collector waits on the
        // other.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                updateUi(state)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    /**
     * Each callback only wraps its DeliveryType in a UiIntent; any resulting navigation comes back
     * through the actions stream.
     */
    override fun onStartDelivery(type: DeliveryType) {
        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.StartDelivery(type = type))
    }

    override fun onChangeDeliveryType(type: DeliveryType) {
        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.ChangeDeliveryType(type = type))
    }

    override fun onChangePlace(type: DeliveryType) {
        viewModel.sendIntent(
            DeliveryMainViewModel.UiIntent.ChangePlace(type = type)
        )
    }

    override fun showCartBar(isVisible: Boolean) {
        binding.cartOrderBottomBar.visible(isVisible)
    }

    override fun showCoachMarking() {
        ecommerceDialogManager.showCoachMarking()
    }

    /**
     * Only the cart info is applied here; the bar's visibility is set separately through
     * showCartBar.
     */
    private fun updateUi(state: DeliveryMainViewModel.UiState) {
        binding.cartOrderBottomBar.setInfo(state.cartInfo)
    }

    private fun handleAction(action: DeliveryMainViewModel.UiAction) {
        // Each navigation uses a global action id, so it works from any destination in the nested
        // graph; other UiAction subtypes reach the empty else branch and are ignored.
        when(action) {
            is DeliveryMainViewModel.UiAction.GoToIntro -> host.navController.navigate(
                R.id.action_global_introDeliveryFragment
            )
            is DeliveryMainViewModel.UiAction.GoToHome -> host.navController.navigate(
                R.id.action_global_homeDeliveryFragment
            )
            is DeliveryMainViewModel.UiAction.GoToAddressSelection -> host.navController.navigate(
                R.id.action_global_selectAddressFragment
            )
            is DeliveryMainViewModel.UiAction.GoToRestaurantSelection -> host.navController.navigate(
                R.id.action_global_selectRestaurantFragment
            )
            is DeliveryMainViewModel.UiAction.ShowConfirmationAlert -> {
                ecommerceDialogManager.showConfirmationAlert(action.config, action.confirm)
            }
            else -> {}
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // If no fragment has this id, casting null to the non-null NavHostFragment type throws.
        host = childFragmentManager.findFragmentById(R.id.nav_delivery_host_fragment)
                as NavHostFragment
        host.navController.setGraph(R.navigation.nav_delivery_graph)

        binding.cartOrderBottomBar.setOnClick {
            host.navController.navigate(R.id.action_global_cartFragment)
        }

        // orderData is null when no NavigatorOwner is found, and LoadData is still sent with that
        // null.
        val orderData = findInHierarchy(this, NavigatorOwner::class)?.getAdditionalInfo()

        viewModel.sendIntent(DeliveryMainViewModel.UiIntent.LoadData(orderData))
    }
}
