package com.torravio.usecases.location

/** The use case stands in location_usecases; this name keeps the older importers (the main header mediator) on it. */
typealias CheckRestaurantIsNearUseCase = com.norvevex.mcdonalds.location_usecases.address.CheckRestaurantIsNearUseCase
