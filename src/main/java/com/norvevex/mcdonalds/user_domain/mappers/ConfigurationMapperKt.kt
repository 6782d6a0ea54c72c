/*
 * Builds an IMConfiguration from an optional Configuration, reading all four fields from its
 * country configuration.
 */
package com.norvevex.mcdonalds.user_domain.mappers

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu
import com.norvevex.mcdonalds.user_domain.im.network.IMConfiguration

fun Configuration?.toImConfiguration(): IMConfiguration {
    return IMConfiguration(
        imHost = this?.countryConfiguration?.identity_manager_android_url.orEmpty(),
        appName = this?.countryConfiguration?.identity_manager_android_appName.orEmpty(),
        ecommerceAppName = this?.countryConfiguration?.identity_manager_mcentrega_android_appName.orEmpty(),
        bu = this?.countryConfiguration?.countryMarketingCloudBu.orElse {
            CountryMarketingCloudBu()
        }
    )
}
