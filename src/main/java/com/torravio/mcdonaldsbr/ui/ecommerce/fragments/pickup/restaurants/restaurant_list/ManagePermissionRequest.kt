package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.mcdonaldsbr.extensions.orEmpty
import com.torravio.mcdonaldsbr.providers.Permissions

/**
 * @param acceptAskPermissions indicates if we should ask for permissions.
 */
internal suspend fun RestaurantSelectionViewModel.managePermissionRequest(acceptAskPermissions: Boolean) {
    if (acceptAskPermissions) {
        // Location is fetched only after the location permission is granted; otherwise
        // currentLocation keeps its previous value.
        if (permissionsRequester.requestPermissions(Permissions.location)) {
            currentLocation = getCurrentLocation()
        }
    }

    // As we always want to show restaurants, we should call this method even when permissions doesn't accepted
    loadAllRestaurants(geoPoint = currentLocation.orEmpty())
}
