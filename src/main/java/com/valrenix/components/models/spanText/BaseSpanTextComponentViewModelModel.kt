/*
 * Abstract base for span-text view models that sets default layout values: full parent width,
 * content height, empty margin and padding, and left alignment.
 */
package com.valrenix.components.models.spanText

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.text.TextAlign

/**
 * A subclass that overrides these properties, as the stateless model does, can call this
 * constructor with no arguments, because reads go to the subclass's own values.
 */
abstract class BaseSpanTextComponentViewModelModel(
        override val key: String? = null,
        override val width: Int = MATCH_PARENT,
        override val height: Int = WRAP_CONTENT,
        override val margin: SpaceModelView = spaceEmpty(),
        override val padding: SpaceModelView = spaceEmpty(),
        open val textAlign: TextAlign = TextAlign.left
) : ComponentViewModel()
