/*
 * Turns a raw attribute map, the field's own style and a list of referenced styles into view-model
 * parts for a text input: sizing and decoration, the main text style, an optional label, an error
 * icon and an error label. The label and error styles are looked up once, at construction, by
 * matching a *_style_ref attribute against each style's ref. errorComponent then joins the error
 * parts into one row. The stream methods pull keys from attribute strings with takeKeys, look up
 * only the first key in the state through getStateValue, and ignore any further keys.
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
import com.valrenix.components.models.editText.TextValidator
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class EditTextAttributes(
  private val attrs: Map<String, Any?>,
  private val style: StylePropsDTO? = null,
  styles: List<StyleRefDTO>? = null,
  private val events: Map<String, Any?>? = null,
) {

  /**
   * Stays null when styles is null or no ref matches. If refs repeat, find takes the first match.
   * Kotlin initializes these lookups in declaration order, before the fields below that read them.
   */
  private val labelStyle: StylePropsDTO? =
    styles?.find { it.ref == attrs["label_style_ref"] as String? }?.props
  private val errorLabelStyle: StylePropsDTO? =
    styles?.find { it.ref == attrs["error_message_style_ref"] as String? }?.props
  private val errorIconStyle: StylePropsDTO? =
    styles?.find { it.ref == attrs["error_icon_style_ref"] as String? }?.props

  val margin: SpaceModelView?
    get() = this.style?.margin?.toMap()

  val padding: SpaceModelView?
    get() = this.style?.padding?.toMap()

  val width: Int?
    get() = this.style?.width

  val height: Int?
    get() = this.style?.height

  val decorator: BoxDecorator?
    get() = this.style?.decorator?.toView(this.style)

  /**
   * Built only when error_icon_style_ref resolves to a style. An error_icon URL alone yields no
   * icon.
   */
  val errorIcon: StatelessImageComponentViewModelModel? =
    this.errorIconStyle?.let { errorIconStyle ->
      StatelessImageComponentViewModelModel(
        width = errorIconStyle.width ?: -1,
        height = errorIconStyle.height ?: -2,
        margin = errorIconStyle.margin?.toMap() ?: spaceEmpty(),
        padding = errorIconStyle.padding?.toMap() ?: spaceEmpty(),
        decorator = errorIconStyle.decorator?.toView(errorIconStyle),
        resourceUrl = this.attrs["error_icon"] as String?,
      )
    }

  /**
   * TextAlign.valueOf and TextDecorator.valueOf throw IllegalArgumentException for any string that
   * is not an exact constant name, which makes construction fail. The text starts empty, and
   * nothing in this class fills it.
   */
  val errorLabel: StatelessTextComponentViewModelModel? =
    this.errorLabelStyle?.let { errorLabelStyle ->
      StatelessTextComponentViewModelModel(
        width = errorLabelStyle.width ?: -1,
        height = errorLabelStyle.height ?: -2,
        margin = errorLabelStyle.margin?.toMap() ?: spaceEmpty(),
        padding = errorLabelStyle.padding?.toMap() ?: spaceEmpty(),
        decorator = errorLabelStyle.decorator?.toView(errorLabelStyle),
        textAlign = TextAlign.valueOf(errorLabelStyle.textAlign ?: "left"),
        style = TextStyle(
          color = errorLabelStyle.color ?: "#000000",
          fontSize = errorLabelStyle.fontSize?.toFloat() ?: 14F,
          fontWeight = errorLabelStyle.fontWeight?.toInt() ?: 400,
          letterSpacing = errorLabelStyle.letterSpacing?.toFloat(),
          fontFamily = errorLabelStyle.fontFamily,
          textDecorator = TextDecorator.valueOf(errorLabelStyle.textDecorator ?: "none"),
        ),
        text = "",
      )
    }

  /**
   * Unlike errorLabel, the text comes from the label attribute and falls back to an empty string.
   */
  val label: StatelessTextComponentViewModelModel? =
    this.labelStyle?.let { labelStyle ->
      StatelessTextComponentViewModelModel(
        width = labelStyle.width ?: -1,
        height = labelStyle.height ?: -2,
        margin = labelStyle.margin?.toMap() ?: spaceEmpty(),
        padding = labelStyle.padding?.toMap() ?: spaceEmpty(),
        decorator = labelStyle.decorator?.toView(labelStyle),
        textAlign = TextAlign.valueOf(labelStyle.textAlign ?: "left"),
        style = TextStyle(
          color = labelStyle.color ?: "#000000",
          fontSize = labelStyle.fontSize?.toFloat() ?: 14F,
          fontWeight = labelStyle.fontWeight?.toInt() ?: 400,
          letterSpacing = labelStyle.letterSpacing?.toFloat(),
          fontFamily = labelStyle.fontFamily,
          textDecorator = TextDecorator.valueOf(labelStyle.textDecorator ?: "none"),
        ),
        text = this.attrs["label"] as String? ?: "",
      )
    }

  /**
   * Uses the same exact-name rule as the label: a textAlign value that does not exactly match a
   * constant name throws during construction.
   */
  val textAlign: TextAlign = TextAlign.valueOf(this.style?.textAlign ?: "left")

  /**
   * With no own style, this is black text at size 14 and weight 400, with no letter spacing or
   * font family.
   */
  val textStyle: TextStyle = TextStyle(
    color = this.style?.color ?: "#000000",
    fontSize = this.style?.fontSize?.toFloat() ?: 14F,
    fontWeight = this.style?.fontWeight?.toInt() ?: 400,
    letterSpacing = this.style?.letterSpacing?.toFloat(),
    fontFamily = this.style?.fontFamily,
    textDecorator = TextDecorator.valueOf(this.style?.textDecorator ?: "none"),
  )

  /**
   * The hint ignores the field's own style and takes TextStyle's defaults.
   */
  val hintStyle: TextStyle = TextStyle()

  // Emits a validator whose regex / error message are resolved from the state when they reference state keys.
  fun getStreamValidator(
    model: Observable<Map<String, Any?>>
  ): Observable<TextValidator>? {
    return if (this.attrs.containsKey("validator")) {
      // This is an unchecked cast. A validator value that is not a map throws ClassCastException,
      // but non-string entries inside a map are not caught here.
      val validator = this.attrs["validator"] as Map<String, String>
      val streamRegex = validator["regex"]?.takeKeys()
      val streamErrorMessage = validator["error_message"]?.takeKeys()
      // A validator made only of literal values returns null from this method. The validator
      // property covers that case.
      if ((streamRegex?.isNotEmpty() == true)
        || (streamErrorMessage?.isNotEmpty() == true)
      ) {
        // Take a regex made of one state key and a literal error_message. Each state emission
        // gives a TextValidator whose regex is that key's current value, or "" when absent, and
        // whose message is the literal.
        model.map { state ->
          TextValidator(
            errorMessage = if (streamErrorMessage?.isNotEmpty() == true)
              state.getStateValue(streamErrorMessage.first()) as String? ?: ""
            else
              validator["error_message"] ?: "",
            regex = if (streamRegex?.isNotEmpty() == true)
              state.getStateValue(streamRegex.first()) as String? ?: ""
            else
              validator["regex"] ?: "",
          )
        }
      } else {
        null
      }
    } else {
      null
    }
  }

  fun streamText(stateSubject: BehaviorSubject<Map<String, Any?>>): String? {
    // Reads the subject's current snapshot once and returns a plain value, not a stream. value!!
    // throws if the subject has not emitted yet. A text value that is not a String throws
    // ClassCastException.
    return if (this.attrs.containsKey("text")) {
      (this.attrs["text"] as String).takeKeys()
        .let {
          if (it.isNotEmpty()) {
            stateSubject.value!!.getStateValue(it.first()) as String?
          } else {
            null
          }
        }
    } else {
      null
    }
  }

  fun streamClearFocus(stateSubject: BehaviorSubject<Map<String, Any?>>): Observable<Boolean>? {
    // Emits for every state emission, repeats included. The result is true only while the state
    // value at the key equals the configured value under ==. For example, value false and a state
    // entry false give true.
    return if (this.events?.containsKey("clear_focus") == true) {
      (this.events["clear_focus"] as Map<String, Any?>?).let {
        // A missing or non-string key becomes an empty list, so the method returns null.
        val key = (it?.get("key") as String?)?.takeKeys() ?: emptyList()
        val value = it?.get("value")
        if (key.isNotEmpty()) {
          stateSubject.map { model ->
            model.getStateValue(key.first()) == value
          }
        } else {
          null
        }
      }
    } else {
      null
    }
  }

  /**
   * Uses toString, so a placeholder that is not a string appears in its string form.
   */
  val hint: String get() = this.attrs["placeholder"]?.toString() ?: ""

  /**
   * Returns the attribute as stored, without the state lookup that streamText performs.
   */
  val text: String get() = this.attrs["text"]?.toString() ?: ""

  /**
   * Built from the literal map values. State keys are not resolved here, unlike
   * getStreamValidator.
   */
  val validator: TextValidator? get() = (this.attrs["validator"] as Map<String, String>?)?.toValidator()

  /**
   * Falls back to a default CornerRadius when the style has none.
   */
  val cornerRadius: CornerRadius get() = this.style?.cornerRadius?.toView() ?: CornerRadius()

  /**
   * Builds a new container on each access. When both parts exist, the icon comes before the label.
   * All branches share the same size, orientation and gravity, and the result is null when neither
   * part exists.
   */
  val errorComponent: StatelessContainerComponentViewModel?
    get() = when {
      this.errorIcon != null
        && this.errorLabel != null -> StatelessContainerComponentViewModel(
          width = -2,
          height = -2,
          orientation = ContainerOrientation.horizontal,
          children = listOf(
            this.errorIcon, this.errorLabel
          ),
          gravity = ContainerGravity.center_vertical,
          scroll = false,
        )
      this.errorIcon != null -> StatelessContainerComponentViewModel(
          width = -2,
          height = -2,
          orientation = ContainerOrientation.horizontal,
          children = listOf(this.errorIcon),
          gravity = ContainerGravity.center_vertical,
          scroll = false,
        )
      this.errorLabel != null -> StatelessContainerComponentViewModel(
          width = -2,
          height = -2,
          orientation = ContainerOrientation.horizontal,
          children = listOf(this.errorLabel),
          gravity = ContainerGravity.center_vertical,
          scroll = false,
        )
      else -> null
    }

}
