/*
 * Holds one country's app settings as a single immutable value: service hosts and API URLs,
 * identity-manager client settings for two client apps, sticker pack metadata, feature flags,
 * counters and limits for prompts and alerts, and nested promo-text and marketing-cloud settings.
 * Every property has a default, so a caller can build an instance from none, some or all of them.
 * Because it is a data class, equality compares every property, lists included, and copy() changes
 * only the named properties, so copy(serverMaintenance = true) keeps all other values.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu

/**
 * With no arguments, each String comes from emptyString() and the nested objects use their
 * no-argument constructors. Each Int is 0 except gpsAlertInHours, which is -1. Exactly three
 * Booleans default to true: rateDialogEnabled, optinEmailMarketing and loyaltyInCoupons. All other
 * Booleans default to false. The lists are empty, except phoneSuffixMinMaxValidation, which holds
 * 3 then 20. Any code that reads a missing value therefore gets one of these defaults and never
 * null.
 */
data class CountryConfiguration(
	val aopMassiveCampaignsHost: String = emptyString(),
    val identity_manager_android_appName: String = emptyString(),
    val identity_manager_android_clientId: String = emptyString(),
    val identity_manager_android_clientSecret: String = emptyString(),
    val identity_manager_android_url: String = emptyString(),
    val identity_manager_mcentrega_android_appName: String = emptyString(),
    val identity_manager_mcentrega_android_clientId: String = emptyString(),
    val identity_manager_mcentrega_android_clientSecret: String = emptyString(),
    val identity_manager_mcentrega_android_url: String = emptyString(),
    val gpsAlertInHours: Int = -1,
    val IdPTSurveySuggestOffer: String = emptyString(),
    val stickers_android_play_store_link: String = emptyString(),
    val stickers_pack_identifier: String = emptyString(),
    val stickers_pack_license_agreement_website: String = emptyString(),
    val stickers_pack_name: String = emptyString(),
    val stickers_pack_privacy_policy_website: String = emptyString(),
    val stickers_pack_publisher: String = emptyString(),
    val stickers_pack_publisher_website: String = emptyString(),
    val serverMaintenance: Boolean = false,
    val rateDialogEnabled: Boolean = true,
    val RestaurantsParticipantsUrl: String = emptyString(),
    val appVerifyPhone: Boolean = false,
    val deeplinkWpp: String = emptyString(),
    val dismissPhoneAlert: Int = 0,
    val openAppPhoneAlert: Int = 0,
    val aopHost: String = emptyString(),
    val couponTimesLimit: Int = 0,
    val openAppTimesLimit: Int = 0,
    val TOTP_SECRET_KEY: String = emptyString(),
    val TOTP_SECRET_KEY_TIME: Int = 0,
    val TOTP_SECRET_KEY_TIMESERVER: String = emptyString(),
    val maxNumTags: Int = 0,
    val andGoogleClientId: String = emptyString(),
    val countryMarketingCloudBu: CountryMarketingCloudBu = CountryMarketingCloudBu(),
    val brightnessPermissionDismiss: Int = 0,
    val useNativeRating: Boolean = false,
    val ecommerceApiUrl: String = emptyString(),
    val aopPagePath: String = emptyString(),
    val onBoardingPreferences: Boolean = false,
    val ecoPickupName: String = emptyString(),
    val ecoDeliveryName: String = emptyString(),
    val documentRegex: String = emptyString(),
    val documentPatternList: List<String> = emptyList(),
    val showNewHeaderEcommerce: Boolean = false,
    val promotionsApiUrl: String = emptyString(),
    val loyaltyApiUrl: String = emptyString(),
    val loyaltyAllowedCities: List<String> = emptyList(),
    val loyaltyAllowedCitiesFF: List<String> = emptyList(),
    val phoneSuffixMinMaxValidation: List<Int> = listOf(3, 20),
    val phoneValidationActive: Boolean = false,
    val phoneValidationCouponsActive: Boolean = false,
    val robloxConfig: PromoTextsConfig = PromoTextsConfig(),
    val isClarityEnabled: Boolean = false,
    val clubVipAutomac: Boolean = false,
    val npsActive: Boolean = false,
    val optinEmailMarketing: Boolean = true,
    val promoGPayAndroid: PromoTextsConfig = PromoTextsConfig(),
    val loyaltyInCoupons: Boolean = true,
    val helpPhoneValidation: String = emptyString(),
    val validationPhoneChange: Boolean = false
)
