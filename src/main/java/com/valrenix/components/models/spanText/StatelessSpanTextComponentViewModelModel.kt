/*
 * Immutable span-text model whose content is a caller-supplied list of styled segments; as a data
 * class it compares and copies over every constructor property, including that list.
 */
package com.valrenix.components.models.spanText

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.text.TextAlign

/**
 * textList has no default, so every construction must supply it; the base constructor receives no
 * arguments, and these overrides shadow its defaults.
 */
data class StatelessSpanTextComponentViewModelModel(
        override val key: String? = null,
        override val width: Int = MATCH_PARENT,
        override val height: Int = WRAP_CONTENT,
        override val margin: SpaceModelView = spaceEmpty(),
        override val padding: SpaceModelView = spaceEmpty(),
        override val textAlign: TextAlign = TextAlign.left,
        override val decorator: BoxDecorator? = null,
        val textList: List<SpanTextItem>
) : BaseSpanTextComponentViewModelModel()
