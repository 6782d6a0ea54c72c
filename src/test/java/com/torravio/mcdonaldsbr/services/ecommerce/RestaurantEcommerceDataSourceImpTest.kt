/*
 * Exercises RestaurantEcommerceDataSourceImp against the server that BackendStandIn starts once
 * per class, with its service built the way EcommerceNetworkModule builds it. The service gets
 * backend.url as it is, while each call passes that address without its trailing slash as the
 * ecommerce URL. Results come back as arrow Either values: Right for a found restaurant, and Left
 * when no restaurant serves a point or there is no network. The data source is lazy, so it is
 * created inside a test, after the server has started.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import android.content.Context
import android.net.ConnectivityManager
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_ui.datasource_imp.network.NetworkStatusCheckerImpl
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.torravio.mcdonaldsbr.di.delivery.EcommerceNetworkModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The older delivery module's restaurant data source over di/delivery's ecommerce service, against the back end's
 * stand-in: the restaurants it keeps, the one delivering to a point, and the failures of a point nobody delivers to
 * and of no connection.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantEcommerceDataSourceImpTest {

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

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Computed on each read. trimEnd drops only trailing slashes, so an address ending in "/"
     * loses that last character.
     */
    private val ecommerceUrl get() = backend.url.trimEnd('/')
    /**
     * lazy defers construction to the first test that uses the data source. The analytics
     * dependency is a proxy that returns null for every call.
     */
    private val dataSource by lazy {
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager
        RestaurantEcommerceDataSourceImp(
            EcommerceNetworkModule().provideApiEcommerce(backend.url, OkHttpClient()), NetworkStatusCheckerImpl(app), analytics
        )
    }

    @Test
    fun restaurantsByCodeAndTheOneDeliveringToAPointOrNone() = runBlocking {
        // Looks up restaurant P01 for pick-up. If a Left comes back, the cast fails the test with
        // a ClassCastException.
        val byCode = dataSource.getRestaurantByCode(ecommerceUrl, "P01", DeliveryType.PickUp)
        assertEquals("Paulista", (byCode as Either.Right).value.name)

        // A point inside the served delivery area yields restaurant BR001. The point 0,0 lies in
        // no area and yields a Left.
        val delivering = dataSource.getDeliveryRestaurant(ecommerceUrl, Point(-23.5620, -46.6560))
        assertEquals("BR001", (delivering as Either.Right).value.code)
        assertTrue(dataSource.getDeliveryRestaurant(ecommerceUrl, Point(0.0, 0.0)) is Either.Left)
    }

    @Test
    fun noConnectionAnswersWithoutARequest() = runBlocking {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, NetworkStatusCheckerImpl reports offline, and the data source
        // returns NoInternetConnection without sending a request.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals(Either.Left(NetworkFailure.NoInternetConnection), dataSource.getRestaurants(ecommerceUrl, DeliveryType.PickUp))
    }
}
