/*
 * Converts the configuration domain's Configuration to the middleware Configuration field by
 * field, rebuilding nested objects into middleware types through positional constructors. Enum
 * fields are matched by constant name, so a value the older enum lacks falls back to a default
 * instead of throwing as valueOf would.
 */
package com.torravio.domain.middleware.configuration

import com.torravio.domain.home.BannerType
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration as NewConfiguration
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration as NewCountryConfiguration

/**
 * The older presenters keep this middleware model while the configuration use case answers with
 * the newer one: the fields both have are carried over, the newer ones are dropped.
 */
fun NewConfiguration.toMiddlewareConfiguration() = Configuration(
    android_store_url = android_store_url,
    code = code,
    countryConfiguration = countryConfiguration.toMiddlewareCountryConfiguration(),
    flag = flag,
    last_version = last_version,
    mcdonaldsInfo = McdonaldsInfo(mcdonaldsInfo.about, mcdonaldsInfo.institutional),
    min_version = min_version,
    name = name,
    time_version = time_version,
    update_version_text = update_version_text,
    versionNApp = versionNApp,
    versionStickers = versionStickers,
    versionTyC = versionTyC,
    bannersType = BannerType.entries.firstOrNull { it.name == bannersType.name } ?: BannerType.BACKEND,
    adManagerBanners = with(adManagerBanners) {
        // If these ids share a type, a swapped pair still compiles, so the order must match
        // AdManagerBanners' constructor.
        AdManagerBanners(adManagerAdUnitHome, adManagerAdUnitCouponHome, adManagerAdUnitCouponList, adManagerAdUnitHomeInterstitial)
    },
    // An alert style the older model lacks falls back to the default one.
    remoteConfig = RemoteConfig(
        StyleFarRestaurantAlert.entries.firstOrNull { it.name == remoteConfig.styleFarRestaurantAlert.name }
            ?: StyleFarRestaurantAlert.DEFAULT
    ),
)

/**
 * The fields go into CountryConfiguration by position, so this argument order has to follow that
 * constructor's parameter order; a mismatch shows up as a compile error only when the types or the
 * count no longer line up.
 */
private fun NewCountryConfiguration.toMiddlewareCountryConfiguration() = CountryConfiguration(
    aopMassiveCampaignsHost, identity_manager_android_appName, identity_manager_android_clientId,
    identity_manager_android_clientSecret, identity_manager_android_url, identity_manager_mcentrega_android_appName,
    identity_manager_mcentrega_android_clientId, identity_manager_mcentrega_android_clientSecret,
    identity_manager_mcentrega_android_url, gpsAlertInHours, IdPTSurveySuggestOffer, stickers_android_play_store_link,
    stickers_pack_identifier, stickers_pack_license_agreement_website, stickers_pack_name,
    stickers_pack_privacy_policy_website, stickers_pack_publisher, stickers_pack_publisher_website, serverMaintenance,
    rateDialogEnabled, RestaurantsParticipantsUrl, appVerifyPhone, deeplinkWpp, dismissPhoneAlert, openAppPhoneAlert,
    aopHost, couponTimesLimit, openAppTimesLimit, TOTP_SECRET_KEY, TOTP_SECRET_KEY_TIME, TOTP_SECRET_KEY_TIMESERVER,
    maxNumTags, andGoogleClientId,
    with(countryMarketingCloudBu) {
        // Inside with, name and code resolve to countryMarketingCloudBu's own properties first,
        // not to the country configuration's.
        CountryMarketingCloudBu(name, code, applicationId, accessToken, type, mid, marketingCloudServerUrl, etanalytics, pianalytics, locationEnabled, inbox)
    },
    brightnessPermissionDismiss, useNativeRating, ecommerceApiUrl, aopPagePath, onBoardingPreferences, ecoPickupName,
    ecoDeliveryName, documentRegex, documentPatternList, showNewHeaderEcommerce,
)
