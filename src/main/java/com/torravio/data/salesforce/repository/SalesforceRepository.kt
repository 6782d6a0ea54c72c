/*
 * Repository that forwards a subset of the Salesforce data source calls unchanged, one call per
 * method, with no caching or error handling of its own.
 */
package com.torravio.data.salesforce.repository

import com.torravio.data.salesforce.datasource.SalesForceDataSource
import com.torravio.domain.middleware.configuration.CountryMarketingCloudBu

class SalesforceRepository(private val salesForceDataSource: SalesForceDataSource) {

    suspend fun loadMarketingCloudBus(sessionCountry: String, marketingCloudBu: CountryMarketingCloudBu) {
        salesForceDataSource.loadMarketingCloudBus(sessionCountry, marketingCloudBu)
    }

    /**
     * The tag argument is passed as the attribute key, not as a Marketing Cloud tag.
     */
    fun addAttributeMarketingCloud(tag: String, value: String) {
        salesForceDataSource.addAttributeMarketingCloud(tag, value)
    }

    suspend fun changeBUMarketingCloud(countryCode: String) {
        salesForceDataSource.changeBUMarketingCloud(countryCode)
    }

    /**
     * The email is forwarded as the contact key exactly as given.
     */
    suspend fun sendContactKey(email: String) {
        salesForceDataSource.sendContactKey(email)
    }

    suspend fun sendPushOptin(enabled: Boolean) {
        salesForceDataSource.sendPushOptin(enabled)
    }

    /**
     * This only calls showInAppMessages on the data source and sends nothing else.
     */
    fun sendBlockedPushes() {
        salesForceDataSource.showInAppMessages()
    }
}
