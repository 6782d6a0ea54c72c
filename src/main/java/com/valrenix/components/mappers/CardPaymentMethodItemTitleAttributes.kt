/*
 * Reads a payment-method row's title configuration from an attribute map and turns it into
 * stateless models: a styled title text, selected and unselected radio icons, and a row of small
 * icons. Title and radio styles are found by matching the refs stored under title_style_ref and
 * radio_style_ref. The text and radio models are built once, when the object is constructed, while
 * title and icons are recomputed on every read. getStreamSelectedPaymentMethod maps the shared
 * state stream to a Boolean selection flag, using the path under selected_state.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.orFalse
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.toDpDimension
import com.valrenix.components.models.base.spaceOnly
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class CardPaymentMethodItemTitleAttributes(
    private val attrs: Map<String, Any?>,
    styles: List<StyleRefDTO>? = null
) {

    private val radioIconStyle = styles?.firstOrNull { it.ref == attrs["radio_style_ref"] }?.props
    private val titleStyle = styles?.firstOrNull { it.ref == attrs["title_style_ref"] }?.props

    /**
     * A missing title yields an empty string, and non-String values are converted with toString.
     */
    val title: String
        get() = attrs["title"]?.toString().orEmpty()

    /**
     * Defaults apply per property when no title style matches: color #000000, size 14.0f, weight
     * 400. Letter spacing and font family stay null.
     */
    val text = StatelessTextComponentViewModelModel(
        width = ViewGroup.LayoutParams.MATCH_PARENT,
        height = ViewGroup.LayoutParams.WRAP_CONTENT,
        text = title,
        style = TextStyle(
            color = titleStyle?.color ?: "#000000",
            fontSize = titleStyle?.fontSize?.toFloat() ?: 14.0f,
            fontWeight = titleStyle?.fontWeight?.toInt() ?: 400,
            letterSpacing = titleStyle?.letterSpacing?.toFloat(),
            fontFamily = titleStyle?.fontFamily,
            textDecorator = TextDecorator.valueOf(titleStyle?.textDecorator ?: "none")
        )
    )

    /**
     * Both radio models share one size, taken from radioIconStyle, and a margin of 10; they differ
     * only in the icon resource.
     */
    val radioSelected = StatelessImageComponentViewModelModel(
        resourceUrl = attrs["selected_radio_icon"]?.toString().orEmpty(),
        width = radioIconStyle?.width?.toDpDimension() ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        height = radioIconStyle?.height?.toDpDimension() ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        margin = spaceOnly(10)
    )

    val radioUnselected = StatelessImageComponentViewModelModel(
        resourceUrl = attrs["unselected_radio_icon"]?.toString().orEmpty(),
        width = radioIconStyle?.width?.toDpDimension() ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        height = radioIconStyle?.height?.toDpDimension() ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        margin = spaceOnly(10)
    )

    val icons: List<StatelessImageComponentViewModelModel>
        get() {
            // Every URL string becomes a fresh 15 by 15 dp image with margin 2; an absent list
            // gives an empty list.
            val icons = attrs["icons"] as List<String>?
            return icons?.map {
                StatelessImageComponentViewModelModel(
                    resourceUrl = it,
                    width = 15.toDpDimension(),
                    height = 15.toDpDimension(),
                    margin = spaceOnly(2)
                )
            }.orEmpty()
        }

    /**
     * Returns null when selected_state is absent or yields no keys, so callers must handle having
     * no stream.
     */
    fun getStreamSelectedPaymentMethod(
        stateSubject: BehaviorSubject<Map<String, Any?>>
    ): Observable<Boolean>? {
        if (attrs.containsKey("selected_state")) {
            val key = attrs["selected_state"] as String
            val keys = key.takeKeys()
            if (keys.isNotEmpty()) {
                // Only the first key is looked up. Because the source is a BehaviorSubject, a
                // subscriber receives the flag for the current state right away, and a null lookup
                // goes through orFalse.
                return stateSubject.map { state ->
                    (state.getStateValue(keys.first()) as Boolean?).orFalse()
                }
            }
        }
        return null
    }
}
