/*
 * A contract that turns a link into a final URL and the headers to send with it.
 */
package com.torravio.mcdonaldsbr.providers

interface UrlProvider {
    suspend fun provideUrl(
        link: String,
        mcIdNeeded: Boolean,
        customerTokenNeeded: Boolean
    ): Pair<String, Map<String, String>>
}
