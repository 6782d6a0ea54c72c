/*
 * Runs UpdateSDKConfigurationUseCaseImpl against a CoreServices object whose configuration call
 * returns a given Single. update builds the use case, invokes it and blocks for its first
 * emission, which carries either data or an error. One test feeds a full configuration and reads
 * each repository back. The other feeds an IOException and checks that the repositories stay
 * empty.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.core.repositories.CountryRepository
import com.valrenix.payments.core.repositories.GlobalDataRepository
import com.valrenix.payments.core.repositories.LinkUrlsRepository
import com.valrenix.payments.core.repositories.PaymentMethodsRepositoryConfig
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.network.api.CoreApi
import com.valrenix.payments.network.services.core.CoreServices
import com.valrenix.payments.network.services.core.models.LinkResourcesDTO
import com.valrenix.payments.network.services.core.models.PhoneCountriesDTO
import com.valrenix.payments.network.services.core.models.PrefixPhoneDTO
import com.valrenix.payments.network.services.core.models.SDKInformationDTO
import com.valrenix.payments.network.services.core.models.UserDocumentDTO
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The SDK configuration that the server answers is kept in the repositories the forms read. */
class UpdateSDKConfigurationUseCaseImplTest {
    /**
     * JUnit 4 creates a new instance of the class for each test method, so these repositories
     * start empty in each test.
     */
    private val countries = CountryRepository()
    private val documents = UserDocumentRepository()
    private val links = LinkUrlsRepository()
    private val global = GlobalDataRepository()

    private fun update(answer: Single<SDKInformationDTO>) = UpdateSDKConfigurationUseCaseImpl(
        CoreApi(object : CoreServices {
            override fun configurationService() = answer
            override fun getCheckoutSessionConfig(checkoutSession: String, paymentMethodType: String?) = TODO()
            override fun getThreeDSecureSetup(checkoutSession: String, cardInformation: com.valrenix.payments.network.services.core.models.CardInformationThreeDSecureDTO) = TODO()
            override fun sendEvents(events: com.valrenix.payments.network.services.core.models.EventsBodyDTO) = TODO()
            override fun getSdkSettings(checkoutSession: String) = TODO()
            override fun getEventLogConfig() = TODO()
        }),
        links, countries, global, documents, PaymentMethodsRepositoryConfig()
    )().blockingFirst()

    @Test
    fun configurationIsStoredForTheForms() {
        val result = update(Single.just(SDKInformationDTO(
            countries = listOf(PhoneCountriesDTO("Brasil", "BR", null, PrefixPhoneDTO("55", "^\\d{10,11}$"))),
            documentTypes = listOf(UserDocumentDTO("BR", "CPF", "CPF", "^\\d{11}$")),
            links = LinkResourcesDTO("https://example.org/terms", "https://example.org/privacy"),
            timeToRefresh = 30.0,
            paymentMethods = null
        )))

        assertEquals(true, result.data)
        val country = countries.value!!.single()
        assertEquals("BR" to "55", country.code to country.prefixPhone.name)
        // The country was sent with a null icon, and the stored country reads it back as an empty
        // string.
        assertEquals("", country.icon)
        assertEquals("CPF", documents.value!!.single().code)
        assertEquals("https://example.org/terms", links.value!!.paymentTermsAndConditions)
        // The timeToRefresh of 30.0 from the answer is kept as the global refresh time for the
        // payment state.
        assertEquals(30.0, global.timeToRefreshPaymentState)
    }

    @Test
    fun serverErrorIsReportedAndNothingIsStored() {
        val result = update(Single.error(IOException("offline")))

        assertTrue(result.error is IOException)
        assertNull(countries.value)
        // No global refresh time is stored either, so a failed answer leaves every checked
        // repository as it was.
        assertNull(global.timeToRefreshPaymentState)
    }
}
