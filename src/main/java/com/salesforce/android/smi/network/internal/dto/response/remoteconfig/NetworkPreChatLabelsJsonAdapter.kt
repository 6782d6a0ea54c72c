/*
 * Reads and writes NetworkPreChatLabels as a JSON object with one required string key, display.
 * fromJson scans every key, keeps display, skips anything else, and fails if display is null or
 * never appears. toJson writes just that one key.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPreChatLabelsJsonAdapter : JsonAdapter<NetworkPreChatLabels> {

    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    public constructor(moshi: Moshi) : super() {
        var options: JsonReader.Options = JsonReader.Options.of("display")
        this.options = options
        var stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "display")
        this.stringAdapter = stringAdapter
    }

    public override fun toString(): String {
        // The capacity 42 matches the length of GeneratedJsonAdapter(NetworkPreChatLabels): 20 + 1
        // + 20 + 1 characters.
        var stringBuilder: StringBuilder = StringBuilder(42)
        stringBuilder.append("GeneratedJsonAdapter").append("(").append("NetworkPreChatLabels").append(")")
        return stringBuilder.toString()
    }

    /**
     * Example: {"display":"Email","hint":"x"} yields a display of Email and skips hint. An empty
     * object {} passes the loop but fails after endObject as a missing property.
     */
    public override fun fromJson(reader: JsonReader): NetworkPreChatLabels {
        reader.beginObject()
        var display: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    display = this.stringAdapter.fromJson(reader)
                    // A JSON null is reported here, with the reader's path, rather than later as a
                    // missing key.
                    if (display == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("display", "display",
                            reader)
                        throw _exception
                    }
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (display == null) {
            var _exception: JsonDataException = Util.missingProperty("display", "display", reader)
            throw _exception
        }
        return NetworkPreChatLabels(display = display)
    }

    /**
     * A null value is refused with a NullPointerException. Writing null needs the nullSafe()
     * wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkPreChatLabels?) {
        if (value_ == null) {
            var _exception: NullPointerException =
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            throw _exception
        }
        writer.beginObject()
        writer.name("display")
        this.stringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }
}
