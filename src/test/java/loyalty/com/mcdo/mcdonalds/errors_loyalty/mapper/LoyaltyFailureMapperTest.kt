/*
 * Checks that asking the loyalty service for an unknown customer's points gives a user-not-found
 * failure. The class starts one local HTTP server before its tests and stops it after them. The
 * test launches the app for BR, builds the analytics manager from its module, and wires the
 * loyalty data source to the server's URL. It then reads points with no token and compares the
 * result.
 */
package loyalty.com.mcdo.mcdonalds.errors_loyalty.mapper

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_ui.di.data.AnalyticsDataModule
import com.norvevex.mcdonalds.core_ui.datasource_imp.network.NetworkStatusCheckerImpl
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandlerImpl
import com.norvevex.mcdonalds.loyalty_ui.datasource_imp.LoyaltyRemoteDataSourceImpl
import com.norvevex.mcdonalds.loyalty_ui.di.LoyaltyNetworkModule
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import loyalty.com.mcdo.mcdonalds.errors_loyalty.models.LoyaltyFailure
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class LoyaltyFailureMapperTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            // start() loads the seeded documents, binds a free loopback port and sets the backend
            // URL properties, so it must run before the app launches.
            backend = BackendStandIn().start()
        }

        /**
         * close() also clears those properties, so later test classes do not reach a stopped
         * server.
         */
        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun aCustomerTheLoyaltyServiceDoesNotKnowIsAUserNotFoundFailure() {
        // The start sets up the SDKs that the analytics handlers hand on to.
        StartApp.launch(country = "BR")
        val app = RuntimeEnvironment.getApplication() as App
        val analytics = with(AnalyticsDataModule()) {
            val google = provideGoogleAnalyticsHandler(app, "android-id")
            provideNewAnalyticsManager(
                app, app.navigator, provideFirebaseAnalyticsHandler(app, app.navigator, google, Dispatchers.IO),
                provideFacebookAnalyticsHandler(app), provideAppsFlyerAnalyticsHandler(app), google, PreferencesHandlerImpl(app)
            )
        }
        // The API is built on backend.url, so its calls go to the local server.
        val loyalty = LoyaltyRemoteDataSourceImpl(
            LoyaltyNetworkModule().provideApiLoyalty(backend.url, OkHttpClient()), NetworkStatusCheckerImpl(app), analytics
        )

        // The service keeps no points for this customer: no signed-in account's token names it.
        val points = runBlocking { loyalty.getUserPoints(backend.url + "loyalty", null, "mc-unknown") }

        // A Right with points, or any other failure, fails the assertion.
        assertEquals(Either.Left(LoyaltyFailure.UserNotFound("Not found")), points)
    }
}
