/*
 * Bundles a host, two app names and a CountryMarketingCloudBu into one value. Only imHost has no
 * default.
 */
package com.norvevex.mcdonalds.user_domain.im_network

import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu

data class IMConfiguration(
    val imHost: String,
    val appName: String = emptyString(),
    val mcEntregaAppName: String = emptyString(),
    val bu: CountryMarketingCloudBu = CountryMarketingCloudBu()
)
