/*
 * Drives the screen where the user picks a delivery address on a map and fills in street, city and
 * an optional complement, using an intent/state/action loop with AddressDetailViewModel. View
 * events become UiIntents, and the view model's state and one-off action flows are collected back
 * into the UI. onCreate registers the permissions requester, starts both collectors and asks for
 * LoadAddress; onBindViews then builds the AddressMapHandler, attaches a SupportMapFragment to it
 * and wires the buttons. New map positions go back to the view model as UpdateAddress intents.
 * mapHandler stays null until onBindViews runs, and every use goes through a safe call, so map
 * updates before then are skipped.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.torravio.domain.delivery.Address
import com.torravio.domain.location.Point
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDetailBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail.AddressDetailViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail.AddressDetailViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail.AddressDetailViewModel.UiState
import com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail.google_maps.AddressMapHandler
import com.google.android.gms.maps.SupportMapFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class AddressDetailFragment : MviFragment<FragmentAddressDetailBinding>() {

    override val windowBarsConfig = WindowBarsConfig.noBars

    private val viewModel: AddressDetailViewModel by viewModels()

    @Inject
    lateinit var permissionsRequester: PermissionsRequester

    private var mapHandler: AddressMapHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment lifecycle in onCreate, and the same instance is later
        // handed to AddressMapHandler for its permission requests.
        lifecycle.addObserver(permissionsRequester)
        // State and actions are collected in two separate jobs, so a slow action handler does not
        // hold back state rendering.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                manageAction(it)
            }
        }

        // Sent from onCreate rather than onBindViews, so it is issued once per fragment instance
        // and not again each time the view is rebuilt.
        viewModel.sendIntent(UiIntent.LoadAddress)
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {

        // A new handler is created on every view binding, which replaces any handler tied to an
        // earlier view.
        mapHandler = AddressMapHandler(
            context = requireContext(),
            permissionsRequester = permissionsRequester,
            onNewPosition = { point: Point ->
                viewModel.sendIntent(UiIntent.UpdateAddress(point))
            }
        )

        SupportMapFragment.newInstance().also { mapFragment ->
            childFragmentManager.beginTransaction().apply {
                replace(R.id.mapAddressContainer, mapFragment)
                // commitNow runs the replace immediately instead of queuing it, so the map
                // fragment is already attached when getMapAsync is called.
                commitNow()
            }
            // The handler is the map-ready callback, so it receives the GoogleMap once the map has
            // loaded.
            mapHandler?.let { mapFragment.getMapAsync(it) }
        }

        binding.let { b ->

            b.toolbar.apply {
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }

            // The field texts are read when the button is clicked, so any edits made after
            // FillData are included.
            b.btnConfirmAddress.setOnClickListener {
                viewModel.sendIntent(
                    UiIntent.ConfirmAddress(
                        street = b.edtStreetDelivery.text.toString(),
                        city = b.edtCityDelivery.text.toString(),
                        aptCompleteAddress = b.edtOptionalAdd.text.toString()
                    )
                )
            }

            b.btnCenterAddressMap.setOnClickListener {
                mapHandler?.centerMap()
            }
        }
    }

    private fun updateUi(state: UiState) {
        // If no LoadingOverlay is found in the hierarchy, the loading flag is ignored.
        findInHierarchy(LoadingOverlay::class)?.loading(state.loading)
        // A null userLocation or location leaves the map as it is rather than clearing it.
        state.userLocation?.let {
            mapHandler?.setInitialPoint(it)
        }
        state.location?.let {
            mapHandler?.setPosition(it)
        }
    }

    /**
     * The when is used as an expression over UiAction, so adding a new action type requires a
     * branch here.
     */
    private fun manageAction(action: UiAction) = when (action) {
        UiAction.ShowSaveAddressError -> showSaveAddressError()
        UiAction.GoToHome -> goToHome()
        is UiAction.FillData -> bindData(action.address)
    }

    /**
     * Null address fields skip setText, so the text already in those fields is kept.
     */
    private fun bindData(address: Address) {
        binding.let { b ->
            address.street?.let { b.edtStreetDelivery.setText(it) }
            address.city?.let {b.edtCityDelivery.setText(it)  }
            address.complement?.let { b.edtOptionalAdd.setText(it) }
        }
    }

    private fun goToHome() {
        findNavController().navigate(R.id.action_global_homeDeliveryFragment)
    }

    private fun showSaveAddressError() {
        ecommerceDialogManager.showEcommerceAddressError(
            title = R.string.error_generic_title,
            description = R.string.delivery_address_places_search_error
        )
    }

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddressDetailBinding
        get() = FragmentAddressDetailBinding::inflate
}
