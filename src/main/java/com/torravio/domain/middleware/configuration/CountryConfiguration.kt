package com.torravio.domain.middleware.configuration

/**
 * Every field has a default, so a configuration built with no arguments is valid: empty strings,
 * zero counts, gpsAlertInHours of -1, rateDialogEnabled true, and oblazoAppKey null as the one
 * nullable field. Callers must treat an empty string or zero as "not set", not as a real value.
 * Being a data class, equals and copy cover all fields, and toString prints every value, including
 * TOTP_SECRET_KEY and the client secrets.
 */
data class CountryConfiguration(

    val aopMassiveCampaignsHost: String = "",
    val identity_manager_android_appName: String = "",
    val identity_manager_android_clientId: String = "",
    val identity_manager_android_clientSecret: String = "",
    val identity_manager_android_url: String = "",
    val identity_manager_mcentrega_android_appName: String = "",
    val identity_manager_mcentrega_android_clientId: String = "",
    val identity_manager_mcentrega_android_clientSecret: String = "",
    val identity_manager_mcentrega_android_url: String = "",
    val gpsAlertInHours: Int = -1,
    val IdPTSurveySuggestOffer: String = "",
    val stickers_android_play_store_link: String ="",
    val stickers_pack_identifier: String="",
    val stickers_pack_license_agreement_website: String ="",
    val stickers_pack_name: String="",
    val stickers_pack_privacy_policy_website: String="",
    val stickers_pack_publisher: String="",
    val stickers_pack_publisher_website: String="",
    val serverMaintenance: Boolean = false,
    val rateDialogEnabled: Boolean = true,
    val RestaurantsParticipantsUrl: String = "",
    val appVerifyPhone: Boolean = false,
    val deeplinkWpp: String = "",
    val dismissPhoneAlert: Int = 0,
    val openAppPhoneAlert: Int = 0,
    val aopHost: String = "",
    val couponTimesLimit: Int = 0,
    val openAppTimesLimit: Int = 0,
    val TOTP_SECRET_KEY: String = "",
    val TOTP_SECRET_KEY_TIME: Int = 0,
    val TOTP_SECRET_KEY_TIMESERVER: String = "",
    val maxNumTags : Int = 0,
    val andGoogleClientId: String = "",
    val countryMarketingCloudBu: CountryMarketingCloudBu = CountryMarketingCloudBu(),
    val brightnessPermissionDismiss: Int = 0,
    val useNativeRating: Boolean = false,
    val ecommerceApiUrl: String = "",
    val aopPagePath: String = "",
    val onBoardingPreferences: Boolean = false,
    val ecoPickupName: String = "",
    val ecoDeliveryName: String = "",
    val documentRegex: String = "",
    val documentPatternList: List<String> = emptyList(),
    val showNewHeaderEcommerce: Boolean = false,
    val oblazoAppKey: String? = null,
)
