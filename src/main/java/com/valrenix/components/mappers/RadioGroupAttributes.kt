/*
 * Reads a radio group's raw attribute map into typed values for the mapper: orientation,
 * visibility, check position, selected key and child view models. Orientation is computed once at
 * construction, while every other value is a getter that re-reads the map on each access, so
 * children are rebuilt on every read. Children are passed the same parentState, so nested views
 * can bind to the group's state subject. getStreamVisibility serves the stateful case and turns
 * the state subject into a Boolean stream.
 */
package com.valrenix.components.mappers

import com.google.gson.Gson
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.radioGroup.SelectionPosition
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class RadioGroupAttributes(
    private val attributes: Map<String, Any?>,
    private val parentState: BehaviorSubject<Map<String, Any?>>?
) {

    val orientation: ContainerOrientation =
        if (attributes.containsKey("orientation")) {
            // Only the exact string "vertical" gives vertical; any other present value, including
            // null, gives horizontal, and a missing key defaults to vertical.
            if (attributes["orientation"] == "vertical") ContainerOrientation.vertical
            else ContainerOrientation.horizontal
        } else ContainerOrientation.vertical

    val visibility: Boolean
        get() = if (attributes.containsKey("visibility")
            && attributes["visibility"] is Boolean
        ) {
            // A non-Boolean value, such as a formula string, falls through to true, so static
            // visibility is false only when the attribute is literally false.
            attributes["visibility"] as Boolean
        } else {
            true
        }

    /**
     * An absent or null value gives left; a name not in SelectionPosition makes valueOf throw
     * IllegalArgumentException, and a non-String value fails the cast.
     */
    val radioPosition: SelectionPosition
        get() = (attributes["check_position"]
            ?.let { SelectionPosition.valueOf(it as String) } ?: SelectionPosition.left)

    val keySelected: String?
        get() = attributes["selected"] as String?

    fun getStreamVisibility(model: BehaviorSubject<Map<String, Any?>>): Observable<Boolean>? {
        // Returns null when the attribute is missing or the formula yields no keys; the mapper
        // calls this only after checking that the value is a String with keys, so the cast below
        // holds on that path.
        return if (attributes.containsKey("visibility")) {
            val formula = attributes["visibility"] as String
            val keys = formula.takeKeys()
            return if (keys.isNotEmpty()) {
                // Only the first key is read on each state emission, and a missing or null state
                // value maps to false, which hides the group.
                model.map { state ->
                    state.getStateValue(keys.first()) as Boolean? ?: false
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    val children: List<ComponentViewModel>
        get() {
            return if (attributes.containsKey("children")) {
                @Suppress("UNCHECKED_CAST")
                (attributes["children"] as List<Map<String, Any?>>)
                    .map {
                        // Each child map is serialised back to JSON and parsed as a ViewDTO, so it
                        // goes through the same DTO mapping as a top-level view before toView
                        // converts it.
                        val viewDTO = Gson().fromJson(
                            Gson().toJson(it),
                            ViewDTO::class.java
                        )
                        viewDTO.toView(parentState)
                    }
            } else {
                emptyList()
            }
        }
}
