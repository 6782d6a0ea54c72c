/*
 * Room converters that store a URL as its string form and parse it back, with a null URL stored as
 * null.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter
import java.net.MalformedURLException
import java.net.URL

/**
 * Converters for [URL] to and from a string representation.
 */
internal object UrlConverter {
    @TypeConverter
    @JvmStatic
    fun urlToString(url: URL?): String? = url?.toString()

    @TypeConverter
    @JvmStatic
    fun stringToUrl(value: String?): URL? = try {
        URL(value)
    } catch (exception: MalformedURLException) {
        null
    }
}
