/*
 * Describes one image component as immutable settings: its layout size, weight and spacing, an
 * optional decorator and click action, a shared screen-state stream, and an image source given by
 * URL or resource id, with a drawable placeholder.
 */
package com.valrenix.components.models.imageView

import android.view.ViewGroup
import com.valrenix.components.models.base.ActionModel
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.payments.R

import io.reactivex.subjects.BehaviorSubject

/**
 * Equality and copy() cover every constructor property because this is a data class; copy() reuses
 * the same subject and action references, and width fills the parent while height wraps content
 * unless set.
 */
data class StatelessImageComponentViewModelModel(
     override val key: String? = null,
     override val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
     override val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
     override val weight: Float = 0f,
     override val margin: SpaceModelView = spaceEmpty(),
     override val padding: SpaceModelView = spaceEmpty(),
     override val decorator: BoxDecorator? = null,
     val clickEvent: ActionModel? = null,
     val screenState: BehaviorSubject<Map<String, Any?>>? = null,
     val resourceUrl: String? = null,
     val resourceId: String? = null,
     val placeholder: Int = R.drawable.ic_info
) : ComponentViewModel()
