/*
 * Declares reading and writing of one boolean flag, which DeeplinkCacheRepository relies on.
 */
package com.norvevex.mcdonalds.configuration_data.configuration.datasource

interface DeeplinkCacheDataSource {

    fun isOpenedByDeeplink(): Boolean

    fun setOpenedByDeeplink(value: Boolean)
}
