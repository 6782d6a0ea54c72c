/*
 * Converts NetworkRemoteConfiguration to and from JSON with Moshi. The nested config object and
 * the timestamp are handled by adapters taken from the supplied Moshi instance at construction.
 * Reading collects both fields in whatever order the object lists them and skips unknown keys. It
 * fails if either field is null or absent. Writing emits both fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkRemoteConfigurationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NetworkRemoteConfiguration>() {
    /**
     * The position of a name in this list is what selectName returns, so 0 means
     * embeddedServiceConfig and 1 means timestamp; reordering these names requires reordering the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("embeddedServiceConfig",
            "timestamp")

    private val networkEmbeddedServiceConfigAdapter:
            JsonAdapter<NetworkEmbeddedServiceConfig> = moshi.adapter<NetworkEmbeddedServiceConfig>(
            NetworkEmbeddedServiceConfig::class.java, emptySet(), "embeddedServiceConfig")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "timestamp")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NetworkRemoteConfiguration").append(')') }

    override fun fromJson(reader: JsonReader): NetworkRemoteConfiguration {
        // Locals start null so that a null after the loop means the key never appeared, which is
        // reported as a missing property rather than an unexpected null.
        var embeddedServiceConfig: NetworkEmbeddedServiceConfig? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    embeddedServiceConfig =
                            networkEmbeddedServiceConfigAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("embeddedServiceConfig",
                                            "embeddedServiceConfig", reader)
                1 ->
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, otherwise the next selectName would land on a
                    // value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace and must run before the object is built.
        reader.endObject()
        // For example, {"timestamp":5} arrives here with embeddedServiceConfig still null and
        // throws missingProperty for that key.
        return NetworkRemoteConfiguration(
                embeddedServiceConfig = embeddedServiceConfig ?: throw
                        Util.missingProperty("embeddedServiceConfig", "embeddedServiceConfig",
                                reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkRemoteConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in declaration order, so the output can be read back by
        // fromJson.
        writer.beginObject()
        writer.name("embeddedServiceConfig")
        networkEmbeddedServiceConfigAdapter.toJson(writer, value_.embeddedServiceConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
