package com.norvevex.mcdonalds.promotions_ui

import com.norvevex.mcdonalds.core_ui.datasource_imp.network.NetworkStatusCheckerImpl
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_ui.di.TotpModule
import com.norvevex.mcdonalds.promotions_usecases.totp.RetrieveTotpServerDateUseCase
import com.norvevex.mcdonalds.user_ui.di.data.im.ImNetworkModule
import com.torravio.mcdonalds.presentation.utils.calculateTotp
import com.torravio.mcdonalds.presentation.utils.formUrlWithZeusQuery
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/**
 * The code that a TOTP-protected link carries: the time server's date (the country's TOTP_SECRET_KEY_TIMESERVER, read
 * over the identity client as TotpModule builds it) and the country's key and step, put in the link with the McId.
 */
@RunWith(RobolectricTestRunner::class)
class TotpCodeTest {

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

    /**
     * JUnit creates a new instance for each test, so each test builds its own use case. It is
     * invoked with the time server's URL.
     */
    private val serverDate = TotpModule().run {
        // The interceptor passes every request on unchanged, so only the module's own client setup
        // takes part.
        val client = ImNetworkModule().provideOkClient(Interceptor { it.proceed(it.request()) }, HttpLoggingInterceptor())
        RetrieveTotpServerDateUseCase(provideTotpRepository(provideTotpDataSource(
            NetworkStatusCheckerImpl(RuntimeEnvironment.getApplication()),
            provideTotpApiService(provideTotpRetrofit(provideEndPointTotp(), client))
        )))
    }

    @Test
    fun theLinkCarriesTheCodeOfTheServerDate() {
        val date = runBlocking { serverDate("https://coupons.example/api/auth/time") }!!
        assertEquals(Instant.parse("2026-12-14T05:00:00Z"), date.toInstant())

        val code = calculateTotp("country-totp-key-of-the-stand-in", 30, date)
        // The server date falls on the start of a 30-second step (its epoch seconds are a multiple
        // of 30), so 29 s later is still the same step and the same code.
        assertEquals(code, calculateTotp("country-totp-key-of-the-stand-in", 30, Date(date.time + 29_000)))
        // The link's totp value is replaced by the code, and with the flag set to true the McId is
        // added as mcid.
        assertEquals(
            "https://promo.example/page?from=app&totp=$code&mcid=mc-0001",
            formUrlWithZeusQuery("https://promo.example/page?from=app&totp=000000", true, "mc-0001", code)
        )
    }

    @Test
    fun codeRulesAndRefusedTimeServers() {
        // RFC 6238's SHA-256 vector (T = 59 s, 30 s steps), cut to the app's 6 digits; no key, no code
        assertEquals("119246", calculateTotp("12345678901234567890123456789012", 30, Date(59_000)))
        assertEquals("", calculateTotp("", 30, Date(59_000)))
        // A null URL gives a null date instead of a failure.
        assertEquals(null, runBlocking { serverDate(null) })
        // The same path over plain http fails with GenericFailure, while the https one in the
        // first test answers.
        assertThrows(Failure.GenericFailure::class.java) { runBlocking { serverDate("http://coupons.example/api/auth/time") } }
    }
}
