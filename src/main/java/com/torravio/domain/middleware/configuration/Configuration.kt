/*
 * Carries store, version, country and banner settings as one immutable value, nesting further
 * configuration groups for country, ads and remote config.
 */
package com.torravio.domain.middleware.configuration

import com.torravio.domain.home.BannerType

/**
 * Every property has a default, so Configuration() yields an instance whose blank code makes
 * isNotEmpty return false, with bannersType set to BannerType.BACKEND.
 */
data class Configuration(
    val android_store_url: String = "",
    val code: String = "",
    val countryConfiguration: CountryConfiguration = CountryConfiguration(),
    val flag: String = "",
    val last_version: String = "",
    val mcdonaldsInfo: McdonaldsInfo = McdonaldsInfo(),
    val min_version: String = "",
    val name: String = "",
    val time_version: Int = 0,
    val update_version_text: String = "",
    val versionNApp: String = "",
    val versionStickers: String = "",
    val versionTyC: String = "",
    val bannersType: BannerType = BannerType.BACKEND,
    val adManagerBanners: AdManagerBanners = AdManagerBanners(),
    val remoteConfig: RemoteConfig = RemoteConfig(),
)
