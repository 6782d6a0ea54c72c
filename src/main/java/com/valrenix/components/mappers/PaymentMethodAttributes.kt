/*
 * Turns a payment method's raw attribute map and optional style props into ready-to-render pieces.
 * The text, icon and two radio image models are built once at construction, while the getters read
 * the map again on every access. Two more style entries are looked up in the shared style list by
 * refs held in the attributes, and they size the icon and radio images. A missing string falls
 * back to empty text and a missing size to WRAP_CONTENT, but the text decorator name must exactly
 * match an enum constant or construction throws.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup
import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.BoxColorDecorator
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceOnly
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * style is the view's own props, used for text and box layout; styles is only searched here to
 * resolve the icon and radio refs.
 */
internal class PaymentMethodAttributes(private val attrs:Map<String, Any?>, private val style: StylePropsDTO? = null,styles:List<StyleRefDTO> ?= null) {

    /**
     * Holds the first entry whose ref equals icon_style_ref, or null when styles is null or
     * nothing matches; it must stay above iconView because initializers run top to bottom.
     */
    private val iconStyle = styles?.firstOrNull { it.ref == attrs["icon_style_ref"] }?.props
    private val radioIconStyle = styles?.firstOrNull { it.ref == attrs["radio_style_ref"] }?.props

    //render data
    val text = StatelessTextComponentViewModelModel(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.WRAP_CONTENT,
        style = TextStyle(
            color = this.style?.color ?: "#000000",
            fontSize = this.style?.fontSize?.toFloat() ?: 14.0F,
            fontWeight = this.style?.fontWeight?.toInt() ?: 400,
            letterSpacing = this.style?.letterSpacing?.toFloat(),
            fontFamily = this.style?.fontFamily,
            textDecorator = TextDecorator.valueOf(this.style?.textDecorator ?: "none"),
        ),
        margin = spaceOnly(16),
        text = name,
    )

    /**
     * Each dimension falls back to WRAP_CONTENT on its own, and the URL comes from the icon
     * getter, which only reads the constructor map and so is usable during init.
     */
    val iconView = StatelessImageComponentViewModelModel(
        width = iconStyle?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        height = iconStyle?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        resourceUrl = icon
    )

    val radioSelected = StatelessImageComponentViewModelModel(
        width = radioIconStyle?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        height = radioIconStyle?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        resourceUrl = attrs["selected_radio_icon"]?.toString() ?: ""
    )

    val radioUnselected = StatelessImageComponentViewModelModel(
        width = radioIconStyle?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        height = radioIconStyle?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        resourceUrl = attrs["unselected_radio_icon"]?.toString() ?: ""
    )

    //render props data
    val token: String
        get() = attrs[TOKEN_PARAM]?.toString() ?: ""

    val description: String
        get() = attrs[DESCRIPTION_PARAM]?.toString() ?: ""

    val category: String
        get() = attrs[CATEGORY_PARAM]?.toString() ?: ""

    /**
     * Only a stored Boolean true counts, so null or a missing key gives false, while a non-Boolean
     * value makes the cast throw.
     */
    val formEnabled: Boolean
        get() = (attrs[FORM_ENABLED_PARAM] as Boolean?) ==true

    /**
     * The cast checks only that the value is a Map, not its key or value types, and any other
     * non-null value throws.
     */
    val additionalData: Map<String, Any?>?
        get() = attrs[ADDITIONAL_DATA_PARAM] as Map<String, Any?>?

    val requireFields: Map<String, Any?>?
        get() = attrs[REQUIRE_FIELDS_PARAM] as Map<String, Any?>?

    val type: String
        get() = attrs[TYPE_PARAM]?.toString() ?: ""

    val name: String
        get() = attrs["name"]?.toString() ?: ""

    val icon: String
        get() = attrs["icon"]?.toString() ?: ""

    //render view data
    val margin : SpaceModelView?
        get() = style?.margin?.let { toMap(it) }

    val padding : SpaceModelView?
        get() = style?.padding?.let { toMap(it) }

    val width : Int?
        get() = style?.width

    val height : Int?
        get() = style?.height

    /**
     * A structured decorator in the style wins; otherwise one is built as the active state from
     * the flat border, background, color and stroke fields, which are all null when there is no
     * style.
     */
    val decorator : BoxDecorator
        get() =style?.decorator?.let { toView(it, style) }
            ?: BoxDecorator(
                active = BoxColorDecorator(
                    borderColor = style?.borderColor,
                    backgroundColor = style?.backgroundColor,
                    color = style?.color,
                    borderWidth = style?.stroke
                )
            )

    val cornerRadius : CornerRadius
        get() = style?.cornerRadius?.let { toView(it) }
            ?: CornerRadius()

    /**
     * Returns null when selected_state is absent or yields no keys. Otherwise each state emission
     * maps to the value under the first key only, cast to a map, with an empty map when that value
     * is missing.
     */
    fun getStreamSelectedPaymentMethod(stateSubject: BehaviorSubject<Map<String, Any?>>):Observable<Map<String, Any?>>? {
        return if(attrs.containsKey("selected_state")){
            // The attribute must hold a String or the cast throws.
            val states = takeKeys(attrs["selected_state"] as String)
            if (states.isNotEmpty()) stateSubject.map {
                it.getStateValue(states.first()) as Map<String, Any?>? ?:  emptyMap()
            }
            else null
        } else null
    }

}
