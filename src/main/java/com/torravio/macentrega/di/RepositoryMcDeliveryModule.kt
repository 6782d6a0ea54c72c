/*
 * Koin module that lazily provides one shared Kache stored in the app's cache directory, and one
 * CityRepository wired from injected dependencies.
 */
package com.torravio.macentrega.di

import com.torravio.macentrega.data.hub.repository.CityRepositoryImpl
import com.torravio.macentrega.domain.repository.hub.CityRepository
import com.mskn73.kache.Kache
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val repositoryMcDeliveryModule = module(createdAtStart = false, override = false) {

    single { Kache(androidApplication(),
        androidApplication().cacheDir.toString()) }

    // The database and hubApiService arguments are resolved by type from the Koin graph the first
    // time a CityRepository is requested.
    single<CityRepository> { CityRepositoryImpl(
      database = get(),
      hubApiService = get()
    ) }

}
