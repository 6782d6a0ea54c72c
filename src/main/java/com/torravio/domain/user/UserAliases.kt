package com.torravio.domain.user

/**
 * These user models are those of the user domain: one type for each.
 */
typealias UserFiscalData = com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData

typealias FavoriteCountryProduct = com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct

typealias FavoriteProduct = com.norvevex.mcdonalds.user_domain.FavoriteProduct

typealias UserDataPollPickingMethod = com.norvevex.mcdonalds.user_domain.user.dataPoll.UserDataPollPickingMethod

typealias FavoriteRestaurantCode = com.norvevex.mcdonalds.user_domain.FavoriteRestaurantCode
