/*
 * Public wrapper that forwards every DataStoreDataSource call, via Kotlin delegation, to the
 * internal source.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

class ForegroundGeolocationTimeDataStore(context: Context) :
    DataStoreDataSource<ForegroundGeolocationTimeDataStorDs> by ForegroundGeolocationTimeDataSource(
        context
    )
