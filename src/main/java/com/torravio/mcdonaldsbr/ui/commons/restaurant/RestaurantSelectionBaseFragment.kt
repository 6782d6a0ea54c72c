/*
 * Shows a restaurant list in a bottom sheet over a Google map. onBindViews sets up the adapter,
 * search bar and sheet, then attaches a child SupportMapFragment and waits for the map. When the
 * map is ready, the fragment stores it, shows the location button if permitted and draws the
 * markers. Marker data arrives through setRestaurantPois, possibly before the map exists, and is
 * kept in restaurants until it can be drawn. While googleMap is null, map work is skipped.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant

import android.Manifest
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantSelectionBinding
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantsAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Degrees the sheet indicator turns per unit of slide offset: an offset of 1 (expanded) gives 180,
 * 0.5 gives 90 and 0 gives none.
 */
private const val INDICATOR_MAX_ROTATION = 180F

/**
 * The restaurant list and map that a host screen fills: the host hands in the restaurants and the
 * points to fit, and hears through [RestaurantSelectionBaseAction] what the user picks or searches.
 */
@AndroidEntryPoint
class RestaurantSelectionBaseFragment : Hilt_RestaurantSelectionBaseFragment() {

    companion object {
        /**
         * The host callbacks are set on the instance, not in arguments, so after recreation they
         * are null and the list and map send nothing.
         */
        fun newInstance(action: RestaurantSelectionBaseAction, permissionsRequester: PermissionsRequester) =
            RestaurantSelectionBaseFragment().also {
                it.action = action
                it.locationPermissions = permissionsRequester
            }
    }

    private var action: RestaurantSelectionBaseAction? = null
    private var locationPermissions: PermissionsRequester? = null
    /**
     * Set only in the getMapAsync callback and cleared in onDestroyView, so map calls made without
     * a live view do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Last list from setRestaurantPois, kept so it can be drawn once the map becomes ready.
     */
    private var restaurants: List<Restaurant> = emptyList()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestaurantSelectionBinding
        get() = FragmentRestaurantSelectionBinding::inflate

    /**
     * Looked up from the layout on each access, so it works only while the view binding exists.
     */
    private val bottomSheet get() = BottomSheetBehavior.from(binding.listLayout)

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        binding.pickupToggle.visible(false)
        binding.rvDetailRestaurantDelivery.layoutManager = LinearLayoutManager(requireContext())
        // Each adapter callback goes to the host action when one is set; isSection falls back to
        // true when there is no action.
        binding.rvDetailRestaurantDelivery.adapter = RestaurantsAdapter(
            onRestaurantSelected = { action?.onRestaurantSelected(it) },
            startEcommerce = { action?.startEcommerce(it) },
            onFavouriteClicked = { action?.onFavouriteClicked(it) },
            isSection = action?.isSection ?: true
        )
        binding.txtListRestaurantDelivery.setOnClickListener { toggleBottomSheet() }
        binding.searchBar.onAfterTextChanged { action?.searchBarOnAfterTextChanged(it) }
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.ivIndicator.rotation = slideOffset * INDICATOR_MAX_ROTATION
            }
        })
        // Sizes are known only after layout. Collapsed, the sheet shows the space below the map
        // container: a root 2000 px tall with the map ending at 1200 px gives a peek of 800.
        // Expanded, it stops below the search bar.
        root.doOnLayout {
            bottomSheet.peekHeight = it.height - binding.mapContainer.bottom
            bottomSheet.expandedOffset = binding.searchBar.bottom
        }

        val mapFragment = SupportMapFragment.newInstance()
        // commitNow attaches the map fragment at once, so getMapAsync can be called on the next
        // line.
        childFragmentManager.beginTransaction().replace(binding.mapContainer.id, mapFragment).commitNow()
        mapFragment.getMapAsync { map ->
            googleMap = map
            // drawRestaurants puts the Restaurant in each marker's tag, so a tap on an info window
            // selects that restaurant.
            map.setOnInfoWindowClickListener { marker ->
                (marker.tag as? Restaurant)?.let { action?.onRestaurantSelected(it) }
            }
            enableMyLocation(map)
            drawRestaurants()
        }
    }

    override fun onDestroyView() {
        // Cleared so that host calls made between views see no map until the next view gets its
        // own map.
        googleMap = null
        super.onDestroyView()
    }

    fun showNoRestaurantAlert(show: Boolean) {
        // A call made before the view exists or after it is destroyed is ignored.
        view ?: return
        binding.noRestaurantAlert.visible(show)
    }

    fun submitRestaurantList(restaurants: List<Restaurant>) {
        // Ignored without a view, and the list reaches the adapter only when that adapter is a
        // RestaurantsAdapter.
        view ?: return
        (binding.rvDetailRestaurantDelivery.adapter as? RestaurantsAdapter)?.submitList(restaurants)
    }

    fun setRestaurantPois(restaurants: List<Restaurant>) {
        // Stored before drawing, so a map that is not ready yet still gets these markers when
        // getMapAsync delivers it.
        this.restaurants = restaurants
        drawRestaurants()
    }

    fun fitMapBounds(points: List<Point>) {
        val map = googleMap ?: return
        // LatLngBounds.Builder.build fails when no point was included, so an empty list is
        // skipped.
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder().apply { points.forEach { include(LatLng(it.lat, it.lng)) } }.build()
        // The spacing_40 padding in pixels keeps the outermost markers inside the visible map.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimensionPixelSize(R.dimen.spacing_40)))
    }

    /**
     * The map's own location button shows only when the location permission was granted; a tap on
     * it asks the host to centre the list on the user.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation(map: GoogleMap) {
        val granted = locationPermissions?.checkPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION)) == true
        if (granted) {
            map.isMyLocationEnabled = true
            map.setOnMyLocationButtonClickListener {
                action?.onMyLocationClick()
                // Returning false lets the map also run its default move to the user's location.
                false
            }
        }
    }

    private fun drawRestaurants() {
        googleMap?.let { map ->
            map.clear()
            restaurants.forEach { restaurant ->
                map.addMarker(
                    MarkerOptions()
                        .position(LatLng(restaurant.lat, restaurant.lng))
                        .title(restaurant.name)
                        .snippet(restaurant.address)
                )?.tag = restaurant
            }
        }
    }

    private fun toggleBottomSheet() {
        // Any state other than expanded, such as collapsed or dragging, opens the sheet fully.
        bottomSheet.state = if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
