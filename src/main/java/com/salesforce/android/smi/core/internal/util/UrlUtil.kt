/*
 * Fills "{{name}}" placeholders in a URL's path and appends query parameters, returning a new URL.
 * mapToPathParameters collects placeholder names from a template string as keys with empty values,
 * ready to be filled in and passed to constructUrl.
 */
package com.salesforce.android.smi.core.internal.util

import java.net.URL
import java.util.regex.Pattern

internal object UrlUtil {

    private const val TEMPLATED_URL_REGEX = "\\{\\{(.*?)\\}\\}"

    private const val TEMPLATED_URL_DELIMITER_START = "{{"

    private const val TEMPLATED_URL_DELIMITER_END = "}}"

    /**
     * A null url gives null. Only the path is substituted, so "/conv/{{id}}" with id to "42"
     * becomes "/conv/42", while placeholders in the host or query are left unchanged.
     */
    fun constructUrl(
        url: URL?,
        pathParameters: Map<String, String>,
        queryParameters: Map<String, String>
    ): URL? {
        url?.let { notNullUrl ->
            var path: String = notNullUrl.path
            pathParameters.forEach { entry: Map.Entry<String, String> ->
                path = path.replace("${TEMPLATED_URL_DELIMITER_START}${entry.key}$TEMPLATED_URL_DELIMITER_END", entry.value)
            }

            // The URL is re-parsed as a Uri so that its builder can replace the path and append
            // query parameters, which it encodes, before the result is turned back into a URL.
            return with(UrlFactory.parse(notNullUrl.toString())?.buildUpon()) {
                this?.path(path)
                queryParameters.forEach { entry: Map.Entry<String, String> -> this?.appendQueryParameter(entry.key, entry.value) }
                UrlFactory.create(this?.build().toString())
            }
        } ?: return null
    }

    fun mapToPathParameters(url: String): Map<String, String> {
        val pathParameters = mutableMapOf<String, String>()
        val pattern = Pattern.compile(TEMPLATED_URL_REGEX)
        val matcher = pattern.matcher(url)
        while (matcher.find()) {
            // The non-greedy group makes "/a/{{x}}/{{y}}" yield keys x and y rather than one span;
            // a repeated name keeps a single key.
            matcher.group(1)?.let { pathParameters[it] = "" }
        }
        return pathParameters
    }
}
