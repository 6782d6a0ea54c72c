/*
 * Holds the app's remote configuration, where every field has a default so a partly filled payload
 * still builds a complete object. It also resolves a document field type from the mask settings.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse

/**
 * The nullable flags and sections, such as mopActive and enrollment, default to null instead of
 * false or an empty object, so unset stays distinct from disabled.
 */
data class Configuration(
    val android_store_url: String = emptyString(),
    val code: String = emptyString(),
    val countryConfiguration: CountryConfiguration = CountryConfiguration(),
    val flag: String = emptyString(),
    val last_version: String = emptyString(),
    val mcdonaldsInfo: McdonaldsInfo = McdonaldsInfo(),
    val min_version: String = emptyString(),
    val name: String = emptyString(),
    val time_version: Int = 0,
    val update_version_text: String = emptyString(),
    val versionNApp: String = emptyString(),
    val versionStickers: String = emptyString(),
    val versionTyC: String = emptyString(),
    val versionPrivacyPolicy: String = emptyString(),
    val bannersType: BannerType = BannerType.BACKEND,
    val adManagerBanners: AdManagerBanners = AdManagerBanners(),
    val remoteConfig: RemoteConfig = RemoteConfig(),
    val maskConfiguration: List<MaskConfig> = emptyList(),
    val mopActive: Boolean? = null,
    val dlvHubActive: Boolean? = null,
    val dlvActive: Boolean? = null,
    val pushNotificationsConfiguration: PushNotificationsConfiguration? = null,
    val validationPhoneChange: Boolean = false,
    val dynamicFields: List<DynamicField> = emptyList(),
    val enrollment: Enrollment? = null,
    val profileConfig: ProfileConfig? = null,
    val regFormInLogin: Boolean = false,
) {
    // Matches by integration id first, then falls back to the type name; null when neither matches.
    fun getDocumentType(documentType: String): FieldType? {
        // Only the first mask entry named Document is consulted; any later duplicates are ignored.
        val maskConfig = maskConfiguration.firstOrNull { it.fieldName == MaskConfigName.Document }
        // A missing Document entry becomes an empty list, so both lookups below return null
        // instead of throwing.
        val types = maskConfig?.types ?: emptyList()
        // Case is ignored, so "dni" matches an integrationIMID of "DNI".
        return types.firstOrNull { it.integrationIMID.equals(documentType, ignoreCase = true) }.orElse {
            // This searches the same Document types, so "passport" with no matching id still
            // returns a type named "PASSPORT".
            types.firstOrNull { it.name.equals(documentType, ignoreCase = true) }
        }
    }
}
