/*
 * Converts between JSON objects and NetworkPreChatField.Default values using Moshi, with the same
 * structure as the ChoiceList adapter but with a type property in place of choiceListId. The
 * constructor resolves the property adapters once. fromJson collects values by key index, skips
 * unknown keys, and after endObject demands name, order, type, required and maxLength before it
 * constructs the field. toJson emits all six keys in a fixed order, and labels alone may be null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPreChatField_DefaultJsonAdapter : JsonAdapter<NetworkPreChatField.Default> {

    /**
     * Key order is name, order, labels, type, required, maxLength. The branch numbers in fromJson
     * depend on this order, so the two must change together.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    /**
     * Serves both order and maxLength.
     */
    private val intAdapter: JsonAdapter<Int>

    private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?>

    /**
     * Reads and writes the type property. How a JSON value maps to a NetworkPreChatFieldType is
     * left entirely to the adapter Moshi supplies.
     */
    private val networkPreChatFieldTypeAdapter: JsonAdapter<NetworkPreChatFieldType>

    private val booleanAdapter: JsonAdapter<Boolean>

    public constructor(moshi: Moshi) : super() {
        var options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "type",
            "required", "maxLength")
        this.options = options
        var stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
        this.stringAdapter = stringAdapter
        var intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
        this.intAdapter = intAdapter
        var nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
                moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")
        this.nullableNetworkPreChatLabelsAdapter = nullableNetworkPreChatLabelsAdapter
        var networkPreChatFieldTypeAdapter: JsonAdapter<NetworkPreChatFieldType> =
                moshi.adapter(NetworkPreChatFieldType::class.java, emptySet(), "type")
        this.networkPreChatFieldTypeAdapter = networkPreChatFieldTypeAdapter
        var booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "required")
        this.booleanAdapter = booleanAdapter
    }

    public override fun toString(): String {
        // The capacity 49 equals the length of GeneratedJsonAdapter(NetworkPreChatField.Default):
        // 20 + 1 + 27 + 1 characters.
        var stringBuilder: StringBuilder = StringBuilder(49)
        stringBuilder.append("GeneratedJsonAdapter").append("(").append("NetworkPreChatField.Default").append(")")
        return stringBuilder.toString()
    }

    /**
     * Example: {"name":"n","order":2,"type":…,"required":false,"maxLength":0} produces a Default
     * with null labels. Duplicate keys overwrite earlier values, and a JSON null for any property
     * other than labels throws while it is being read.
     */
    public override fun fromJson(reader: JsonReader): NetworkPreChatField.Default {
        reader.beginObject()
        var name: String? = null
        var order: Int? = null
        var labels: NetworkPreChatLabels? = null
        var type: NetworkPreChatFieldType? = null
        var required: Boolean? = null
        var maxLength: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("name", "name", reader)
                        throw _exception
                    }
                    continue
                }
                1 -> {
                    order = this.intAdapter.fromJson(reader)
                    if (order == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("order", "order",
                            reader)
                        throw _exception
                    }
                    continue
                }
                2 -> {
                    // Optional: a JSON null or an absent key leaves labels null, and nothing later
                    // checks it.
                    labels = this.nullableNetworkPreChatLabelsAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    // A null here, or a missing key, is fatal. The constructor below receives a
                    // non-null type.
                    type = this.networkPreChatFieldTypeAdapter.fromJson(reader)
                    if (type == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("type", "type", reader)
                        throw _exception
                    }
                    continue
                }
                4 -> {
                    required = this.booleanAdapter.fromJson(reader)
                    if (required == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("required",
                            "required", reader)
                        throw _exception
                    }
                    continue
                }
                5 -> {
                    maxLength = this.intAdapter.fromJson(reader)
                    if (maxLength == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("maxLength",
                            "maxLength", reader)
                        throw _exception
                    }
                    continue
                }
                -1 -> {
                    // Both the key and its value are consumed, so the loop continues at the next
                    // property and the object stays correctly nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so the first absent required key is the one
        // reported. With both type and required missing, the error names type.
        if (name == null) {
            var _exception: JsonDataException = Util.missingProperty("name", "name", reader)
            throw _exception
        }
        if (order == null) {
            var _exception: JsonDataException = Util.missingProperty("order", "order", reader)
            throw _exception
        }
        if (type == null) {
            var _exception: JsonDataException = Util.missingProperty("type", "type", reader)
            throw _exception
        }
        if (required == null) {
            var _exception: JsonDataException = Util.missingProperty("required", "required", reader)
            throw _exception
        }
        if (maxLength == null) {
            var _exception: JsonDataException = Util.missingProperty("maxLength", "maxLength",
                reader)
            throw _exception
        }
        return NetworkPreChatField.Default(name = name, order = order, labels = labels, type = type,
            required = required, maxLength = maxLength)
    }

    /**
     * Writes the keys in the same order as the options table, labels included even when it is
     * null. Passing a null Default throws a NullPointerException whose message points to
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkPreChatField.Default?) {
        if (value_ == null) {
            var _exception: NullPointerException =
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            throw _exception
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("order")
        this.intAdapter.toJson(writer, value_.order)
        writer.name("labels")
        this.nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
        writer.name("type")
        this.networkPreChatFieldTypeAdapter.toJson(writer, value_.type)
        writer.name("required")
        this.booleanAdapter.toJson(writer, value_.required)
        writer.name("maxLength")
        this.intAdapter.toJson(writer, value_.maxLength)
        writer.endObject()
    }
}
