package com.salesforce.android.smi.network.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI
import java.net.URISyntaxException

/**
 * [JsonAdapter] for [URI] in order to serialize/deserialize [URI] with [Moshi].
 * [URIAdapter] is an internal implementation detail of the SDK
 * and is the responsibility of the library to ensure it is serializing / deserializing accordingly.
 */
internal class URIAdapter {
    @ToJson
    fun toJson(uri: URI) = uri.toString()

    /**
     * A string that is not a valid URI throws URISyntaxException instead of yielding null, so
     * parsing of the enclosing JSON fails.
     */
    @FromJson
    @Throws(URISyntaxException::class)
    fun fromJson(uri: String) = URI(uri)
}
