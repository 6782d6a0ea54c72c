/*
 * Bundles a user's picking-method choice, favourite products, cpfRne text and promoInfo flag;
 * called with no arguments it gives Kiosk, no favourites and false.
 */
package com.norvevex.mcdonalds.user_domain.user.dataPoll

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

data class UserSelections(
        val userDataPollPickingMethod: UserDataPollPickingMethod = UserDataPollPickingMethod(),
        val favourites: List<FavoriteProduct> = ArrayList(),
        val cpfRne: String = emptyString(),
        val promoInfo: Boolean = false
)
