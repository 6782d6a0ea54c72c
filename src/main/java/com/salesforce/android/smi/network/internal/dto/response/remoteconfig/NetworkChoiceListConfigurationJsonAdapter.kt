/*
 * Reads and writes NetworkChoiceListConfiguration as a JSON object with two required array fields,
 * handing each array to a Moshi list adapter built for its element type. fromJson stores each
 * field as it meets it, in any order, then checks that both are present before building the
 * object; toJson writes them back in a fixed order. Each element is parsed by whatever adapter the
 * Moshi instance supplies for NetworkChoiceList or NetworkChoiceListValueDependency.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// Code written by Moshi's codegen.
internal class NetworkChoiceListConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChoiceListConfiguration>() {

    /**
     * Indexes 0 and 1 here match the branches in fromJson; reordering the names without the
     * branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choiceList",
            "choiceListValueDependencies")

    /**
     * Types.newParameterizedType builds the List<NetworkChoiceList> type, so Moshi supplies a list
     * adapter that wraps the element adapter.
     */
    private val listOfNetworkChoiceListAdapter: JsonAdapter<List<NetworkChoiceList>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkChoiceList::class.java),
            emptySet(), "choiceList")

    private val listOfNetworkChoiceListValueDependencyAdapter:
            JsonAdapter<List<NetworkChoiceListValueDependency>> =
            moshi.adapter(Types.newParameterizedType(
            List::class.java, NetworkChoiceListValueDependency::class.java), emptySet(),
            "choiceListValueDependencies")

    /**
     * 52 is 21 for GeneratedJsonAdapter( plus 30 for the class name plus 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceListConfiguration").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkChoiceListConfiguration {
        var choiceList: List<NetworkChoiceList>? = null
        var choiceListValueDependencies: List<NetworkChoiceListValueDependency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either list throws at once here; an absent key is caught later
                // by missingProperty, and a repeated key keeps the last value read.
                0 -> choiceList = listOfNetworkChoiceListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("choiceList", "choiceList", reader)
                1 -> choiceListValueDependencies =
                        listOfNetworkChoiceListValueDependencyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("choiceListValueDependencies",
                        "choiceListValueDependencies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkChoiceListConfiguration(
            choiceList = choiceList ?: throw Util.missingProperty("choiceList", "choiceList",
                    reader),
            choiceListValueDependencies = choiceListValueDependencies ?:
                    throw Util.missingProperty("choiceListValueDependencies",
                    "choiceListValueDependencies", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChoiceListConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceList")
        listOfNetworkChoiceListAdapter.toJson(writer, value_.choiceList)
        writer.name("choiceListValueDependencies")
        listOfNetworkChoiceListValueDependencyAdapter.toJson(writer,
                value_.choiceListValueDependencies)
        writer.endObject()
    }
}
