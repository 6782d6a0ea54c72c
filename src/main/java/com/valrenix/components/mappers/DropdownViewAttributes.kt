/*
 * Builds view models for a dropdown from a raw attribute map and style data. The label and
 * list-item style props are found in the style list through reference ids held in the map. The
 * label, the list item and the closed dropdown row are built eagerly in property initializers at
 * construction. Any style field that is missing falls back to a fixed default. Initializers run in
 * declaration order, so labelStyle and listItemStyle must stay above label and listItem. The
 * getters read the remaining attributes straight from the map.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.ContainerGravity
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

/**
 * dropDownStyle styles the closed row, and styles is searched only for the label and option refs.
 */
internal class DropdownViewAttributes(
    private val attributes: Map<String, Any?>,
    private val dropDownStyle: StylePropsDTO? = null,
    styles: List<StyleRefDTO>? = null
) {

    /**
     * Takes the first style whose ref equals the "label_style_ref" attribute. If styles is null or
     * no ref matches, this is null and so is label. A non-string attribute value makes the cast
     * throw.
     */
    private val labelStyle =
        styles?.firstOrNull { it.ref == attributes["label_style_ref"] as String? }?.props

    private val listItemStyle =
        styles?.firstOrNull { it.ref == attributes["option_style_ref"] as String? }?.props

    /**
     * TextAlign.valueOf and TextDecorator.valueOf throw IllegalArgumentException unless the style
     * string exactly names an enum constant. The text comes from the "label" attribute, or is
     * empty when that attribute is absent.
     */
    val label = labelStyle?.let {
        StatelessTextComponentViewModelModel(
            width = it.width ?: -1,
            height = it.height ?: -2,
            margin = it.margin?.toMap() ?: spaceEmpty(),
            padding = it.padding?.let { padding -> padding.toMap() }
                ?: spaceEmpty(),
            decorator = it.decorator?.let { decorator -> decorator.toView(it) },
            textAlign = TextAlign.valueOf(it.textAlign ?: "left"),
            style = TextStyle(
                color = it.color ?: "#000000",
                fontSize = it.fontSize?.toFloat() ?: 14.0f,
                fontWeight = it.fontWeight?.toInt() ?: 400,
                letterSpacing = it.letterSpacing?.toFloat(),
                fontFamily = it.fontFamily,
                textDecorator = TextDecorator.valueOf(it.textDecorator ?: "none"),
            ),
            text = attributes["label"] as String? ?: ""
        )
    }
    /**
     * Uses the same mapping as label, except that the text is always empty, so this model carries
     * only styling.
     */
    val listItem = listItemStyle?.let {
        StatelessTextComponentViewModelModel(
            width = it.width ?: -1,
            height = it.height ?: -2,
            margin = it.margin?.toMap() ?: spaceEmpty(),
            padding = it.padding?.let { padding -> padding.toMap() }
                ?: spaceEmpty(),
            decorator = it.decorator?.let { decorator -> decorator.toView(it) },
            textAlign = TextAlign.valueOf(it.textAlign ?: "left"),
            style = TextStyle(
                color = it.color ?: "#000000",
                fontSize = it.fontSize?.toFloat() ?: 14.0f,
                fontWeight = it.fontWeight?.toInt() ?: 400,
                letterSpacing = it.letterSpacing?.toFloat(),
                fontFamily = it.fontFamily,
                textDecorator = TextDecorator.valueOf(it.textDecorator ?: "none"),
            ),
            text = ""
        )
    }
    /**
     * Plain let, not ?.let, runs even when dropDownStyle is null, so dropDown is never null and
     * every value falls back to its default. In the horizontal row, the weight-1 text takes the
     * width left after the weight-0, 100 by 100 arrow image.
     */
    val dropDown = dropDownStyle.let { dd ->
        StatelessContainerComponentViewModel(
            width = dd?.width ?: -2,
            height = dd?.height ?: -2,
            margin = dd?.margin?.toMap() ?: spaceEmpty(),
            padding = dd?.padding?.let { padding -> padding.toMap() }
                ?: spaceEmpty(),
            orientation = ContainerOrientation.horizontal,
            children = listOf(
                StatelessTextComponentViewModelModel(
                    width = -2,
                    height = -2,
                    weight = 1.0f,
                    textAlign = TextAlign.valueOf(dd?.textAlign ?: "left"),
                    style = TextStyle(
                        color = dd?.color ?: "#000000",
                        fontSize = dd?.fontSize?.toFloat() ?: 14.0f,
                        fontWeight = dd?.fontWeight?.toInt() ?: 400,
                        letterSpacing = dd?.letterSpacing?.toFloat(),
                        fontFamily = dd?.fontFamily,
                        textDecorator = TextDecorator.valueOf(dd?.textDecorator ?: "none"),
                    ),
                    text = ""
                ), StatelessImageComponentViewModelModel(
                    width = 100,
                    height = 100,
                    weight = 0.0f,
                    resourceUrl = "ic_arrow_drop_down"
                )
            ),
            decorator = dd?.decorator?.toView(dd),
            cornerRadius = dd?.cornerRadius?.toView() ?: CornerRadius(),
            gravity = ContainerGravity.center,
        )
    }

    /**
     * Calls toView again on each call rather than reusing the decorator already built for
     * dropDown.
     */
    fun getDecorator(): BoxDecorator? {
        return dropDownStyle?.decorator?.toView(dropDownStyle)
    }

    /**
     * Only a Boolean true counts as visible. A missing key, null, or the string "true" all give
     * false.
     */
    fun getVisibility(): Boolean {
        return attributes["visibility"] == true
    }

    /**
     * Returns null when the key is absent, and throws if the value is not a String.
     */
    fun getKeySelected(): String? {
        return attributes["key_selected"] as String?
    }

    /**
     * The cast checks only that the value is a List. An element that is not a map fails later,
     * when it is used as one.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOptions(): List<Map<String, Any?>>? {
        return attributes["options"] as List<Map<String, Any?>>?
    }
}
