/*
 * Turns a card security code field's raw attribute map, its optional style and a shared style list
 * into the view-model pieces a text input needs: a label, an error icon, an error label, layout
 * values and text styling. Styles for the label and error parts are taken from the list by
 * matching reference names held in attrs. Values declared with an initializer are fixed at
 * construction, while getters rebuild their result on every read. The stream methods look up state
 * keys named in attrs or events, and read the current text, a clear-focus signal or a validator
 * from the state. errorComponent then wraps whichever error parts exist in a hidden horizontal
 * container.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup.LayoutParams
import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.ContainerGravity
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.editText.TextValidator
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * attrs holds the field's configuration, style styles the input itself, styles is searched for the
 * label and error sub-styles, and events may carry a clear_focus rule.
 */
internal class CardSecurityCodeEditTextAttributes(
      private val attrs: Map<String, Any?>,
      private val style: StylePropsDTO? = null,
      styles: List<StyleRefDTO>? = null,
      private val events: Map<String, Any?>? = null
) {

    /**
     * Takes the first style whose ref equals attrs["label_style_ref"]. With no match, or no styles
     * list, this is null, and so is label.
     */
    private val labelStyle = styles?.firstOrNull {
        it.ref == attrs["label_style_ref"] as String?
    }?.props

    private val errorLabelStyle = styles?.firstOrNull {
        it.ref == attrs["error_message_style_ref"] as String?
    }?.props

    private val errorIconStyle = styles?.firstOrNull {
        it.ref == attrs["error_icon_style_ref"] as String?
    }?.props


    // ------ ERROR ICON ------

    val errorIcon = errorIconStyle?.let { style ->
        StatelessImageComponentViewModelModel(
            width = style.width ?: LayoutParams.MATCH_PARENT,
            height = style.height ?: LayoutParams.WRAP_CONTENT,
            margin = style.margin?.toMap() ?: spaceEmpty(),
            padding = style.padding?.toMap() ?: spaceEmpty(),
            resourceUrl = attrs["error_icon"] as String?,
            decorator = style.decorator?.toView(style)
        )
    }

    // ------ ERROR LABEL ------

    val errorLabel = errorLabelStyle?.let { style ->
        StatelessTextComponentViewModelModel(
            width = style.width ?: LayoutParams.MATCH_PARENT,
            height = style.height ?: LayoutParams.WRAP_CONTENT,
            margin = style.margin?.toMap() ?: spaceEmpty(),
            padding = style.padding?.toMap() ?: spaceEmpty(),
            decorator = style.decorator?.toView(style),
            text = "",
            textAlign = TextAlign.valueOf(style.textAlign ?: "left"),
            style = TextStyle(
                color = style.color ?: "#000000",
                fontSize = style.fontSize?.toFloat() ?: 14f,
                fontWeight = style.fontWeight?.toInt() ?: 400,
                letterSpacing = style.letterSpacing?.toFloat(),
                textDecorator = TextDecorator.valueOf(style.textDecorator ?: "none"),
                fontFamily = style.fontFamily
            )
        )
    }

    // ------ LABEL ------

    val label = labelStyle?.let { style ->
        StatelessTextComponentViewModelModel(
            width = style.width ?: LayoutParams.MATCH_PARENT,
            height = style.height ?: LayoutParams.WRAP_CONTENT,
            margin = style.margin?.toMap() ?: spaceEmpty(),
            padding = style.padding?.toMap() ?: spaceEmpty(),
            decorator = style.decorator?.toView(style),
            text = attrs["label"] as String? ?: "",
            textAlign = TextAlign.valueOf(style.textAlign ?: "left"),
            style = TextStyle(
                color = style.color ?: "#000000",
                fontSize = style.fontSize?.toFloat() ?: 14f,
                fontWeight = style.fontWeight?.toInt() ?: 400,
                letterSpacing = style.letterSpacing?.toFloat(),
                textDecorator = TextDecorator.valueOf(style.textDecorator ?: "none"),
                fontFamily = style.fontFamily
            )
        )
    }

    /**
     * Yields null when there is no style or no margin, whereas the sub-components fall back to
     * spaceEmpty().
     */
    val margin
        get() = style?.margin?.toMap()

    val padding
        get() = style?.padding?.toMap()


    val width
        get() = style?.width

    val height
        get() = style?.height

    /**
     * A weight in attrs wins over the style's weight and is truncated by toInt, so 1.9 becomes 1.
     */
    val weight
        get() = (attrs["weight"] as Double?)?.toInt() ?: style?.weight
    
    /**
     * Computed once at construction. The style's textAlign must exactly name a TextAlign constant,
     * because valueOf throws on any other name.
     */
    val textAlign = TextAlign.valueOf(style?.textAlign ?: "left")


    val decorator
        get() = style?.let { style ->
            style.decorator?.toView(style)
        }

    val cornerRadius
        get() = style?.cornerRadius?.toView() ?: CornerRadius()


    /**
     * Fixed at construction, with defaults of black, size 14 and weight 400 when the style gives
     * none.
     */
    val textStyle = TextStyle(
        color = style?.color ?: "#000000",
        fontSize = style?.fontSize?.toFloat() ?: 14f,
        fontWeight = style?.fontWeight?.toInt() ?: 400,
        letterSpacing = style?.letterSpacing?.toFloat(),
        textDecorator = TextDecorator.valueOf(style?.textDecorator ?: "none"),
        fontFamily = style?.fontFamily
    )

    /**
     * Built from TextStyle defaults only, so the field's style never affects the hint.
     */
    val hintStyle = TextStyle()

    val hint
        get() = attrs["placeholder"]?.toString() ?: ""

    val text
        get() = attrs["text"]?.toString() ?: ""

    /**
     * Converts the validator map as written. getStreamValidator instead resolves state keys found
     * in it.
     */
    val validator
        get() = (attrs["validator"] as Map<String, String>?)?.toValidator()

    /**
     * Returns a single snapshot rather than a stream. It reads the subject's current value under
     * the first key found in the text attribute, and yields null when there is no text attribute
     * or the text holds no keys. The subject must already hold a value, or the !! throws.
     */
    fun streamText(stateSubject: BehaviorSubject<Map<String, Any?>>): String? {
        if (!attrs.containsKey("text")) return null

        val keys = (attrs["text"] as String).takeKeys()

        return if (keys.isNotEmpty()) {
            val value = stateSubject.value!!.getStateValue(keys.first()) as String?
            value
        } else null
    }

    /**
     * Emits true on every state update in which the value under the first key from clear_focus.key
     * equals clear_focus.value, and false otherwise. It returns null when events, clear_focus or a
     * key in it is missing.
     */
    fun streamClearFocus(stateSubject: BehaviorSubject<Map<String, Any?>>): Observable<Boolean>? {
        if (this.events == null || !this.events.containsKey("clear_focus")) return null

        val clearFocusEvent = this.events["clear_focus"] as Map<String,Any?>?

        val key = (clearFocusEvent?.get("key") as String?)?.takeKeys() ?: listOf<String>()
        val value = clearFocusEvent?.get("value")

        return if (key.isNotEmpty()) {

            stateSubject.map { it.getStateValue(key.first()) == value }
        } else null
    }

    /**
     * Each of regex and error_message is either a state reference or literal text. For a field
     * that yields keys, every emission reads it from state under its first key, with "" if absent;
     * otherwise the literal is used. For example, a literal regex and a keyed error_message give a
     * validator whose message follows the state and whose regex never changes. If neither field
     * yields keys, this returns null.
     */
    fun getStreamValidator(model: Observable<Map<String, Any?>>): Observable<TextValidator>? {
        if (!attrs.containsKey("validator")) return null

        val validatorMap = attrs["validator"] as Map<String, String>

        val regexKeys = validatorMap["regex"]?.takeKeys()
        val errorMessageKeys = validatorMap["error_message"]?.takeKeys()

        if (regexKeys.isNullOrEmpty() && errorMessageKeys.isNullOrEmpty()) return null

        return model.map {

            val errorMessage = if (!errorMessageKeys.isNullOrEmpty()) {
                it.getStateValue(errorMessageKeys.first()) as String? ?: ""
            } else validatorMap["error_message"] ?: ""

            val regex = if (!regexKeys.isNullOrEmpty()) {
                it.getStateValue(regexKeys.first()) as String? ?: ""
            } else validatorMap["regex"] ?: ""

            TextValidator(
                errorMessage = errorMessage,
                regex = regex
            )
        }
    }

    /**
     * Builds a new container on every read. It starts hidden, so showing it is left to whoever
     * consumes it, and when both parts exist the icon comes before the label.
     */
    val errorComponent get() = when {
        this.errorIcon != null && this.errorLabel != null -> StatelessContainerComponentViewModel(
                width = LayoutParams.WRAP_CONTENT,
                height = LayoutParams.WRAP_CONTENT,
                orientation = ContainerOrientation.horizontal,
                gravity = ContainerGravity.center_vertical,
                children = listOf(errorIcon, errorLabel),
                visibility = false
            )

        // Only the error icon was styled, so the container holds just the icon.
        this.errorIcon != null -> StatelessContainerComponentViewModel(
                width = LayoutParams.WRAP_CONTENT,
                height = LayoutParams.WRAP_CONTENT,
                orientation = ContainerOrientation.horizontal,
                gravity = ContainerGravity.center_vertical,
                children = listOf(errorIcon),
                visibility = false
            )

        // Only the error label was styled. Its text starts empty and is meant to be filled in
        // later.
        this.errorLabel != null -> StatelessContainerComponentViewModel(
                width = LayoutParams.WRAP_CONTENT,
                height = LayoutParams.WRAP_CONTENT,
                orientation = ContainerOrientation.horizontal,
                gravity = ContainerGravity.center_vertical,
                children = listOf(errorLabel),
                visibility = false
            )

        else -> null
    }

}
