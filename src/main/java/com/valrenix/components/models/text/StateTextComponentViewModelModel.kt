/*
 * Internal text model whose string comes from an RxJava Observable instead of a fixed value,
 * together with layout, style, decoration and corner-radius settings.
 */
package com.valrenix.components.models.text

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

import io.reactivex.Observable

/**
 * streamText is nullable but has no default, so every construction must pass it, even as null;
 * weight defaults to 0, and data-class equality also compares the stream with its own equals.
 */
internal data class StateTextComponentViewModelModel(
        override val key: String? = null,
        override val width: Int = MATCH_PARENT,
        override val height: Int = WRAP_CONTENT,
        override val weight: Float = 0F,
        override val margin: SpaceModelView = spaceEmpty(),
        override val padding: SpaceModelView = spaceEmpty(),
        override val textAlign: TextAlign = TextAlign.left,
        override val style: TextStyle = TextStyle(),
        override val decorator: BoxDecorator? = null,
        override val cornerRadius: CornerRadius = CornerRadius(),
        val streamText: Observable<String>?
) : BaseTextComponentViewModelModel()
