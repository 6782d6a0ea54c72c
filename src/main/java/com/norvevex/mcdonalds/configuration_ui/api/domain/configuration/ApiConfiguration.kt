/*
 * Holds the app-wide configuration read from a JSON document, including store URL, version
 * strings, feature flags and nested country, banner, mask, push, enrollment, profile and loyalty
 * settings. Each property is bound to a JSON key through @SerializedName, so some Kotlin names
 * differ from their keys: "activeDeviceVerification" fills validationPhoneChange and "maskConfig"
 * fills maskConfiguration. Every property is nullable, so a key absent from the JSON leaves its
 * property null and readers must handle that.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

/**
 * Only the Kotlin constructor uses the null defaults. A Kotlin caller must pass the first fourteen
 * values and loyaltyCountry. Because loyaltyCountry comes after the defaulted parameters, a caller
 * that skips any of them needs named arguments to reach it.
 */
data class ApiConfiguration(
	@SerializedName( "android_store_url"                ) val android_store_url: String?,
	@SerializedName( "code"                             ) val code: String?,
	@SerializedName( "configuration"                    ) val apiCountryConfiguration: ApiCountryConfiguration?,
	@SerializedName( "flag"                             ) val flag: String?,
	@SerializedName( "last_version"                     ) val last_version: String?,
	@SerializedName( "mcdonalds"                        ) val apiMcdonaldsInfo: ApiMcdonaldsInfo?,
	@SerializedName( "min_version"                      ) val min_version: String?,
	@SerializedName( "name"                             ) val name: String?,
	@SerializedName( "time_version"                     ) val time_version: Int?,
	@SerializedName( "update_version_text"              ) val update_version_text: String?,
	@SerializedName( "versionNApp"                      ) val versionNApp: String?,
	@SerializedName( "versionStickers"                  ) val versionStickers: String?,
	@SerializedName( "versionTyC"                       ) val versionTyC: String?,
	@SerializedName( "versionPrivacyPolicy"             ) val versionPrivacyPolicy: String?,
	@SerializedName( "bannersType"                      ) val bannersType: String? = null,
	@SerializedName( "adManagerBanners"                 ) val adManagerBanners: ApiAdManagerBanners? = null,
	@SerializedName( "maskConfig"                       ) val maskConfiguration: List<ApiMaskConfig>? = null,
	@SerializedName( "pushNotifications"                ) val pushNotificationsConfiguration: ApiPushNotificationsConfiguration? = null,
	@SerializedName( "mopActive"                        ) val mopActive: Boolean? = null,
	@SerializedName( "dlvHubActive"                     ) val dlvHubActive: Boolean? = null,
	@SerializedName( "dlvActive"                        ) val dlvActive: Boolean? = null,
	@SerializedName( "activeDeviceVerification"         ) val validationPhoneChange: Boolean? = null,
	@SerializedName( "dynamicFields"                    ) val dynamicFields: List<ApiDynamicField>? = null,
	@SerializedName( "enrollment"                       ) val enrollment: ApiEnrollment? = null,
	@SerializedName( "profile"                          ) val profileConfig: ApiProfile? = null,
	@SerializedName( "loyalty"                          ) val loyaltyCountry: ApiLoyaltyCountry?
)
