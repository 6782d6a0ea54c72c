/*
 * Binds the abstract data store base to ForegroundGeolocationTimeDataStorDs by supplying its Class
 * token; visible only inside this module.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

internal class ForegroundGeolocationTimeDataSource(context: Context) :
    AbstractDataStoreDataSource<ForegroundGeolocationTimeDataStorDs>(
        context
    ) {
    override val typeClass: Class<ForegroundGeolocationTimeDataStorDs> =
        ForegroundGeolocationTimeDataStorDs::class.java
}
