/*
 * Turns a card-number edit text's raw attribute map, its own style props and a list of shared
 * style refs into view-model pieces: text, hint, text style, box metrics, and optional label,
 * error label and error icon models. The label and error styles are looked up once, when the
 * object is built, by matching the ref ids in attrs against the styles list. A ref that does not
 * resolve leaves its model null. streamText and streamClearFocus read the state map held in a
 * BehaviorSubject, and getErrorComponent wraps whichever error parts exist in a row.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.ContainerGravity
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

internal class CardNumberEditTextAttributes(
    private val attrs: Map<String, Any?>,
    private val style: StylePropsDTO? = null,
    styles: List<StyleRefDTO>? = null,
    private val events: Map<String, Any?>? = null
) {

    /**
     * find returns the first style whose ref matches, so duplicate refs resolve to the earliest
     * entry. The as String? cast throws ClassCastException if the attribute holds a non-string
     * value.
     */
    private val labelStyle = styles?.find { it.ref == attrs["label_style_ref"] as String? }?.props
    private val errorLabelStyle = styles?.find { it.ref == attrs["error_message_style_ref"] as String? }?.props
    private val errorIconStyle = styles?.find { it.ref == attrs["error_icon_style_ref"] as String? }?.props

    val attributes = attrs

    /**
     * Any non-null value is turned into a string with toString, so a number 42 gives "42". An
     * absent or null placeholder gives "".
     */
    val hint: String
        get() = attrs["placeholder"]?.let { hint ->
            hint.toString()
        } ?: ""

    val hintStyle = TextStyle()

    /**
     * Computed once at construction and only when the label style ref resolved. A "label" text
     * with no matching style produces no label at all. TextAlign.valueOf and TextDecorator.valueOf
     * throw IllegalArgumentException for strings that are not constant names.
     */
    val label = labelStyle?.let {
        StatelessTextComponentViewModelModel(
            margin = labelStyle.margin?.toMap() ?: spaceEmpty(),
            padding = labelStyle.padding?.toMap() ?: spaceEmpty(),
            textAlign = TextAlign.valueOf(labelStyle.textAlign ?: "left"),
            width = labelStyle.width ?: -1,
            height = labelStyle.height ?: -2,
            text = attrs["label"] as String? ?: "",
            style = labelStyle.let { style ->
                TextStyle(
                    color = style.color ?: "#000000",
                    fontSize = style.fontSize?.toFloat() ?: 14f,
                    fontWeight = style.fontWeight?.toInt() ?: 400,
                    fontFamily = style.fontFamily,
                    letterSpacing = style.letterSpacing?.toFloat(),
                    textDecorator = TextDecorator.valueOf(style.textDecorator ?: "none")
                )
            },
            decorator = labelStyle.decorator?.toView(labelStyle)
        )
    }


    /**
     * Holds the raw text, which may contain keys that takeKeys extracts; streamText resolves them
     * against state.
     */
    val text: String
        get() = attrs["text"]?.let { text ->
            text.toString()
        } ?: ""

    /**
     * When the component has no style, every field falls back to the defaults: black, 14f, weight
     * 400.
     */
    val textStyle = TextStyle(
        color = style?.color ?: "#000000",
        fontSize = style?.fontSize?.toFloat() ?: 14f,
        fontWeight = style?.fontWeight?.toInt() ?: 400,
        fontFamily = style?.fontFamily,
        letterSpacing = style?.letterSpacing?.toFloat(),
        textDecorator = TextDecorator.valueOf(style?.textDecorator ?: "none")
    )

    /**
     * Built like label, but its text is always empty here.
     */
    val errorLabel = errorLabelStyle?.let {
        StatelessTextComponentViewModelModel(
            margin = errorLabelStyle.margin?.toMap() ?: spaceEmpty(),
            padding = errorLabelStyle.padding?.toMap() ?: spaceEmpty(),
            textAlign = TextAlign.valueOf(errorLabelStyle.textAlign ?: "left"),
            width = errorLabelStyle.width ?: -1,
            height = errorLabelStyle.height ?: -2,
            text = "",
            style = errorLabelStyle.let { style ->
                TextStyle(
                    color = style.color ?: "#000000",
                    fontSize = style.fontSize?.toFloat() ?: 14f,
                    fontWeight = style.fontWeight?.toInt() ?: 400,
                    fontFamily = style.fontFamily,
                    letterSpacing = style.letterSpacing?.toFloat(),
                    textDecorator = TextDecorator.valueOf((style.textDecorator ?: "none"))
                )
            },
            decorator = errorLabelStyle.decorator?.toView(errorLabelStyle)
        )
    }

    /**
     * resourceUrl stays null when attrs has no "error_icon", even though the icon model itself
     * exists.
     */
    val errorIcon = errorIconStyle?.let {
        StatelessImageComponentViewModelModel(
            margin = errorIconStyle.margin?.toMap() ?: spaceEmpty(),
            padding = errorIconStyle.padding?.toMap() ?: spaceEmpty(),
            width = errorIconStyle.width ?: -1,
            height = errorIconStyle.height ?: -2,
            resourceUrl = (attrs["error_icon"] as String?),
            decorator = errorIconStyle.decorator?.let { it.toView(errorIconStyle) }
        )
    }

    /**
     * Unlike the style-derived fields above, these getters rebuild their value from style on every
     * access.
     */
    val padding: SpaceModelView?
        get() = style?.padding?.toMap()
    val width: Int?
        get() = style?.width
    val margin: SpaceModelView?
        get() = style?.margin?.toMap()
    val height: Int?
        get() = style?.height

    val decorator: BoxDecorator?
        get() = style?.decorator?.toView(style)

    val cornerRadius: CornerRadius
        get() = style?.cornerRadius?.toView() ?: CornerRadius()

    /**
     * Returns a snapshot string, not a stream. If takeKeys finds no keys, the literal text is
     * returned. Otherwise only the first key is read from the subject's current value. For
     * example, keys ["card"] with state holding "4111" for it gives "4111". A missing subject
     * value or missing key gives "", and a non-string state value makes the cast throw.
     */
    fun streamText(stateSubject: io.reactivex.subjects.BehaviorSubject<Map<String, Any?>>): String {
        return if (this.attrs.contains("text")) {
            val keys = takeKeys(this.text)
            if (keys.isEmpty()) {
                this.attrs["text"]?.toString().orEmpty()
            } else {
                val control = keys.first()
                val stateValue = stateSubject.value?.getStateValue(control) as String?
                stateValue.orEmpty()
            }
        } else {
            ""
        }
    }

    /**
     * Expects events["clear_focus"] to be a map with "key" and "value". The result emits true on
     * each state update where the first key's state value equals "value", and false otherwise. It
     * returns null when the event or any key is missing.
     */
    fun streamClearFocus(stateSubject: io.reactivex.subjects.BehaviorSubject<Map<String, Any?>>): io.reactivex.Observable<Boolean>? {
        val clearFocus =
            events?.get("clear_focus") as Map<String, Any?>?
        val controls = clearFocus?.get("key")?.let { takeKeys(it as String) } ?: listOf()
        val value = clearFocus?.get("value")

        return if (events != null && events.contains("clear_focus") && controls.isNotEmpty()) {
            stateSubject.map{ state ->
                return@map state.getStateValue(controls.first()) == value
            }
        } else {
            null
        }
    }

    /**
     * Builds a horizontal row with the error icon (left) and/or the error label,
     * or returns null when neither is defined.
     */
    fun getErrorComponent(): StatelessContainerComponentViewModel? {
        val errorIcon = this.errorIcon
        val errorLabel = this.errorLabel


        // All three branches use the same orientation, gravity and size and differ only in their
        // children list.
        return if(errorIcon != null && errorLabel != null){
            StatelessContainerComponentViewModel(
                children = listOf(errorIcon, errorLabel),
                orientation = ContainerOrientation.horizontal,
                gravity = ContainerGravity.center_vertical,
                width = -2,
                height = -2,
            )
        } else if (errorIcon != null) {
            StatelessContainerComponentViewModel(
                children = listOf(errorIcon),
                orientation = ContainerOrientation.horizontal,
                gravity = ContainerGravity.center_vertical,
                width = -2,
                height = -2,
            )
        } else if (errorLabel != null) {
            StatelessContainerComponentViewModel(
                children = listOf(errorLabel),
                orientation = ContainerOrientation.horizontal,
                gravity = ContainerGravity.center_vertical,
                width = -2,
                height = -2,
            )
        } else {
            null
        }
    }

}
