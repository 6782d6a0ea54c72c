/*
 * Declares the operations a marketing-cloud client must offer: loading business-unit configuration
 * from preferences and JSON, setting up and switching by country code, sending the contact key,
 * managing attributes and tags, push opt-in, in-app messages, and geofence and proximity
 * messaging. No behaviour or call order is defined here.
 */
package com.torravio.mcdonalds.presentation.salesforce

import com.torravio.mcdonalds.core.settings.Preferences

interface SalesForceManager {
    fun loadMarketingCloudBus(
        preferences: Preferences,
        jsonConfigStr: String
    )

    fun loadMarketingCloudBus(
        preferences: Preferences,
        jsonConfigStrList: List<String>
    )

    fun initMarketingCloud(countryCode: String, addTag: Boolean)

    fun changeBUMarketingCloud(
        newCountryCode: String
    )

    fun sendContactKey(contactKey: String)

    fun addAttributeMarketingCloud(attributeKey: String, attributeValue: String)

    fun removeAttributeMarketingCloud(attributeKey: String)

    fun removeTagMarketingCloud(tag: String)

    fun sendPushOptin(enabled: Boolean)

    fun addTagMarketingCloud(tag: String)

    fun sendTagAudioBooks(tag: String)

    fun showInAppMessages()

    fun enableGeofenceMessaging()

    fun disableGeofenceMessaging()

    fun disableProximityMessaging()

}
