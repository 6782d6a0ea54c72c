/*
 * Holds one country's configuration as Gson reads it from JSON, with one read-only property per
 * key. Gson matches each JSON key to a property through @SerializedName, so the Kotlin name can
 * differ from the key, as with marketing_cloud_bu and ecommerce_api_url. Every parameter has a
 * default, so Kotlin emits a no-argument constructor that Gson can use, and any key missing from
 * the JSON leaves its property null. Nothing here validates, computes or changes values, so
 * callers must handle null for each setting themselves.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances compare by reference and there is no
 * generated copy or toString. A key that is present in the JSON with an explicit null also gives
 * null, so it cannot be told apart from a missing key. If a JSON value does not match the declared
 * type, such as a non-numeric string under gpsAlertInHours, the whole Gson parse fails rather than
 * just that field becoming null. The marketing_cloud_bu object is read into
 * ApiCountryMarketingCloudBu, and list keys arrive as lists in JSON order, or null when missing.
 */
class ApiCountryConfiguration(
    @SerializedName("AopMassiveCampaignsHost")
    val aopMassiveCampaignsHost: String? = null,
    @SerializedName("identity_manager_android_appName")
    val identity_manager_android_appName: String? = null,
    @SerializedName("identity_manager_android_clientId")
    val identity_manager_android_clientId: String? = null,
    @SerializedName("identity_manager_android_clientSecret")
    val identity_manager_android_clientSecret: String? = null,
    @SerializedName("identity_manager_android_url")
    val identity_manager_android_url: String? = null,
    @SerializedName("identity_manager_mcentrega_android_appName")
    val identity_manager_mcentrega_android_appName: String? = null,
    @SerializedName("identity_manager_mcentrega_android_clientId")
    val identity_manager_mcentrega_android_clientId: String? = null,
    @SerializedName("identity_manager_mcentrega_android_clientSecret")
    val identity_manager_mcentrega_android_clientSecret: String? = null,
    @SerializedName("identity_manager_mcentrega_android_url")
    val identity_manager_mcentrega_android_url: String? = null,
    @SerializedName("gpsAlertInHours")
    val gpsAlertInHours: Int? = null,
    @SerializedName("IdPTSurveySuggestOffer")
    val IdPTSurveySuggestOffer: String? = null,
    @SerializedName("stickers_android_play_store_link")
    val stickers_android_play_store_link: String? = null,
    @SerializedName("stickers_pack_identifier")
    val stickers_pack_identifier: String? = null,
    @SerializedName("stickers_pack_license_agreement_website")
    val stickers_pack_license_agreement_website: String? = null,
    @SerializedName("stickers_pack_name")
    val stickers_pack_name: String? = null,
    @SerializedName("stickers_pack_privacy_policy_website")
    val stickers_pack_privacy_policy_website: String? = null,
    @SerializedName("stickers_pack_publisher")
    val stickers_pack_publisher: String? = null,
    @SerializedName("stickers_pack_publisher_website")
    val stickers_pack_publisher_website: String? = null,
    @SerializedName("serverMaintenance")
    val serverMaintenance: Boolean? = null,
    @SerializedName("rateDialogEnabled")
    val rateDialogEnabled: Boolean? = null,
    @SerializedName("RestaurantsParticipantsUrl")
    val RestaurantsParticipantsUrl: String? = null,
    @SerializedName("appVerifyPhone")
    val appVerifyPhone: Boolean? = null,
    @SerializedName("deeplinkWpp")
    val deeplinkWpp: String? = null,
    @SerializedName("dismissPhoneAlert")
    val dismissPhoneAlert: Int? = null,
    @SerializedName("openAppPhoneAlert")
    val openAppPhoneAlert: Int? = null,
    @SerializedName("aopHost")
    val aopHost: String? = null,
    @SerializedName("couponTimesLimit")
    val couponTimesLimit: Int? = null,
    @SerializedName("openAppTimesLimit")
    val openAppTimesLimit: Int? = null,
    @SerializedName("TOTP_SECRET_KEY")
    val TOTP_SECRET_KEY: String? = null,
    @SerializedName("TOTP_SECRET_KEY_TIME")
    val TOTP_SECRET_KEY_TIME: Int? = null,
    @SerializedName("TOTP_SECRET_KEY_TIMESERVER")
    val TOTP_SECRET_KEY_TIMESERVER: String? = null,
    @SerializedName("maxNumTags")
    val maxNumTags: Int? = null,
    @SerializedName("andGoogleClientId")
    val andGoogleClientId: String? = null,
    @SerializedName("marketing_cloud_bu")
    val apiCountryMarketingCloudBu: ApiCountryMarketingCloudBu? = null,
    @SerializedName("brightnessPermissionDismiss")
    val brightnessPermissionDismiss: Int? = null,
    @SerializedName("useNativeRating")
    val useNativeRating: Boolean? = null,
    @SerializedName("ecommerce_api_url")
    val ecommerceApiUrl: String? = null,
    @SerializedName("aopPagePath")
    val aopPagePath: String? = null,
    @SerializedName("onBoardingPreferences")
    val onBoardingPreferences: Boolean? = null,
    @SerializedName("ecoPickupName")
    val ecoPickupName: String? = null,
    @SerializedName("ecoDeliveryName")
    val ecoDeliveryName: String? = null,
    @SerializedName("regexId")
    val regexId: String? = null,
    @SerializedName("patronRegexId")
    val patronRegexId: List<String>? = null,
    @SerializedName("showNewHeaderEcommerce")
    val showNewHeaderEcommerce: Boolean? = null,
    @SerializedName("promotions_api_url")
    val promotionsApiUrl: String? = null,
    @SerializedName("loyalty_api_url")
    val loyaltyApiUrl: String? = null,
    @SerializedName("loyaltyAllowedCities")
    val loyaltyAllowedCities: List<String>? = null,
    @SerializedName("loyaltyAllowedCitiesFF")
    val loyaltyAllowedCitiesFF: List<String>? = null,
    @SerializedName("phoneSuffixMinMaxValidation")
    val phoneSuffixMinMaxValidation: List<Int>? = null,
    @SerializedName("phoneValidationActive")
    val phoneValidationActive: Boolean? = null,
    @SerializedName("phoneValidationCouponsActive")
    val phoneValidationCouponsActive: Boolean? = null,
    @SerializedName("robloxConfig")
    val robloxConfig: List<String>? = null,
    @SerializedName("isClarityEnabled")
    val isClarityEnabled: Boolean? = null,
    @SerializedName("clubVipAutomac")
    val clubVipAutomac: Boolean? = null,
    @SerializedName("npsActive")
    val npsActive: Boolean? = null,
    @SerializedName("optinEmailMarketing")
    val optinEmailMarketing: Boolean? = null,
    @SerializedName("promoGPayAndroid")
    val promoGPayAndroid: List<String>? = null,
    @SerializedName("loyaltyInCoupons")
    val loyaltyInCoupons: Boolean? = null,
    @SerializedName("helpPhoneValidation")
    val helpPhoneValidation: String? = null,
    @SerializedName("validationPhoneChange")
    val validationPhoneChange: Boolean? = null,
    @SerializedName("emailWhitelist")
    val emailWhitelist: String? = null
)
