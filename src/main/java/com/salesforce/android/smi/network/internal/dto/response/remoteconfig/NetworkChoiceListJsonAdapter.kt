/*
 * Reads and writes NetworkChoiceList as a JSON object with a required string id and a required
 * array of NetworkChoiceListValues. fromJson collects both fields in any order, skips unknown
 * keys, and throws if either is null or never seen; toJson always writes both keys, id first and
 * values second.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// Code written by Moshi's codegen.
internal class NetworkChoiceListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChoiceList>() {

    /**
     * selectName returns 0 for choiceListId and 1 for choiceListValues, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choiceListId",
            "choiceListValues")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "choiceListId")

    private val listOfNetworkChoiceListValuesAdapter: JsonAdapter<List<NetworkChoiceListValues>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkChoiceListValues::class.java), emptySet(), "choiceListValues")

    /**
     * 39 is the length of GeneratedJsonAdapter(NetworkChoiceList): 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceList").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkChoiceList {
        var choiceListId: String? = null
        var choiceListValues: List<NetworkChoiceListValues>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "choiceListId", "choiceListId", reader)
                1 -> choiceListValues = listOfNetworkChoiceListValuesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("choiceListValues", "choiceListValues", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run only after endObject, so an object like {"choiceListId":"a"} fails with
        // missingProperty for choiceListValues.
        return NetworkChoiceList(
            choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId",
                    "choiceListId", reader),
            choiceListValues = choiceListValues ?: throw Util.missingProperty("choiceListValues",
                    "choiceListValues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChoiceList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value_.choiceListId)
        writer.name("choiceListValues")
        listOfNetworkChoiceListValuesAdapter.toJson(writer, value_.choiceListValues)
        writer.endObject()
    }
}
