/*
 * Shows one restaurant's details as a list and as a marker on an embedded map, both driven by a
 * view model. Button, toolbar, directions-item and my-location taps become back navigation or
 * intents sent to the view model. The view model answers with state for the list, button and
 * marker, and with one-off actions that navigate home, fit the map or open directions. The map
 * handler is created in onBindViews, so the collectors started in onCreate depend on that running
 * before the fragment reaches STARTED.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantDetailBinding
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.handlers.external_link.openMapsDirections
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.google_maps.RestaurantsMapHandler
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi.RestaurantDetailController
import com.google.android.gms.maps.SupportMapFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class RestaurantDetailFragment :
    BaseViewBindingFragment<FragmentRestaurantDetailBinding>() {
    private val viewModel: RestaurantDetailViewModel by viewModels()
    private val args: RestaurantDetailFragmentArgs by navArgs()

    @Inject
    lateinit var permissionsRequester: PermissionsRequester

    private lateinit var mapHandler: RestaurantsMapHandler
    /**
     * A tap on the directions item in the list becomes a GoToDirections intent, and the view model
     * decides what follows.
     */
    private val controller = RestaurantDetailController {
        viewModel.sendIntent(RestaurantDetailViewModel.UiIntent.GoToDirections)
    }

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestaurantDetailBinding
        get() = FragmentRestaurantDetailBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the map handler that receives this requester is created.
        lifecycle.addObserver(permissionsRequester)
        // Each collector runs while the fragment is at least STARTED and is cancelled below that,
        // so no UI or map call happens while stopped.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state -> updateUi(state) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action -> handleAction(action) }
        }
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) = with(binding) {
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        btnStartOrder.setOnClickListener {
            viewModel.sendIntent(RestaurantDetailViewModel.UiIntent.ConfirmSelection)
        }
        detailRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        detailRecyclerView.adapter = controller.adapter

        mapHandler = RestaurantsMapHandler(
            context = requireContext(),
            permissionsRequester = permissionsRequester,
            onRestaurantSelected = { _ -> },
            onMyLocationClick = {
                viewModel.sendIntent(RestaurantDetailViewModel.UiIntent.OnMyLocationClick)
            }
        )

        val mapFragment = SupportMapFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.mapContainer, mapFragment)
        // commitNow attaches the map fragment at once, so getMapAsync is called on a fragment that
        // is already added.
        transaction.commitNow()
        mapFragment.getMapAsync(mapHandler)


        // On a restored view the view model still holds its data, so loading is skipped and the
        // state collector refills the UI.
        if (!isViewRestored) viewModel.load(args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler belongs to this view; onBindViews builds a new one for the next view.
        mapHandler.onDestroy()
    }

    private fun updateUi(state: RestaurantDetailViewModel.UiState) {
        binding.btnStartOrder.visible(state.showSelectButton)
        controller.setItems(state.items)
        // A null restaurant becomes an empty list, so the map shows no marker until loading sets
        // one.
        mapHandler.onRestaurants(listOfNotNull(state.restaurant))
    }

    private fun handleAction(action: RestaurantDetailViewModel.UiAction) {
        when (action) {
            is RestaurantDetailViewModel.UiAction.NavigateToHome -> {
                findNavController().navigate(R.id.action_global_homeDeliveryFragment)
            }

            is RestaurantDetailViewModel.UiAction.FitMapBounds -> {
                mapHandler.fitBounds(action.points)
            }

            is RestaurantDetailViewModel.UiAction.OpenMapsUrl -> {
                // Directions need both ends, so the action carries the user's location and the
                // restaurant's.
                requireContext().openMapsDirections(action.userLocation, action.location)
            }
        }
    }


}
