/*
 * Runs UserIMNetworkDataSourceImpl against the server that BackendStandIn starts, wired through
 * ImModule's own providers: the endpoint, the Retrofit object built over it with a plain
 * OkHttpClient, and the API service. The identity URL passed to each call is that endpoint without
 * its trailing slash, plus /im. One test makes two calls in order. First it fetches client tokens
 * for two app credentials, then it asks for a password recovery that comes back as a domain
 * failure.
 */
package com.torravio.mcdonaldsbr.services.im

import arrow.core.Either
import com.norvevex.mcdonalds.user_domain.auth.AuthDataIM
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.failure.IMFailure
import com.torravio.domain.login_register.HiddenRecoveryPassDataIm
import com.torravio.domain.login_register.RecoveryPassDataIm
import com.torravio.mcdonaldsbr.di.im.ImModule
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandlerImpl
import com.torravio.mcdonaldsbr.utils.NetworkStatusCheckerImp
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/**
 * The older identity manager data source over di/im's service (its endpoint follows backend.url): the service's
 * answer is mapped to the domain, and its error code to the older IMFailure.
 */
@RunWith(RobolectricTestRunner::class)
class OlderImDataSourceTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun clientTokensOfTheKnownAppsAndTheServicesErrorForAnUnknownCustomer() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val module = ImModule()
        // Trimming first avoids a double slash. An endpoint ending in "/" gives ".../im", not
        // "...//im".
        val imUrl = module.provideEndpoint().trimEnd('/') + "/im"
        // Analytics is a proxy that answers every call with null, so no events are recorded.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager
        val dataSource = UserIMNetworkDataSourceImpl(
            "3.0.6", PreferencesHandlerImpl(app), NetworkStatusCheckerImp(app),
            module.provideIMApiService(module.provideIMRetrofitObject(module.provideEndpoint(), OkHttpClient())), analytics
        )

        // Each AuthDataIM holds a client id, a secret and an app name. The server answers with one
        // token per app, here "client-" followed by that app's name.
        val tokens = dataSource.retrieveAuthData(
            imUrl,
            AuthDataIM("app-android-client", "app-android-secret", "app-android"),
            AuthDataIM("ecommerce-android-client", "ecommerce-android-secret", "ecommerce-android")
        )
        assertEquals(
            listOf("client-app-android", "client-ecommerce-android"),
            (tokens as Either.Right).value.let { listOf(it.authDataMcDonalds.token, it.ecommerceDataMcDonalds.token) }
        )
        // The recovery is authorized with the first client token. An unknown email makes the
        // service return its error code, which maps to IMFailure.UserNotFound.
        val recovery = dataSource.recoveryPassword(imUrl, "client-app-android", RecoveryPassDataIm("nobody@example.com", HiddenRecoveryPassDataIm("app-android")))
        assertEquals(Either.Left(IMFailure.UserNotFound), recovery)
    }
}
