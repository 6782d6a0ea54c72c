/*
 * Declares an in-memory store for the coupon page, the configuration, the remote configuration
 * values and the home banners, with a save and a read for each; clear empties the store.
 */
package com.torravio.mcdonalds.core.repository.configuration.datasource

import arrow.core.Option
import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.RemoteConfigValues
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend

interface MemoryDataSource {

    fun saveCouponList(couponList: Coupon): Coupon
    fun retrieveCouponList(): Option<Coupon>
    /**
     * Returns an Option, not the argument as setRemoteConfiguration does, so callers must handle
     * an empty result.
     */
    fun setConfiguration(configuration: Configuration): Option<Configuration>
    fun retrieveConfiguration(): Option<Configuration>
    /**
     * Keeps the remote configuration last fetched and hands it back.
     */
    fun setRemoteConfiguration(remoteConfigValues: RemoteConfigValues): RemoteConfigValues
    fun clear()
    fun saveHomeData(homeDataList: List<HomeBannerBackend>)
    fun retrieveHomeData(): List<HomeBannerBackend>
}
