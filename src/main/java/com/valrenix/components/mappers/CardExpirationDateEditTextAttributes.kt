/*
 * Turns a raw attribute map, a base style, a list of named style references and an events map into
 * view-model pieces for a card expiration date input. The init block looks up the label, error
 * message and error icon styles by reference. The label, error icon and error label models are
 * then built from them once, at construction. errorComponent wraps whichever error parts exist in
 * a horizontal container. streamText reads the state subject's latest value once, while
 * streamClearFocus maps every state emission to a Boolean.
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

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CardExpirationDateEditTextAttributes(
	private val attrs: Map<String, Any?>,
	private val style: StylePropsDTO? = null,
	styles: List<StyleRefDTO>? = null,
	private val events: Map<String, Any?>? = null,
) {
	private val labelStyle: StylePropsDTO?
	private val errorLabelStyle: StylePropsDTO?
	private val errorIconStyle: StylePropsDTO?
	
	init {
		// The reference attribute is cast to String?, so a non-string value throws. A missing
		// attribute or an unmatched reference leaves the style null, and the model built from it
		// is then null too.
		this.labelStyle = styles?.find { it.ref == this.attrs["label_style_ref"] as String? }?.props
		this.errorLabelStyle = styles?.find { it.ref == this.attrs["error_message_style_ref"] as String? }?.props
		this.errorIconStyle = styles?.find { it.ref == this.attrs["error_icon_style_ref"] as String? }?.props
	}
	
	val text: String
		get() = this.attrs["text"]?.toString() ?: ""
	val hint: String
		get() = this.attrs["placeholder"]?.toString() ?: ""
	/**
	 * Always the default TextStyle; the base style is not applied to the hint.
	 */
	val hintStyle: TextStyle = TextStyle()
	/**
	 * Computed once from the base style, with defaults of "#000000", 14 and 400.
	 * TextDecorator.valueOf throws IllegalArgumentException for a name that is not a constant.
	 */
	val textStyle: TextStyle = TextStyle(
		color = this.style?.color ?: "#000000",
		fontSize = this.style?.fontSize?.toFloat() ?: 14F,
		fontWeight = this.style?.fontWeight?.toInt() ?: 400,
		letterSpacing = this.style?.letterSpacing?.toFloat(),
		fontFamily = this.style?.fontFamily,
		textDecorator = TextDecorator.valueOf(this.style?.textDecorator ?: "none"),
	)
	val padding: SpaceModelView?
		get() = this.style?.padding?.toMap()
	/**
	 * The attribute wins over the style and must be a Double, for example 2.0 gives 2. Any other
	 * numeric type throws ClassCastException.
	 */
	val weight: Int?
		get() = (this.attrs["weight"] as Double?)?.toInt() ?: this.style?.weight
	val width: Int?
		get() = this.style?.width
	val margin: SpaceModelView?
		get() = this.style?.margin?.toMap()
	val height: Int?
		get() = this.style?.height
	/**
	 * The whole style is passed along with its decorator.
	 */
	val decorator: BoxDecorator?
		get() = this.style?.decorator?.toView(this.style)
	val cornerRadius: CornerRadius
		get() = this.style?.cornerRadius?.toView() ?: CornerRadius()
	
	/**
	 * Present only when label_style_ref resolved. Width and height default to -1 and -2, and the
	 * text comes from the "label" attribute.
	 */
	val label: StatelessTextComponentViewModelModel? = run {
		val props = labelStyle ?: return@run null
		StatelessTextComponentViewModelModel(
			width = props.width ?: -1,
			height = props.height ?: -2,
			margin = props.margin?.toMap() ?: spaceEmpty(),
			padding = props.padding?.toMap() ?: spaceEmpty(),
			textAlign = TextAlign.valueOf(props.textAlign ?: "left"),
			decorator = props.decorator?.toView(props),
			text = this.attrs["label"] as String? ?: "",
			style = TextStyle(
				color = props.color ?: "#000000",
				fontSize = props.fontSize?.toFloat() ?: 14F,
				fontWeight = props.fontWeight?.toInt() ?: 400,
				letterSpacing = props.letterSpacing?.toFloat(),
				fontFamily = props.fontFamily,
				textDecorator = TextDecorator.valueOf(props.textDecorator ?: "none"),
			),
		)
	}
	
	/**
	 * The model exists whenever the icon style resolved, even if "error_icon" is absent and
	 * resourceUrl is null.
	 */
	val errorIcon: StatelessImageComponentViewModelModel? = run {
		val props = errorIconStyle ?: return@run null
		StatelessImageComponentViewModelModel(
			width = props.width ?: -1,
			height = props.height ?: -2,
			margin = props.margin?.toMap() ?: spaceEmpty(),
			padding = props.padding?.toMap() ?: spaceEmpty(),
			decorator = props.decorator?.toView(props),
			resourceUrl = this.attrs["error_icon"] as String?,
		)
	}
	
	/**
	 * Text starts empty and is not filled in anywhere in this class.
	 */
	val errorLabel: StatelessTextComponentViewModelModel? = run {
		val props = errorLabelStyle ?: return@run null
		StatelessTextComponentViewModelModel(
			width = props.width ?: -1,
			height = props.height ?: -2,
			margin = props.margin?.toMap() ?: spaceEmpty(),
			padding = props.padding?.toMap() ?: spaceEmpty(),
			textAlign = TextAlign.valueOf(props.textAlign ?: "left"),
			decorator = props.decorator?.toView(props),
			text = "",
			style = TextStyle(
				color = props.color ?: "#000000",
				fontSize = props.fontSize?.toFloat() ?: 14F,
				fontWeight = props.fontWeight?.toInt() ?: 400,
				letterSpacing = props.letterSpacing?.toFloat(),
				fontFamily = props.fontFamily,
				textDecorator = TextDecorator.valueOf(props.textDecorator ?: "none"),
			),
		)
	}
	
	/**
	 * Builds a new container on every access, with the icon placed before the label. For example,
	 * if only the error label style resolved, the container holds just the label; if neither
	 * resolved, the result is null.
	 */
	val errorComponent: StatelessContainerComponentViewModel?
		get() {
			val icon = errorIcon
			val label = errorLabel
			
			return when {
				(icon != null && label != null) -> {
					StatelessContainerComponentViewModel(
						width = -2,
						height = -2,
						orientation = ContainerOrientation.horizontal,
						gravity = ContainerGravity.center_vertical,
						children = listOf(icon, label),
					)
				}
				
				icon != null -> {
					StatelessContainerComponentViewModel(
						width = -2,
						height = -2,
						orientation = ContainerOrientation.horizontal,
						gravity = ContainerGravity.center_vertical,
						children = listOf(icon),
					)
				}
				
				label != null -> {
					StatelessContainerComponentViewModel(
						width = -2,
						height = -2,
						orientation = ContainerOrientation.horizontal,
						gravity = ContainerGravity.center_vertical,
						children = listOf(label),
					)
				}
				
				else -> {
					null
				}
			}
			
		}
	
	// A text without state keys is shown as is; otherwise the first key is resolved from the current state.
	fun streamText(stateSubject: BehaviorSubject<Map<String, Any?>>): String {
		// A missing key gives "". A present key must hold a non-null String, or the cast on the
		// next line throws.
		if (!this.attrs.containsKey("text")) return ""
		// When takeKeys finds no keys, the raw text is returned unchanged.
		val key = takeKeys(this.attrs["text"] as String).ifEmpty { return this.attrs["text"]?.toString() ?: "" }
		// This reads the current value once without subscribing, so later state changes do not
		// alter the returned string.
		val state = stateSubject.value
		// Only the first key is resolved, and a non-string state value throws on the cast.
		return getStateValue(state, key.first()) as String? ?: ""
	}
	
	// Emits true whenever the state value under the event's key equals the event's value.
	fun streamClearFocus(stateSubject: BehaviorSubject<Map<String, Any?>>): Observable<Boolean>? {
		// The result is null when there are no events, no clear_focus entry, a null payload, or a
		// key that yields no state keys.
		return if (events != null && events.containsKey("clear_focus")) {
			@Suppress("UNCHECKED_CAST")
			val payload = (events["clear_focus"] ?: return null) as Map<String, Any?>
			val key = payload["key"] as String?
			val keys = key?.let { takeKeys(it) } ?: emptyList()
			val value = payload["value"]
			
			return if (keys.isNotEmpty()) {
				// BehaviorSubject replays its current value to new subscribers, so a result
				// arrives at once. Every emission produces true or false. The == check compares
				// types too, so a Double 1.0 never equals an Int 1.
				stateSubject.map { state ->
					val stateValue = getStateValue(state, keys.first())
					return@map stateValue == value
				}
			} else null
		} else null
	}
}
