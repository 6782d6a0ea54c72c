/*
 * Forwards each get and set of the deeplink flag unchanged to a DeeplinkCacheDataSource, adding no
 * logic of its own. The deeplink use cases reach the flag only through this class.
 */
package com.norvevex.mcdonalds.configuration_data.configuration.repository

import com.norvevex.mcdonalds.configuration_data.configuration.datasource.DeeplinkCacheDataSource

class DeeplinkCacheRepository(private val deeplinkCacheDataSource: DeeplinkCacheDataSource) {

    fun getIsDeeplinkOpened(): Boolean = deeplinkCacheDataSource.isOpenedByDeeplink()

    fun setIsDeeplinkOpened(isOpened: Boolean) = deeplinkCacheDataSource.setOpenedByDeeplink(isOpened)
}
