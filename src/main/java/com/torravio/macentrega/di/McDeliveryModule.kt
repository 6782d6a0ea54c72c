/*
 * Wires the delivery feature's dependencies into a Koin container: a main-thread spec, a view
 * injector, a Retrofit-backed API service, a Geocoder and two location handlers. Every definition
 * is a lazily created singleton, and each bound interface resolves to that same instance.
 */
package com.torravio.macentrega.di

import android.location.Geocoder
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector
import com.torravio.macentrega.location.LocationHandler
import com.torravio.macentrega.location.LocationHandlerImp
import com.torravio.macentrega.domain.location.LocationHandler as MapLocationHandler
import com.torravio.macentrega.domain.location.LocationHandlerImp as MapLocationHandlerImp
import com.torravio.macentrega.network.McDeliveryApiService
import com.torravio.macentrega.plugin.view.McEntregaMainThreadSpec
import com.torravio.macentrega.plugin.view.McEntregaViewInjector
import com.torravio.threaddecoratedview.views.ThreadSpec
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val mcDeliveryModule = module {

    single { McEntregaMainThreadSpec() } bind ThreadSpec::class

    single { McEntregaViewInjector(get()) } bind GenericViewInjector::class

    // Resolution fails at first use unless a loaded module defines a Retrofit qualified as
    // "mcRetrofit".
    single { createApiService(get(named("mcRetrofit"))) }

    // androidContext() throws unless the Android context was supplied when Koin started.
    single { Geocoder(androidContext()) }

    // This handler shares its simple name with the map handler below, and the import aliases keep
    // the two interfaces apart.
    single { LocationHandlerImp() } bind LocationHandler::class

    // The map screen's location handler (the domain package's).
    single { MapLocationHandlerImp() } bind MapLocationHandler::class

}

/**
 * Retrofit returns a proxy that implements the service interface's annotated methods.
 */
fun createApiService(retrofit: Retrofit): McDeliveryApiService = retrofit.create(McDeliveryApiService::class.java)
