package com.salesforce.android.smi.core.internal.util

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

internal class UrlFactory {
    companion object {
        private const val HTTP_URL_SCHEME = "http://"
        private const val HTTPS_URL_SCHEME = "https://"
        private val logger = Logger.getLogger(UrlFactory::class.java.name)
        /**
         * Returns null, after logging, if parsing throws.
         */
        fun parse(uriString: String): Uri? {
            var uri: Uri? = null
            try {
                uri = Uri.parse(uriString)
            } catch (e: Exception) {
                logger.log(Level.WARNING, "URI is invalid: ${e.message}.")
            }
            return uri
        }

        fun create(urlString: String?): URL? {
            var url: URL? = null
            try {
                url = if (urlString == null || urlString.startsWith(HTTP_URL_SCHEME) || urlString.startsWith(HTTPS_URL_SCHEME)) URL(urlString) else URL("$HTTP_URL_SCHEME$urlString")
            } catch (e: MalformedURLException) {
                logger.log(Level.WARNING, "URL is malformed: ${e.message}.")
            }
            return url
        }
    }
}
