package com.norvevex.mcdonalds.configuration_ui.api_mappers

import com.norvevex.mcdonalds.configuration_domain.app_config.AdManagerBanners
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.configuration_domain.app_config.McdonaldsInfo
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.configuration_ui.api_domain.configuration.ApiAdManagerBanners
import com.norvevex.mcdonalds.configuration_ui.api_domain.configuration.ApiConfiguration
import com.norvevex.mcdonalds.configuration_ui.api_domain.configuration.ApiCountryConfiguration
import com.norvevex.mcdonalds.configuration_ui.api_domain.configuration.ApiCountryMarketingCloudBu
import com.norvevex.mcdonalds.configuration_ui.api_domain.configuration.ApiMcdonaldsInfo
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu

/**
 * Maps a nullable API configuration to the domain model so that no field stays null: missing
 * strings become "", a missing time_version becomes 0, and nested objects fall back to their
 * default constructors. A missing bannersType is passed to BannerType.convertFromString as "".
 */
fun ApiConfiguration.toConfiguration() = Configuration(
    this.android_store_url ?: "",
    this.code ?: "",
    this.apiCountryConfiguration?.toCountryConfiguration() ?: CountryConfiguration(),
    this.flag ?: "",
    this.last_version ?: "",
    this.apiMcdonaldsInfo?.toMcDonaldsInfo() ?: McdonaldsInfo(),
    this.min_version ?: "",
    this.name ?: "",
    this.time_version ?: 0,
    this.update_version_text ?: "",
    this.versionNApp ?: "",
    this.versionStickers ?: "",
    this.versionTyC ?: "",
    BannerType.convertFromString(this.bannersType ?: ""),
    this.adManagerBanners?.toAdManagerBanners() ?: AdManagerBanners()
)

/**
 * Arguments are positional, so their order must match the CountryConfiguration constructor
 * exactly; swapping two same-typed fields, such as two String URLs, still compiles but maps them
 * to the wrong properties. Most defaults are "", 0, false or an empty list. gpsAlertInHours
 * defaults to -1, and rateDialogEnabled defaults to true. oblazoAppKey is passed through with
 * no fallback, so it can stay null.
 */
fun ApiCountryConfiguration.toCountryConfiguration() = CountryConfiguration(
    this.aopMassiveCampaignsHost ?: "",
    this.identity_manager_android_appName ?: "",
    this.identity_manager_android_clientId ?: "",
    this.identity_manager_android_clientSecret ?: "",
    this.identity_manager_android_url ?: "",
    this.identity_manager_mcentrega_android_appName ?: "",
    this.identity_manager_mcentrega_android_clientId ?: "",
    this.identity_manager_mcentrega_android_clientSecret ?: "",
    this.identity_manager_mcentrega_android_url ?: "",
    this.gpsAlertInHours ?: -1,
    this.idPTSurveySuggestOffer ?: "",
    this.stickers_android_play_store_link ?: "",
    this.stickers_pack_identifier ?: "",
    this.stickers_pack_license_agreement_website ?: "",
    this.stickers_pack_name ?: "",
    this.stickers_pack_privacy_policy_website ?: "",
    this.stickers_pack_publisher ?: "",
    this.stickers_pack_publisher_website ?: "",
    this.serverMaintenance ?: false,
    this.rateDialogEnabled ?: true,
    this.restaurantsParticipantsUrl ?: "",
    this.appVerifyPhone ?: false,
    this.deeplinkWpp ?: "",
    this.dismissPhoneAlert ?: 0,
    this.openAppPhoneAlert ?: 0,
    this.aopHost ?: "",
    this.couponTimesLimit ?: 0,
    this.openAppTimesLimit ?: 0,
    this.TOTP_SECRET_KEY ?: "",
    this.TOTP_SECRET_KEY_TIME ?: 0,
    this.TOTP_SECRET_KEY_TIMESERVER ?: "",
    this.maxNumTags ?: 0,
    this.andGoogleClientId ?: "",
    this.apiCountryMarketingCloudBu?.toCountryMarketingCloudBu() ?: CountryMarketingCloudBu(),
    this.brightnessPermissionDismiss ?: 0,
    this.useNativeRating ?: false,
    this.ecommerceApiUrl ?: "",
    this.aopPagePath ?: "",
    this.onBoardingPreferences ?: false,
    this.ecoPickupName ?: "",
    this.ecoDeliveryName ?: "",
    this.regexId ?: "",
    this.patronRegexId ?: listOf(),
    this.showNewHeaderEcommerce.orFalse(),
    this.oblazoAppKey,
    this.promotionsApiUrl ?: "",
    this.loyaltyApiUrl ?: "",
    this.loyaltyAllowedCities ?: listOf(),
    this.loyaltyAllowedCitiesFF ?: listOf()
)

fun ApiMcdonaldsInfo.toMcDonaldsInfo() = McdonaldsInfo(
    this.about ?: "", this.institutional ?: ""
)

/**
 * Missing strings become "" and missing analytics, location and inbox flags become false. The call
 * site uses this result in place of a default CountryMarketingCloudBu only when the nested API
 * object is present.
 */
fun ApiCountryMarketingCloudBu.toCountryMarketingCloudBu() = CountryMarketingCloudBu(
    this.name ?: "",
    this.code ?: "",
    this.applicationId ?: "",
    this.accessToken ?: "",
    this.type ?: "",
    this.mid ?: "",
    this.marketingCloudServerUrl ?: "",
    this.etanalytics ?: false,
    this.pianalytics ?: false,
    this.locationEnabled ?: false,
    this.inbox ?: false
)

/**
 * Named arguments let these four lists be reordered safely. Any missing ad-unit list becomes empty
 * rather than null.
 */
fun ApiAdManagerBanners.toAdManagerBanners() = AdManagerBanners(
    adManagerAdUnitHome = adManagerAdUnitHome ?: listOf(),
    adManagerAdUnitCouponHome = adManagerAdUnitCouponHome ?: listOf(),
    adManagerAdUnitCouponList = adManagerAdUnitCouponList ?: listOf(),
    adManagerAdUnitHomeInterstitial = adManagerAdUnitHomeInterstitial ?: listOf(),
)
