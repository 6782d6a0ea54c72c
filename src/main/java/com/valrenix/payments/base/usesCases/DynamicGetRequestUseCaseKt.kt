/*
 * Converts a JSONObject to a Kotlin map recursively, mapping JSONObject.NULL to null.
 */
package com.valrenix.payments.base.usesCases

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun JSONObject.toMap(): Map<String, *> = keys().asSequence().associateBy(
    { it },
    {
        val value: Any = this[it]
        // Each array is re-keyed by index into a JSONObject so that toMap converts its nested
        // elements, and the resulting values become the list. For example, [1,{"a":2}] gives [1,
        // {a=2}].
        when (value) {
            is JSONArray -> { JSONObject((0 until value.length()).associateBy({ it.toString() }, { value.get(it) })).toMap().values.toList() }
            is JSONObject -> value.toMap()
            JSONObject.NULL -> null
            else -> value
        }
    }
)
