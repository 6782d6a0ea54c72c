/*
 * Converts between JSON objects and NetworkPreChatField.ChoiceList values using Moshi. The
 * constructor looks up one Moshi adapter for each distinct property type once, and both fromJson
 * and toJson reuse those adapters. fromJson walks the object key by key, matches each name against
 * a fixed options table and stores each value in a local variable. Only after endObject does it
 * check that every required property arrived, and then it builds the result. toJson writes all six
 * properties back in a fixed order, and labels is the only property that may be null or absent.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPreChatField_ChoiceListJsonAdapter: JsonAdapter<NetworkPreChatField.ChoiceList> {

    /**
     * Key table in the order name, order, labels, required, maxLength, choiceListId. selectName
     * returns the index of the matched key, and the when branches in fromJson switch on that
     * index, so reordering these names here without changing the branches would send values into
     * the wrong fields.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    /**
     * Shared by order and maxLength, just as stringAdapter is shared by name and choiceListId.
     */
    private val intAdapter: JsonAdapter<Int>

    /**
     * Typed as nullable because labels is the one property fromJson accepts as null or missing.
     */
    private val nullableNetworkPreChatLabelsAdapter:
            JsonAdapter<NetworkPreChatLabels?>

    private val booleanAdapter: JsonAdapter<Boolean>

    /**
     * Resolves every adapter once from the given Moshi instance. The string argument of each
     * lookup names the first property that uses it, even where the adapter also serves a later
     * property.
     */
    public constructor(moshi: Moshi) : super() {
        var options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "required",
            "maxLength", "choiceListId")
        this.options = options
        var stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
        this.stringAdapter = stringAdapter
        var intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
        this.intAdapter = intAdapter
        var nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
                moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")
        this.nullableNetworkPreChatLabelsAdapter = nullableNetworkPreChatLabelsAdapter
        var booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "required")
        this.booleanAdapter = booleanAdapter
    }

    public override fun toString(): String {
        // The capacity 52 is exactly the length of
        // GeneratedJsonAdapter(NetworkPreChatField.ChoiceList): 20 + 1 + 30 + 1 characters.
        var stringBuilder: StringBuilder = StringBuilder(52)
        stringBuilder.append("GeneratedJsonAdapter").append("(").append("NetworkPreChatField.ChoiceList").append(")")
        return stringBuilder.toString()
    }

    /**
     * Reads a single object, and a key that appears twice keeps its last value. For
     * {"name":"a","order":1,"required":true,"maxLength":10,"choiceListId":"c","x":5} the unknown
     * key x is skipped, labels stays null, and a ChoiceList is returned.
     */
    public override fun fromJson(reader: JsonReader): NetworkPreChatField.ChoiceList {
        reader.beginObject()
        var name: String? = null
        var order: Int? = null
        var labels: NetworkPreChatLabels? = null
        var required: Boolean? = null
        var maxLength: Int? = null
        var choiceListId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once through Util.unexpectedNull, which
                    // builds a JsonDataException carrying the reader's path, rather than falling
                    // through to the missing-property check.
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
                    // There is no null check here, so a JSON null or an absent key both leave
                    // labels null in the result.
                    labels = this.nullableNetworkPreChatLabelsAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    required = this.booleanAdapter.fromJson(reader)
                    if (required == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("required",
                            "required", reader)
                        throw _exception
                    }
                    continue
                }
                4 -> {
                    // Uses the same int adapter as order. A JSON null is rejected here, so
                    // maxLength can never reach the constructor as null.
                    maxLength = this.intAdapter.fromJson(reader)
                    if (maxLength == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("maxLength",
                            "maxLength", reader)
                        throw _exception
                    }
                    continue
                }
                5 -> {
                    choiceListId = this.stringAdapter.fromJson(reader)
                    if (choiceListId == null) {
                        var _exception: JsonDataException = Util.unexpectedNull("choiceListId",
                            "choiceListId", reader)
                        throw _exception
                    }
                    continue
                }
                -1 -> {
                    // An unrecognised key is handled by skipping both its name and its value,
                    // which leaves the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-property checks run in this order. If both order and maxLength are absent,
        // the exception therefore names order, the first one checked.
        reader.endObject()
        if (name == null) {
            var _exception: JsonDataException = Util.missingProperty("name", "name", reader)
            throw _exception
        }
        if (order == null) {
            var _exception: JsonDataException = Util.missingProperty("order", "order", reader)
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
        if (choiceListId == null) {
            var _exception: JsonDataException = Util.missingProperty("choiceListId",
                "choiceListId", reader)
            throw _exception
        }
        return NetworkPreChatField.ChoiceList(name = name, order = order, labels = labels, required
            = required, maxLength = maxLength, choiceListId = choiceListId)
    }

    /**
     * Writes every property, labels included even when it is null, in the same order as the
     * options table. A null ChoiceList itself is refused with a NullPointerException, so callers
     * that need null support must wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkPreChatField.ChoiceList?) {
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
        writer.name("required")
        this.booleanAdapter.toJson(writer, value_.required)
        writer.name("maxLength")
        this.intAdapter.toJson(writer, value_.maxLength)
        writer.name("choiceListId")
        this.stringAdapter.toJson(writer, value_.choiceListId)
        writer.endObject()
    }
}
