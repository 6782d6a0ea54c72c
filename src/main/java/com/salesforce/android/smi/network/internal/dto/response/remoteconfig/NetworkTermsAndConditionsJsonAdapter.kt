/*
 * Reads and writes NetworkTermsAndConditions as JSON through Moshi, using a non-null Boolean
 * adapter, a nullable Boolean adapter and a nullable String adapter built from the given Moshi
 * instance. fromJson fills locals in whatever key order the object uses and ignores unknown keys.
 * Only isTermsAndConditionsEnabled must be present and non-null. toJson writes all three keys in a
 * fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkTermsAndConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkTermsAndConditions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isTermsAndConditionsEnabled",
            "isTermsAndConditionsRequired", "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isTermsAndConditionsEnabled")

    /**
     * javaObjectType asks for the boxed Boolean so that JSON null can be carried through, unlike
     * booleanAdapter, whose result is rejected here when null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "isTermsAndConditionsRequired")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "label")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("NetworkTermsAndConditions").append(')') }

    override fun fromJson(reader: JsonReader): NetworkTermsAndConditions {
        var isTermsAndConditionsEnabled: Boolean? = null
        var isTermsAndConditionsRequired: Boolean? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails, for example {"isTermsAndConditionsEnabled":null} throws
                // unexpectedNull.
                0 ->
                    isTermsAndConditionsEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isTermsAndConditionsEnabled",
                            "isTermsAndConditionsEnabled", reader)
                // An explicit null and an absent key both leave this field null, so the two cases
                // cannot be told apart after parsing.
                1 ->
                    isTermsAndConditionsRequired = nullableBooleanAdapter.fromJson(reader)
                2 ->
                    label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the enabled flag is checked: {"label":"x"} throws missingProperty, while
        // {"isTermsAndConditionsEnabled":true} yields a result with the other two fields null.
        return NetworkTermsAndConditions(
                isTermsAndConditionsEnabled = isTermsAndConditionsEnabled ?: throw
                        Util.missingProperty("isTermsAndConditionsEnabled",
                                "isTermsAndConditionsEnabled", reader),
                isTermsAndConditionsRequired = isTermsAndConditionsRequired,
                label = label
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkTermsAndConditions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isTermsAndConditionsEnabled")
        booleanAdapter.toJson(writer, value_.isTermsAndConditionsEnabled)
        // Null values go through the writer's nullValue, so whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("isTermsAndConditionsRequired")
        nullableBooleanAdapter.toJson(writer, value_.isTermsAndConditionsRequired)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
