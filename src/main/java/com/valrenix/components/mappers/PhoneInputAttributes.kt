/*
 * Builds the pieces of a phone input (label, error row, dropdown, edit text and box layout) from a
 * raw attribute map, the phone input's own style props and the shared style list. The error icon,
 * error label and label are built once, at construction; everything else is a getter that
 * recomputes on every read. Error icon and error label styles are found by matching the refs in
 * "error_message_style_ref" and "error_icon_style_ref" against the style list. The dropdown and
 * edit text come from nested config maps that are turned into ViewDTOs and mapped with the same
 * parent state and styles.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.google.gson.Gson
import com.valrenix.components.dtos.SpaceDTO
import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.ContainerGravity
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.dropdown.DropdownComponentViewModel
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

import io.reactivex.subjects.BehaviorSubject

internal class PhoneInputAttributes(
    private val attributes: Map<String, Any?>,
    private val phoneInputStyle: StylePropsDTO? = null,
    private val styles: List<StyleRefDTO>? = null,
    private val parentState: BehaviorSubject<Map<String, Any?>>?,
) {
    /**
     * Null when there is no style list or no ref matches, which leaves errorLabel null too.
     */
    private val errorLabelStyle =
        styles?.firstOrNull { it.ref == attributes["error_message_style_ref"] as String? }?.props
    private val errorIconStyle =
        styles?.firstOrNull { it.ref == attributes["error_icon_style_ref"] as String? }?.props

    /**
     * The -1 and -2 fallbacks are the values of MATCH_PARENT and WRAP_CONTENT, so with no size in
     * the style the icon fills the width and wraps its height. The image comes from the
     * "error_icon" attribute, not from the style.
     */
    val errorIcon = errorIconStyle?.let { props ->
        StatelessImageComponentViewModelModel(
            width = props.width ?: -1,
            height = props.height ?: -2,
            margin = props.margin?.toMap() ?: spaceEmpty(),
            padding = props.padding?.toMap() ?: spaceEmpty(),
            resourceUrl = attributes["error_icon"] as String?,
            decorator = props.decorator?.toView(props),
        )
    }

    /**
     * Starts with empty text and uses the same defaults as label. TextDecorator.valueOf and
     * TextAlign.valueOf throw IllegalArgumentException if the style names a constant that does not
     * exist.
     */
    val errorLabel = errorLabelStyle?.let { props ->
        StatelessTextComponentViewModelModel(
            width = props.width ?: -1,
            height = props.height ?: -2,
            margin = props.margin?.toMap() ?: spaceEmpty(),
            padding = props.padding?.toMap() ?: spaceEmpty(),
            decorator = props.decorator?.toView(props),
            style = TextStyle(
                color = props.color ?: "#000000",
                fontSize = props.fontSize?.toFloat() ?: 14f,
                fontWeight = props.fontWeight?.toInt() ?: 400,
                letterSpacing = props.letterSpacing?.toFloat(),
                fontFamily = props.fontFamily,
                textDecorator = TextDecorator.valueOf(
                    props.textDecorator ?: "none"
                )
            ),
            textAlign = TextAlign.valueOf(props.textAlign ?: "left"),
            text = "",
        )
    }

    /**
     * Styled by the phone input's own props rather than a separate ref, so a missing phone input
     * style also means no label. The text falls back to an empty string.
     */
    val label = phoneInputStyle?.let { props ->
        StatelessTextComponentViewModelModel(
            width = props.width ?: -1,
            height = props.height ?: -2,
            margin = props.margin?.toMap() ?: spaceEmpty(),
            padding = props.padding?.toMap() ?: spaceEmpty(),
            decorator = props.decorator?.toView(props),
            style = TextStyle(
                color = props.color ?: "#000000",
                fontSize = props.fontSize?.toFloat() ?: 14f,
                fontWeight = props.fontWeight?.toInt() ?: 400,
                letterSpacing = props.letterSpacing?.toFloat(),
                fontFamily = props.fontFamily,
                textDecorator = TextDecorator.valueOf(
                    props.textDecorator ?: "none"
                )
            ),
            textAlign = TextAlign.valueOf(props.textAlign ?: "left"),
            text = attributes["label"] as String? ?: "",
        )
    }
    val editText: BaseEditTextComponentViewModelModel
        get() {
            // The unchecked cast throws if "text_edit_config" is absent or is not a map.
            val editTextInfo = attributes["text_edit_config"] as Map<String, *>
            // Round-trip through JSON to turn the raw config map into a ViewDTO
            val editTextDTO: ViewDTO = Gson().fromJson(Gson().toJson(editTextInfo), ViewDTO::class.java)
            // Forces full width, wrapped height and 100 on the left and right, replacing any size
            // or horizontal margin in the config. Top and bottom are left null.
            return editTextDTO.copy(width = MATCH_PARENT, height = WRAP_CONTENT, margin = SpaceDTO(left = 100, top = null, right = 100, bottom = null))
                .toView(parentState, styles) as BaseEditTextComponentViewModelModel
        }

    val dropDown: DropdownComponentViewModel
        get() {
            // Same precondition as the edit text: "dropdown_config" must be present and be a map,
            // or the cast throws.
            val dropDownInfo = attributes["dropdown_config"] as Map<String, *>
            val dropDownDTO: ViewDTO = Gson().fromJson(Gson().toJson(dropDownInfo), ViewDTO::class.java)
            // Only the size is overridden here, so the dropdown keeps any margin from its config.
            return dropDownDTO.copy(width = MATCH_PARENT, height = WRAP_CONTENT)
                .toView(parentState, styles) as DropdownComponentViewModel
        }

    /**
     * A missing or non-Boolean value reads as false, not true.
     */
    val visibility: Boolean get() = attributes["visibility"] as? Boolean ?: false

    val margin: SpaceModelView? get() = phoneInputStyle?.margin?.toMap()

    val padding: SpaceModelView?
        get() = phoneInputStyle?.padding?.toMap()

    val width: Int? get() = phoneInputStyle?.width

    val height: Int? get() = phoneInputStyle?.height

    /**
     * Falls back to a default CornerRadius instead of null, so callers always get a value.
     */
    val cornerRadius: CornerRadius get() = phoneInputStyle?.cornerRadius?.toView() ?: CornerRadius()

    /**
     * The row holds the icon first, then the label, centred vertically. For example, with only an
     * icon style resolved it holds just the icon. It is null when neither style resolved.
     */
    val errorComponent: StatelessContainerComponentViewModel?
        get() = when {
            errorIcon != null && errorLabel != null -> listOf(errorIcon, errorLabel)
            errorIcon != null -> listOf(errorIcon)
            errorLabel != null -> listOf(errorLabel)
            else -> null
        }?.let {
            StatelessContainerComponentViewModel(
                width = WRAP_CONTENT,
                height = WRAP_CONTENT,
                children = it,
                orientation = ContainerOrientation.horizontal,
                gravity = ContainerGravity.center_vertical,
            )
        }
}
