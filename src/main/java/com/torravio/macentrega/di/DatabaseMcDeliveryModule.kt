/*
 * Declares a Koin module that supplies one shared MacEntregaHubDatabase, built once from the
 * Android context registered with Koin.
 */
package com.torravio.macentrega.di

import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseMcDeliveryModule = module {

    single { MacEntregaHubDatabase.create(androidContext()) }
}
