/*
 * A Room type converter that stores a String-to-String map as a JSON text column and reads it
 * back. Both directions share one Moshi adapter built with the reflection-based Kotlin adapter
 * factory.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal object MapConverter {

    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Map<String, String> JsonAdapter
     */
    private val mapOfStringsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java))

    @TypeConverter
    @JvmStatic
    fun stringToMap(data: String): Map<String, String> {
        // A JSON null literal makes fromJson return null, so it is replaced by an empty map and
        // callers never receive null.
        return mapOfStringsAdapter.fromJson(data) ?: emptyMap()
    }

    @TypeConverter
    @JvmStatic
    fun mapToString(map: Map<String, String>): String {
        return mapOfStringsAdapter.toJson(map)
    }
}
