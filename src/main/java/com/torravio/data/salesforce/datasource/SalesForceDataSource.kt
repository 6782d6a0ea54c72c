/*
 * Contract for Marketing Cloud operations: loading business units for a session country, managing
 * attributes and tags, sending the contact key and push opt-in, and switching geofence and
 * proximity messaging off or on. Loading, key, opt-in and country changes suspend, while the tag,
 * attribute and messaging toggles do not.
 */
package com.torravio.data.salesforce.datasource

import com.torravio.domain.middleware.configuration.CountryMarketingCloudBu

interface SalesForceDataSource {
    suspend fun loadMarketingCloudBus(sessionCountry: String, marketingCloudBu: CountryMarketingCloudBu)

    fun addAttributeMarketingCloud(attributeKey: String, attributeValue: String)
    fun showInAppMessages()

    suspend fun sendContactKey(contactKey: String)
    suspend fun sendPushOptin(enabled: Boolean)
    suspend fun changeBUMarketingCloud(newCountryCode: String)
    suspend fun initMarketingCloud(
        countryCode: String,
        addTag: Boolean
    )

    fun addTagMarketingCloud(tag: String)
    fun removeAttributeMarketingCloud(attributeKey: String)
    fun removeTagMarketingCloud(tag: String)
    fun enableGeofenceMessaging()
    fun disableGeofenceMessaging()
    fun disableProximityMessaging()
}
