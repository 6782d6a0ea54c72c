/*
 * Converts app configuration between the nullable API models and the non-null domain models, in
 * both directions. The inbound mappers (Api*.to*) replace each null with a fallback: usually "",
 * 0, false or an empty list, and a default-constructed object for nested blocks.
 * ApiConfiguration.toConfiguration calls the country, info and ad-manager mappers, and the country
 * mapper in turn calls the marketing-cloud-bu mapper. Configuration.toApiConfiguration runs the
 * same chain in reverse. The two directions are not symmetric: the outbound side passes fewer
 * fields, so a round trip can lose data.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.data_extensions.orFalse
import com.torravio.domain.home.BannerType
import com.torravio.domain.middleware.configuration.AdManagerBanners
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.middleware.configuration.CountryConfiguration
import com.torravio.domain.middleware.configuration.CountryMarketingCloudBu
import com.torravio.domain.middleware.configuration.McdonaldsInfo
import com.torravio.mcdonaldsbr.model.api.middleware.configuration.ApiAdManagerBanners
import com.torravio.mcdonaldsbr.model.api.middleware.configuration.ApiConfiguration
import com.torravio.mcdonaldsbr.model.api.middleware.configuration.ApiCountryConfiguration
import com.torravio.mcdonaldsbr.model.api.middleware.configuration.ApiCountryMarketingCloudBu
import com.torravio.mcdonaldsbr.model.api.middleware.configuration.ApiMcdonaldsInfo

/**
 * Each nested block falls back independently. When apiCountryConfiguration is null, the result is
 * CountryConfiguration() with that constructor's own defaults, not the fallbacks chosen in
 * toCountryConfiguration. The two paths therefore need not agree, for example on gpsAlertInHours
 * or rateDialogEnabled.
 */
fun ApiConfiguration.toConfiguration(): Configuration {
  // A null bannersType is turned into "" before BannerType.convertFromString, so that function
  // always gets a non-null string. What "" becomes is decided there. A missing time_version
  // becomes 0, not -1.
  return Configuration(
      android_store_url = android_store_url ?: "",
      code = code ?: "",
      countryConfiguration = apiCountryConfiguration?.toCountryConfiguration()
          ?: CountryConfiguration(),
      flag = flag ?: "",
      last_version = last_version ?: "",
      mcdonaldsInfo = apiMcdonaldsInfo?.toMcDonaldsInfo() ?: McdonaldsInfo(),
      min_version = min_version ?: "",
      name = name ?: "",
      time_version = time_version ?: 0,
      update_version_text = update_version_text ?: "",
      versionNApp = versionNApp ?: "",
      versionStickers = versionStickers ?: "",
      versionTyC = versionTyC ?: "",
      bannersType = BannerType.convertFromString(bannersType ?: ""),
      adManagerBanners = adManagerBanners?.toAdManagerBanners() ?: AdManagerBanners()
  )
}

/**
 * Converts the API country block into the domain model, replacing each missing field with a fixed
 * default. Most strings become "" and most counters 0, but gpsAlertInHours becomes -1 and
 * rateDialogEnabled becomes true, so code reading these must not assume "absent" always means 0 or
 * false. oblazoAppKey and showNewHeaderEcommerce are the exceptions noted below.
 */
fun ApiCountryConfiguration.toCountryConfiguration(): CountryConfiguration {
  // Two API fields are renamed here: ecoPickupName feeds ecommercePickupName and ecoDeliveryName
  // feeds ecommerceDeliveryName. showNewHeaderEcommerce goes through orFalse() instead of ?:. A
  // null patronRegexId becomes an empty list, and a missing bu block becomes
  // CountryMarketingCloudBu(). oblazoAppKey is passed with no fallback at all.
  return CountryConfiguration(
      aopMassiveCampaignsHost = aopMassiveCampaignsHost ?: "",
      identity_manager_android_appName = identity_manager_android_appName ?: "",
      identity_manager_android_clientId = identity_manager_android_clientId ?: "",
      identity_manager_android_clientSecret = identity_manager_android_clientSecret ?: "",
      identity_manager_android_url = identity_manager_android_url ?: "",
      identity_manager_mcentrega_android_appName = identity_manager_mcentrega_android_appName
          ?: "",
      identity_manager_mcentrega_android_clientId = identity_manager_mcentrega_android_clientId
          ?: "",
      identity_manager_mcentrega_android_clientSecret = identity_manager_mcentrega_android_clientSecret
          ?: "",
      identity_manager_mcentrega_android_url = identity_manager_mcentrega_android_url ?: "",
      gpsAlertInHours = gpsAlertInHours ?: -1,
      idPTSurveySuggestOffer = idPTSurveySuggestOffer ?: "",
      stickers_android_play_store_link = stickers_android_play_store_link ?: "",
      stickers_pack_identifier = stickers_pack_identifier ?: "",
      stickers_pack_license_agreement_website = stickers_pack_license_agreement_website ?: "",
      stickers_pack_name = stickers_pack_name ?: "",
      stickers_pack_privacy_policy_website = stickers_pack_privacy_policy_website ?: "",
      stickers_pack_publisher = stickers_pack_publisher ?: "",
      stickers_pack_publisher_website = stickers_pack_publisher_website ?: "",
      serverMaintenance = serverMaintenance ?: false,
      rateDialogEnabled = rateDialogEnabled ?: true,
      restaurantsParticipantsUrl = restaurantsParticipantsUrl ?: "",
      appVerifyPhone = appVerifyPhone ?: false,
      deeplinkWpp = deeplinkWpp ?: "",
      dismissPhoneAlert = dismissPhoneAlert ?: 0,
      openAppPhoneAlert = openAppPhoneAlert ?: 0,
      aopHost = aopHost ?: "",
      couponTimesLimit = couponTimesLimit ?: 0,
      openAppTimesLimit = openAppTimesLimit ?: 0,
      TOTP_SECRET_KEY = TOTP_SECRET_KEY ?: "",
      TOTP_SECRET_KEY_TIME = TOTP_SECRET_KEY_TIME ?: 0,
      TOTP_SECRET_KEY_TIMESERVER = TOTP_SECRET_KEY_TIMESERVER ?: "",
      maxNumTags = maxNumTags ?: 0,
      andGoogleClientId = andGoogleClientId ?: "",
      countryMarketingCloudBu = apiCountryMarketingCloudBu?.toCountryMarketingCloudBu()
          ?: CountryMarketingCloudBu(),
      brightnessPermissionDismiss = brightnessPermissionDismiss ?: 0,
      useNativeRating = useNativeRating ?: false,
      ecommerceApiUrl = ecommerceApiUrl ?: "",
      aopPagePath = aopPagePath ?: "",
      onBoardingPreferences = onBoardingPreferences ?: false,
      ecommercePickupName = ecoPickupName ?: "",
      ecommerceDeliveryName = ecoDeliveryName ?: "",
      regexId = regexId ?: "",
      showNewHeaderEcommerce = showNewHeaderEcommerce.orFalse(),
      patronRegexId = patronRegexId ?: listOf(),
      oblazoAppKey = oblazoAppKey
  )
}

/**
 * Arguments are positional, so they rely on the constructor taking about first and institutional
 * second. Each null becomes "" on its own.
 */
fun ApiMcdonaldsInfo.toMcDonaldsInfo(): McdonaldsInfo =
    McdonaldsInfo(about ?: "", institutional ?: "")

/**
 * The first seven arguments are positional Strings. Reordering the constructor's parameters would
 * still compile but would silently move values into the wrong fields, for example name into code.
 */
fun ApiCountryMarketingCloudBu.toCountryMarketingCloudBu(): CountryMarketingCloudBu {
  // The four analytics and feature flags are named and default to false when absent, so a missing
  // block disables all of them.
  return CountryMarketingCloudBu(
      name ?: "",
      code ?: "",
      applicationId ?: "",
      accessToken ?: "",
      type ?: "",
      mid ?: "",
      marketingCloudServerUrl ?: "",
      etanalytics = etanalytics ?: false,
      pianalytics = pianalytics ?: false,
      locationEnabled = locationEnabled ?: false,
      inbox = inbox ?: false
  )
}

/**
 * Only the listed fields are sent, so adManagerBanners takes whatever default ApiConfiguration
 * declares. bannersType is written back as its BannerType.type string, not as the text originally
 * received.
 */
fun Configuration.toApiConfiguration(): ApiConfiguration {
  return ApiConfiguration(
      android_store_url = android_store_url,
      code = code,
      apiCountryConfiguration = countryConfiguration.toApiCountryConfiguration(),
      flag = flag,
      last_version = last_version,
      apiMcdonaldsInfo = mcdonaldsInfo.toApiMcDonaldsInfo(),
      min_version = min_version,
      name = name,
      time_version = time_version,
      update_version_text = update_version_text,
      versionNApp = versionNApp,
      versionStickers = versionStickers,
      versionTyC = versionTyC,
      bannersType = bannersType.type
  )
}

/**
 * Reverse mapping is lossy: ecommerceApiUrl, aopPagePath, onBoardingPreferences, the pickup and
 * delivery names, regexId, showNewHeaderEcommerce, patronRegexId, useNativeRating,
 * brightnessPermissionDismiss and oblazoAppKey are not passed, so they fall back to the
 * ApiCountryConfiguration defaults.
 */
fun CountryConfiguration.toApiCountryConfiguration(): ApiCountryConfiguration {
  // Values are copied unchanged, so fallbacks added on the way in are sent out as real values. For
  // example, a country block that arrived without gpsAlertInHours leaves here with gpsAlertInHours
  // = -1, not null. Likewise, a missing rateDialogEnabled leaves as true.
  return ApiCountryConfiguration(
      aopMassiveCampaignsHost = aopMassiveCampaignsHost,
      identity_manager_android_appName = identity_manager_android_appName,
      identity_manager_android_clientId = identity_manager_android_clientId,
      identity_manager_android_clientSecret = identity_manager_android_clientSecret,
      identity_manager_android_url = identity_manager_android_url,
      identity_manager_mcentrega_android_appName = identity_manager_mcentrega_android_appName,
      identity_manager_mcentrega_android_clientId = identity_manager_mcentrega_android_clientId,
      identity_manager_mcentrega_android_clientSecret = identity_manager_mcentrega_android_clientSecret,
      identity_manager_mcentrega_android_url = identity_manager_mcentrega_android_url,
      gpsAlertInHours = gpsAlertInHours,
      idPTSurveySuggestOffer = idPTSurveySuggestOffer,
      stickers_android_play_store_link = stickers_android_play_store_link,
      stickers_pack_identifier = stickers_pack_identifier,
      stickers_pack_license_agreement_website = stickers_pack_license_agreement_website,
      stickers_pack_name = stickers_pack_name,
      stickers_pack_privacy_policy_website = stickers_pack_privacy_policy_website,
      stickers_pack_publisher = stickers_pack_publisher,
      stickers_pack_publisher_website = stickers_pack_publisher_website,
      serverMaintenance = serverMaintenance,
      rateDialogEnabled = rateDialogEnabled,
      restaurantsParticipantsUrl = restaurantsParticipantsUrl,
      appVerifyPhone = appVerifyPhone,
      deeplinkWpp = deeplinkWpp,
      dismissPhoneAlert = dismissPhoneAlert,
      openAppPhoneAlert = openAppPhoneAlert,
      aopHost = aopHost,
      couponTimesLimit = couponTimesLimit,
      openAppTimesLimit = openAppTimesLimit,
      TOTP_SECRET_KEY = TOTP_SECRET_KEY,
      TOTP_SECRET_KEY_TIME = TOTP_SECRET_KEY_TIME,
      TOTP_SECRET_KEY_TIMESERVER = TOTP_SECRET_KEY_TIMESERVER,
      maxNumTags = maxNumTags,
      andGoogleClientId = andGoogleClientId,
      apiCountryMarketingCloudBu = countryMarketingCloudBu.toApiCountryMarketingCloudBu()
  )
}

/**
 * Uses named arguments, unlike the inbound version, so parameter order does not matter here.
 */
fun McdonaldsInfo.toApiMcDonaldsInfo(): ApiMcdonaldsInfo =
    ApiMcdonaldsInfo(about = about, institutional = institutional)

/**
 * All eleven fields are passed by name and copied as they are. Empty strings and false flags
 * produced by the inbound defaults are therefore indistinguishable from values the API actually
 * sent.
 */
fun CountryMarketingCloudBu.toApiCountryMarketingCloudBu(): ApiCountryMarketingCloudBu {
  return ApiCountryMarketingCloudBu(
      name = name,
      code = code,
      applicationId = applicationId,
      accessToken = accessToken,
      type = type,
      mid = mid,
      marketingCloudServerUrl = marketingCloudServerUrl,
      etanalytics = etanalytics,
      pianalytics = pianalytics,
      locationEnabled = locationEnabled,
      inbox = inbox
  )
}

/**
 * Each ad-unit list defaults on its own. A response carrying only adManagerAdUnitHome still yields
 * three empty lists for the other slots, never null.
 */
fun ApiAdManagerBanners.toAdManagerBanners(): AdManagerBanners {
  return AdManagerBanners(
      adManagerAdUnitHome = adManagerAdUnitHome ?: emptyList(),
      adManagerAdUnitCouponHome = adManagerAdUnitCouponHome ?: emptyList(),
      adManagerAdUnitCouponList = adManagerAdUnitCouponList ?: emptyList(),
      adManagerAdUnitHomeInterstitial = adManagerAdUnitHomeInterstitial ?: emptyList()
  )
}
