/*
 * Turns a link into a URL and header map for a web view. If either flag is set, createLink adds
 * the user's mcId to the query and the customer token to the headers. Otherwise a valid URL that
 * has no information scheme is returned as it is. Any other link goes through retrieveLink, which
 * adds app and cookie headers and maps known internal paths to real addresses.
 */
package com.torravio.mcdonaldsbr.providers

import android.webkit.URLUtil
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_domain.links.containsInformationScheme
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveTokensUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonalds.presentation.utils.formHeadersWebview
import com.torravio.mcdonalds.presentation.utils.formUrlWithZeusQuery
import java.util.Locale

class UrlProviderImp(
    private val retrieveConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val retrieveTokensUseCase: RetrieveTokensUseCase,
    private val preferencesHandler: PreferencesHandler
) : UrlProvider {

    override suspend fun provideUrl(
        link: String,
        mcIdNeeded: Boolean,
        customerTokenNeeded: Boolean
    ): Pair<String, Map<String, String>> {
        // Either flag sends the link to createLink without checking whether it is a valid URL.
        if (mcIdNeeded || customerTokenNeeded)
            return createLink(mcIdNeeded, customerTokenNeeded, link)

        return if (URLUtil.isValidUrl(link) && !link.containsInformationScheme()) {
            Pair(link, mapOf())
        } else {
            retrieveLink(link)
        }
    }

    /**
     * A failed configuration lookup gives null, so the about and institutional paths then resolve
     * to an empty string.
     */
    private suspend fun retrieveLink(link: String): Pair<String, HashMap<String, String>> {
        val configuration = retrieveConfigurationUseCase().getOrNull()
        val userTokens = retrieveTokensUseCase()

        val xApp = HashMap<String, String>().apply {
            put("X-app-version", provideXAppSdk("4.1.0", "ANDROID_"))
            put("X-app-country", preferencesHandler.getSessionCountry().orEmpty())
            put("X-app-language", preferencesHandler.getSessionCountry().orEmpty())
            // If the tokens hold no cookies, the Cookie header is still sent, with an empty value.
            put("Cookie", userTokens.cookieHeaders ?: "")
        }

        // This local copy hides the parameter so the branches below can reassign it.
        var link = link

        // Internal paths are resolved to their real web addresses
        with(link) {
            // Only the first match applies, so "/x/terms/about" becomes the terms URL. A link that
            // matches nothing is returned unchanged, but still with the headers.
            when {
                contains("/privacypolicy") -> link = buildTermsOrPrivacyUrl("app/privacy?country=")
                contains("/terms") -> link = buildTermsOrPrivacyUrl("app/terms?country=")
                contains("/about") -> link = configuration?.mcdonaldsInfo?.about ?: ""
                contains("/institutional") -> link =
                    configuration?.mcdonaldsInfo?.institutional ?: ""
            }
        }

        return Pair(link, xApp)
    }

    private suspend fun createLink(
        mcIdNeeded: Boolean,
        customerTokenNeeded: Boolean,
        link: String
    ): Pair<String, Map<String, String>> {
        // A failed user lookup gives null, which leads to an empty mcId in the query.
        val userData = retrieveUserUseCase()
            .getOrNull()

        val userTokens = retrieveTokensUseCase()

        val url = formUrlWithZeusQuery(link, mcIdNeeded, userData?.mcId ?: "")
        val headers = formHeadersWebview(customerTokenNeeded, userTokens.customerToken)

        return Pair(url, headers)
    }

    /**
     * For example, with session country "BR" and locale language "pt", the terms query gives the
     * CDN base plus "app/terms?country=BR&language=pt". A missing country leaves that value empty.
     */
    private fun buildTermsOrPrivacyUrl(queryString: String) = StringBuilder().apply {
        append("https://cdn-backend.example/")
        append(queryString)
        append(preferencesHandler.getSessionCountry().orEmpty())
        append("&language=")
        append(Locale.getDefault().language)
    }.toString()
}
