package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.providers.Permissions
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse

/**
 * Stores false when location is denied, and also when the distance check gives null, so the flag
 * is never left unset.
 */
internal suspend fun HomeEcommerceViewModel.managePermissionRequest() {
    // The distance check always runs; its result only counts when location was granted
    showRestaurantSelectionByDistance =
        permissionsRequester.requestPermissions(Permissions.location)
            .let { granted ->
                mustShowRestaurantSelectionForDistance().takeIf { granted }
            }.orFalse()
}
