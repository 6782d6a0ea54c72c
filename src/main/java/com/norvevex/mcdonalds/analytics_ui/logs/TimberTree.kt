/*
 * Timber debug tree that appends the mcId of the user read from UserCacheDataSource, falling back
 * to "Anonymous" through orElse, on a new line of each message.
 */
package com.norvevex.mcdonalds.analytics_ui.logs

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import javax.inject.Inject
import timber.log.Timber

class TimberTree @Inject constructor(
    private val userCacheDataSource: UserCacheDataSource
) : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The cache is read on every log call, so each line names whoever is cached at that
        // moment.
        val user = userCacheDataSource.getUser()
        super.log(priority, tag, "$message\nUser mcId: ${user?.mcId.orElse { "Anonymous" }}", t)
    }
}
