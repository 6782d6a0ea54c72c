/*
 * Reads a waiting component's visibility, title and message, defaulting to visible with empty
 * strings. getStreamVisibility instead derives visibility live from the state subject when the
 * attribute is a placeholder string.
 */
package com.valrenix.components.mappers

import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class WaitingAttributes(
    private val attributes: Map<String, Any?>
) {
    val visibility: Boolean
        get() = (attributes["visibility"] as? Boolean) ?: true

    val title: String
        get() = attributes["title"]?.toString() ?: ""

    val message: String
        get() = attributes["message"]?.toString() ?: ""

    // Visibility bound to state: only the first referenced key is observed.
    fun getStreamVisibility(model: BehaviorSubject<Map<String, Any?>>): Observable<Boolean>? {
        if (attributes.containsKey("visibility")) {
            // A literal Boolean visibility attribute fails this String cast with
            // ClassCastException.
            val stateKeys = (attributes["visibility"] as String).takeKeys()
            if (stateKeys.isNotEmpty()) {
                return model.map { state ->
                    (state.getStateValue(stateKeys.first()) as Boolean?) ?: false
                }
            }
        }
        return null
    }
}
