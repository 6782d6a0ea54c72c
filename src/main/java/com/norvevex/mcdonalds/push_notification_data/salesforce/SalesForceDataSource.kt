/*
 * Declares the Marketing Cloud operations. They cover loading and switching business units by
 * country, the contact key, push opt-in, tags and attributes, and toggles for in-app, geofence and
 * proximity messaging. Business-unit, contact and opt-in calls suspend, while tag, attribute and
 * messaging calls are plain functions.
 */
package com.norvevex.mcdonalds.push_notification_data.salesforce

import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu

/**
 * Unlike the Oblazo source, these calls return nothing, so callers get no success or failure
 * result.
 */
interface SalesForceDataSource {

    suspend fun loadMarketingCloudBus(sessionCountry: String?, marketingCloudBu: CountryMarketingCloudBu?)

    fun addAttributeMarketingCloud(attributeKey: String, attributeValue: String)

    suspend fun changeBUMarketingCloud(newCountryCode: String?, bu: CountryMarketingCloudBu?)

    suspend fun sendContactKey(contactKey: String?)

    suspend fun sendPushOptin(enabled: Boolean)

    fun showInAppMessages()

    fun enableGeofenceMessaging()

    fun disableGeofenceMessaging()

    fun disableProximityMessaging()

    /**
     * Unlike loadMarketingCloudBus and changeBUMarketingCloud, the country code and business unit
     * are non-null here, and addTag is a flag rather than a tag value.
     */
    suspend fun initMarketingCloud(
        countryCode: String,
        addTag: Boolean,
        bu: CountryMarketingCloudBu
    )

    fun addTagMarketingCloud(tag: String)

    fun removeTagMarketingCloud(tag: String)

    fun removeAttributeMarketingCloud(attributeKey: String)
}
