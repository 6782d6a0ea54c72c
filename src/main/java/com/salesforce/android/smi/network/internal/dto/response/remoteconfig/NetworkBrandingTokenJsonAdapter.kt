/*
 * Converts NetworkBrandingToken to and from a JSON object with keys "n" and "v", reading them in
 * any order and skipping unknown keys. fromJson keeps each field in a local and builds the object
 * only after the closing brace, so a missing "n" fails only once the whole object has been read.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code written by Moshi's codegen.
internal class NetworkBrandingTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBrandingToken>() {

    /**
     * The position of each name is the index selectName returns, so the 0 and 1 branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("n",
            "v")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "n")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "v")

    /**
     * The capacity 42 is the exact length of GeneratedJsonAdapter(NetworkBrandingToken): 21 + 20 +
     * 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkBrandingToken").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkBrandingToken {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n",
                        reader)
                // An explicit null and an absent "v" both leave value null, so the two cases
                // cannot be told apart afterwards.
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBrandingToken(
            n = name ?: throw Util.missingProperty("n", "n", reader),
            v = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBrandingToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("n")
        stringAdapter.toJson(writer, value_.n)
        writer.name("v")
        nullableStringAdapter.toJson(writer, value_.v)
        writer.endObject()
    }
}
