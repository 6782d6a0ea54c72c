/*
 * Builds an identity-manager configuration from the app configuration's country section,
 * defaulting each missing value.
 */
package com.torravio.mcdonaldsbr.mappers.configuration

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu
import com.norvevex.mcdonalds.user_domain.im.network.IMConfiguration

fun Configuration?.toImConfiguration(): IMConfiguration {
    val countryConfiguration = this?.countryConfiguration

    // With a null configuration or country section, the three strings become empty and the
    // marketing cloud value falls back to a new CountryMarketingCloudBu().
    return IMConfiguration(
        countryConfiguration?.identity_manager_android_url ?: "",
        countryConfiguration?.identity_manager_android_appName ?: "",
        countryConfiguration?.identity_manager_mcentrega_android_appName ?: "",
        countryConfiguration?.countryMarketingCloudBu.orElse { CountryMarketingCloudBu() }
    )
}
