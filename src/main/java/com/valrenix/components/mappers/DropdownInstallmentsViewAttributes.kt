/*
 * Builds the styled parts of an installments drop-down from a view's attributes and a list of
 * named styles: a label, a styled option row, a box decorator, the selected-value row and a
 * visibility flag. The label and option styles are found by matching the refs in "label_style_ref"
 * and "option_style_ref" against the style list. The selected-value row and decorator use the
 * style passed in directly. streamCardIin derives a stream of card information from the shared
 * state subject, read under the key in "card_iin_key".
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.cardNumberEditText.CardInformation
import com.valrenix.components.models.container.ContainerGravity
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class DropdownInstallmentsViewAttributes(
    private val attributes: Map<String, Any?>,
    private val dropDownStyle: StylePropsDTO? = null,
    styles: List<StyleRefDTO>? = null
) {

    /**
     * Null when no style in the list carries the ref named by label_style_ref.
     */
    private val labelStyle: StylePropsDTO? =
        styles?.find { it.ref == (attributes["label_style_ref"] as String?) }?.props

    private val listItemStyle: StylePropsDTO? =
        styles?.find { it.ref == (attributes["option_style_ref"] as String?) }?.props

    /**
     * The label exists only when its style was found; without one it is null even if a label text
     * is set. TextAlign.valueOf and TextDecorator.valueOf throw IllegalArgumentException for names
     * that are not constants of those enums, so the style strings must match them exactly.
     */
    val label = labelStyle?.run {
        StatelessTextComponentViewModelModel(
            text = (attributes["label"] as String?).orEmpty(),
            width = this.width ?: -1,
            height = this.height ?: -2,
            margin = this.margin?.toMap() ?: spaceEmpty(),
            padding = this.padding?.toMap() ?: spaceEmpty(),
            textAlign = TextAlign.valueOf(this.textAlign ?: "left"),
            style = TextStyle(
                textDecorator = TextDecorator.valueOf(this.textDecorator ?: "none"),
                color = this.color ?: "#000000",
                fontSize = this.fontSize?.toFloat() ?: 14f,
                fontWeight = this.fontWeight?.toInt() ?: 400,
                letterSpacing = this.letterSpacing?.toFloat(),
                fontFamily = this.fontFamily
            ),
            decorator = this.decorator?.toView(this)
        )
    }

    /**
     * Built with the same defaults as the label, but the text is left empty, so this carries only
     * the look of an option row.
     */
    val listItem = listItemStyle?.run {
        StatelessTextComponentViewModelModel(
            text = "",
            width = this.width ?: -1,
            height = this.height ?: -2,
            margin = this.margin?.toMap() ?: spaceEmpty(),
            padding = this.padding?.toMap() ?: spaceEmpty(),
            textAlign = TextAlign.valueOf(this.textAlign ?: "left"),
            style = TextStyle(
                textDecorator = TextDecorator.valueOf(this.textDecorator ?: "none"),
                color = this.color ?: "#000000",
                fontSize = this.fontSize?.toFloat() ?: 14f,
                fontWeight = this.fontWeight?.toInt() ?: 400,
                letterSpacing = this.letterSpacing?.toFloat(),
                fontFamily = this.fontFamily
            ),
            decorator = this.decorator?.toView(this)
        )
    }

    /**
     * As a getter, each read builds a new decorator from the drop-down style; it is null when
     * either the style or its decorator is missing.
     */
    val decorator: BoxDecorator?
        get() = dropDownStyle?.run { this.decorator?.toView(this) }

    // Selected-value row: a text followed by the drop-down arrow icon
    val dropDown = StatelessContainerComponentViewModel(
        width = dropDownStyle?.width ?: -2,
        height = dropDownStyle?.height ?: -2,
        margin = dropDownStyle?.margin?.toMap() ?: spaceEmpty(),
        padding = dropDownStyle?.padding?.toMap() ?: spaceEmpty(),
        orientation = ContainerOrientation.horizontal,
        gravity = ContainerGravity.center,
        decorator = dropDownStyle?.run { this.decorator?.toView(this) },
        cornerRadius = dropDownStyle?.cornerRadius?.toView() ?: CornerRadius(),
        children = listOf(
            StatelessTextComponentViewModelModel(
                width = -2,
                height = -2,
                weight = 1F,
                style = TextStyle(
                    textDecorator = TextDecorator.valueOf(dropDownStyle?.textDecorator ?: "none"),
                    color = dropDownStyle?.color ?: "#000000",
                    fontSize = dropDownStyle?.fontSize?.toFloat() ?: 14f,
                    fontWeight = dropDownStyle?.fontWeight?.toInt() ?: 400,
                    letterSpacing = dropDownStyle?.letterSpacing?.toFloat(),
                    fontFamily = dropDownStyle?.fontFamily
                ),
                textAlign = TextAlign.valueOf(dropDownStyle?.textAlign ?: "left"),
                text = ""
            ),
            StatelessImageComponentViewModelModel(
                resourceId = "ic_arrow_drop_down",
                width = 100,
                height = 100,
                weight = 0F,
            )
        )
    )

    /**
     * True only when the attribute holds the Boolean true; a missing value or the string "true"
     * gives false.
     */
    val visibility: Boolean
        get() = attributes["visibility"] == true

    private val cardIinKey: String?
        get() = attributes["card_iin_key"] as String?

    fun streamCardIin(stateSubject: BehaviorSubject<Map<String, Any?>>): Observable<CardInformation>? {
        // Returns null when card_iin_key is absent or names no keys. Otherwise each state emission
        // maps to the value stored under the first key only, with an empty CardInformation when
        // that value is null, so subscribers always receive an object. A present but null or
        // non-string attribute makes the cast throw.
        if (attributes.containsKey("card_iin_key")) {
            val cardIinKeyFinal = (attributes["card_iin_key"] as String).takeKeys()
            return if (cardIinKeyFinal.isNotEmpty()) {
                stateSubject.map { state ->
                    (state.getStateValue(cardIinKeyFinal.first()) as CardInformation?)
                        ?: CardInformation()
                }
            } else {
                null
            }
        }
        return null
    }
}
