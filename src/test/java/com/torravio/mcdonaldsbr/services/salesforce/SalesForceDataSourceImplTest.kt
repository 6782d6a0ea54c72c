/*
 * Drives SalesForceDataSourceImpl with a CacheData whose configuration carries one business unit
 * for BR. It then reads the SDK's registration to see the tags and the contact key it holds. The
 * calls run in order: load the unit, send the contact key, then switch country. Each check reads
 * the state left by the call just before it.
 */
package com.torravio.mcdonaldsbr.services.salesforce

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.torravio.domain.app.CacheData
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.middleware.configuration.CountryConfiguration
import com.torravio.domain.middleware.configuration.CountryMarketingCloudBu
import com.torravio.mcdonaldsbr.ui.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older Marketing Cloud data source (UserRepository's): the session country's business unit tags the
 * registration with the country, and a switch of country drops the old country's tags and keeps the contact key.
 */
@RunWith(RobolectricTestRunner::class)
class SalesForceDataSourceImplTest {

    /**
     * requestSdk hands the SDK to a callback, and state is read right after the call. This expects
     * the callback to have run by then, and the !! fails the test otherwise.
     */
    private fun registration(): Pair<Set<String>, String?> {
        var state: Pair<Set<String>, String?>? = null
        MarketingCloudSdk.requestSdk { sdk -> state = sdk.registrationManager.tags to sdk.registrationManager.contactKey }
        return state!!
    }

    @Test
    fun countryTagOnLoadAndNoneAfterASwitchWhichKeepsTheContactKey() = runBlocking {
        val bu = CountryMarketingCloudBu(
            code = "BR", applicationId = "app-br", accessToken = "token-br", mid = "100",
            marketingCloudServerUrl = "https://mc.example/"
        )
        val cache = CacheData(configuration = Configuration(countryConfiguration = CountryConfiguration(countryMarketingCloudBu = bu)))
        val dataSource = SalesForceDataSourceImpl(RuntimeEnvironment.getApplication() as App, cache)

        // Loading BR's unit tags the registration with BR, and the next call then sets the email
        // as the contact key.
        dataSource.loadMarketingCloudBus("BR", bu)
        dataSource.sendContactKey("ana@example.com")
        assertEquals(setOf("BR") to "ana@example.com", registration())

        // Switching to CO removes the BR tag without adding another, while the contact key stays.
        dataSource.changeBUMarketingCloud("CO")
        assertEquals(emptySet<String>() to "ana@example.com", registration())
    }
}
