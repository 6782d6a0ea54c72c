/*
 * Carries imHost, which must always be given, with optional settings that default to
 * emptyString(), a default-constructed CountryMarketingCloudBu, or null for firebaseToken.
 */
package com.norvevex.mcdonalds.user_domain.im.network

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu

data class IMConfiguration(
    val imHost: String,
    val appName: String = emptyString(),
    val ecommerceAppName: String = emptyString(),
    val bu: CountryMarketingCloudBu = CountryMarketingCloudBu(),
    val firebaseToken: String? = null,
    val cityState: String = emptyString(),
)
