package com.norvevex.mcdonalds.user_ui.api_model.im

/**
 * One favourite restaurant, by its code: the same class the user's domain reads.
 */
typealias ApiFavoriteRestaurantCode = com.norvevex.mcdonalds.user_domain.signin_signup.ApiFavoriteRestaurantCode
