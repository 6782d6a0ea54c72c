/*
 * Reads checkbox settings from a raw attribute map and an optional style: layout values come only
 * from the style, and the flags, icon names and child come from the attributes. The checked state
 * is exposed as a stream derived from a state subject. The child entry is turned into a ViewDTO
 * through a Gson JSON round trip and mapped with toView, using the same parent state and styles.
 */
package com.valrenix.components.mappers

import com.google.gson.Gson
import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class CheckBoxViewAttributes(
   private val attributes: Map<String, Any?>,
   private val style: StylePropsDTO? = null,
   private val parentState: BehaviorSubject<Map<String, Any?>>?,
   private val styles: List<StyleRefDTO>? = null
) {
    val width: Int?
        get() = style?.width

    val height: Int?
        get() = style?.height

    val margin: SpaceModelView?
        get() = style?.margin?.toMap()

    val padding: SpaceModelView?
        get() = style?.padding?.toMap()

    /**
     * True only when the attribute is the Boolean true; an absent value or the string "true" gives
     * false.
     */
    val visibility: Boolean
        get() = attributes["visibility"] == true

    /**
     * Each state emission maps to the value under the first key alone; a missing or null value
     * becomes false. Returns null when checked is absent or has no keys, and a non-string checked
     * value makes the cast throw.
     */
    fun getStreamChecked(model: BehaviorSubject<Map<String, Any?>>): Observable<Boolean>? {
        if (attributes.containsKey("checked")) {
            val pathKeys = (attributes["checked"] as String).takeKeys()
            if (pathKeys.isNotEmpty())
                return model.map { ite -> ite.getStateValue(pathKeys.first()) as Boolean? ?: false }
        }
        return null
    }

    /**
     * A missing icon gives an empty string; a value of any other type is turned into text with
     * toString.
     */
    val checkSelected: String
        get() = attributes["selected_check_icon"]?.toString() ?: ""

    val checkUnselected: String
        get() = attributes["unselected_check_icon"]?.toString() ?: ""

    val child: ComponentViewModel?
        get() {
            if (!attributes.containsKey("child")) {
                return null
            }
            @Suppress("UNCHECKED_CAST")
            val childAttr = attributes["child"] as Map<String, *>
            // This runs inside a getter, so every read of child repeats the Gson round trip and
            // the toView mapping.
            val viewDto = Gson().fromJson(Gson().toJson(childAttr), ViewDTO::class.java)
            return viewDto.toView(parentState, styles)
        }
}
