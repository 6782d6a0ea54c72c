/*
 * Exposes seven of the thirteen SalesForceDataSource operations by forwarding each call unchanged
 * to the injected source. It keeps no state of its own and returns nothing, so callers get no
 * result back.
 */
package com.norvevex.mcdonalds.push_notification_data.salesforce

import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu

class SalesforceRepository(private val salesForceDataSource: SalesForceDataSource) {

    suspend fun loadMarketingCloudBus(sessionCountry: String?, marketingCloudBu: CountryMarketingCloudBu?) {
        salesForceDataSource.loadMarketingCloudBus(sessionCountry, marketingCloudBu)
    }

    /**
     * The tag argument goes to the source as the attribute key, not as a Marketing Cloud tag.
     */
    fun addAttributeMarketingCloud(tag: String, value: String) {
        salesForceDataSource.addAttributeMarketingCloud(tag, value)
    }

    suspend fun changeBUMarketingCloud(countryCode: String?, bu: CountryMarketingCloudBu?) {
        salesForceDataSource.changeBUMarketingCloud(countryCode, bu)
    }

    /**
     * The email is sent as the contact key, and null is passed through as is.
     */
    suspend fun sendContactKey(email: String?) {
        salesForceDataSource.sendContactKey(email)
    }

    suspend fun sendPushOptin(enabled: Boolean) {
        salesForceDataSource.sendPushOptin(enabled)
    }

    /**
     * Only triggers showInAppMessages on the source.
     */
    fun sendBlockedPushes() {
        salesForceDataSource.showInAppMessages()
    }

    /**
     * Calls enableGeofenceMessaging; this class offers no matching disable call.
     */
    fun enablePushesGeo() {
        salesForceDataSource.enableGeofenceMessaging()
    }
}
