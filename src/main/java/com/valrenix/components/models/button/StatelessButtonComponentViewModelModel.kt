/*
 * Describes a button whose enabled state is a fixed Boolean, with the same layout, decoration,
 * click and label fields as the stream-driven model. Being a data class, it compares and copies by
 * all constructor properties.
 */
package com.valrenix.components.models.button

import androidx.appcompat.widget.LinearLayoutCompat
import com.valrenix.components.models.base.ActionModel
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.text.TextStyle
import io.reactivex.subjects.BehaviorSubject

/**
 * Only text and enable must be passed. Enable is set at construction, so a different value needs a
 * new instance or copy().
 */
data class StatelessButtonComponentViewModelModel(
    override val key: String? = null,
    override val width: Int = LinearLayoutCompat.LayoutParams.MATCH_PARENT,
    override val height: Int = LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    override val clickEvent: ActionModel? = null,
    override val screenState: BehaviorSubject<Map<String, Any?>>? = null,
    override val text: String,
    override val buttonTextStyle: TextStyle = TextStyle(),
    val enable: Boolean
) : BaseButtonComponentViewModelModel()
