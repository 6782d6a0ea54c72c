package com.torravio.mcdonaldsbr.providers

import android.app.Application
import com.norvevex.mcdonalds.analytics_ui.logs.TimberTree
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import javax.inject.Inject
import timber.log.Timber

/**
 * Plants analytics_ui's TimberTree at application start, so every Timber line carries the cached
 * user's mcId.
 */
class TimberBootstrap @Inject constructor(
    private val userCacheDataSource: UserCacheDataSource
) : Bootstrap {
    override fun init(app: Application) {
        Timber.plant(TimberTree(userCacheDataSource))
    }
}
