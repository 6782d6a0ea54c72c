/*
 * Registers domain use cases with Koin so other layers can inject them. Each get() resolves the
 * parameter type the constructor expects from the loaded modules, and throws at resolution time if
 * no definition exists.
 */
package com.torravio.macentrega.di

import com.torravio.macentrega.domain.usecase.hub.GetCities
import com.torravio.macentrega.domain.usecase.hub.GetVersion
import com.torravio.macentrega.domain.usecase.hub.LoadCities
import com.torravio.macentrega.domain.usecase.hub.RequestCities
import com.torravio.macentrega.domain.usecase.hub.RequestPartners
import com.torravio.macentrega.domain.usecase.hub.SaveCities
import com.torravio.macentrega.domain.usecase.hub.SetVersion
import com.torravio.macentrega.domain.usecase.myorders.CheckStatusOrderUseCase
import com.torravio.macentrega.domain.usecase.myorders.RetrieveDualPointUseCase
import com.torravio.macentrega.domain.usecase.myorders.UpdateStatusOrderUseCase
import com.torravio.macentrega.domain.usecase.location.SaveAddressInDatabaseByLocation
import com.torravio.macentrega.domain.usecase.pickup.CheckRestaurantInTimeUseCase
import com.torravio.macentrega.domain.usecase.pickup.RetrieveNearbyRestaurantsPickUpUseCase
import com.torravio.macentrega.domain.usecase.places.AutocompleteGooglePlacesUseCase
import com.torravio.macentrega.domain.usecase.places.DetailGooglePlaceUseCase
import org.koin.dsl.module

/**
 * Definitions here take effect only once this module is loaded into Koin.
 */
val domainMcDeliveryModule = module {

    // single builds the instance on first request and hands that same object to every later
    // caller, so any state it holds is shared; its five dependencies are resolved in constructor
    // order.
    single { GetCities(get(), get(), get(), get(), get()) }
    single { LoadCities(get()) }
    single { RequestCities(get()) }
    single { SaveCities(get()) }
    single { GetVersion(get()) }
    single { SetVersion(get()) }
    single { RequestPartners(get()) }

    // Factories: each order's status presenter keeps its own order id and cancel flag in them.
    factory { CheckStatusOrderUseCase(get()) }
    // factory builds a new instance on every request, so two callers never share one.
    factory { UpdateStatusOrderUseCase(get()) }
    factory { RetrieveDualPointUseCase(get()) }

    // The pick-up restaurant list's use cases.
    factory { AutocompleteGooglePlacesUseCase() }
    // No constructor dependencies, so each request only builds a plain object.
    factory { DetailGooglePlaceUseCase() }
    factory { RetrieveNearbyRestaurantsPickUpUseCase() }
    factory { CheckRestaurantInTimeUseCase(get()) }
    factory { SaveAddressInDatabaseByLocation(get()) }
}
