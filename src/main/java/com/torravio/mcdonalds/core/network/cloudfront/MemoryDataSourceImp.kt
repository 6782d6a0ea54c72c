/*
 * Keeps configuration, remote config values, home banners and the coupon holder in memory for the
 * lifetime of the instance, with no persistence. Setters overwrite the previous value and hand the
 * stored value back, so callers can keep using it. Retrievers return what was last saved, or the
 * empty defaults (None, an empty list, null) before any save.
 */
package com.torravio.mcdonalds.core.network.cloudfront

import arrow.core.None
import arrow.core.Option
import arrow.core.some

import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.RemoteConfigValues
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerBackend
import com.torravio.mcdonalds.core.extensions.case_
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource

import javax.inject.Inject

class MemoryDataSourceImp @Inject constructor() : MemoryDataSource {

    private var configuration: Option<Configuration> = None
    private var homeDataList: List<HomeBannerBackend> = listOf()
    private var couponList: Coupon? = null
    private var remoteConfigValues: RemoteConfigValues? = null

    override fun retrieveConfiguration(): Option<Configuration> = configuration

    override fun setConfiguration(configuration: Configuration): Option<Configuration> {
        this.configuration = configuration.some()
        return this.configuration
    }

    override fun setRemoteConfiguration(remoteConfigValues: RemoteConfigValues): RemoteConfigValues {
        this.remoteConfigValues = remoteConfigValues
        return remoteConfigValues
    }

    override fun retrieveHomeData(): List<HomeBannerBackend> = homeDataList

    override fun saveHomeData(homeDataList: List<HomeBannerBackend>) {
        this.homeDataList = homeDataList
    }

    /**
     * Returns None when no coupon is stored, when its categoryList is null (caught by the trailing
     * ?: None) or when that list is empty; a Coupon with at least one category comes back as Some.
     */
    override fun retrieveCouponList(): Option<Coupon> =
        couponList?.categoryList?.isNotEmpty()?.case_({ couponList?.some() }, { None }) ?: None

    override fun saveCouponList(couponList: Coupon): Coupon {
        this.couponList = couponList
        return couponList
    }

    /**
     * Configuration and remote config values survive a clear; only the home banners and the coupon
     * go back to their defaults.
     */
    override fun clear() {
        homeDataList = listOf()
        couponList = null
    }
}
