/*
 * Describes a button whose enabled state comes from an Observable stream rather than a fixed flag,
 * alongside layout, decoration, click action and label settings. As a data class, its equality and
 * copy() cover all constructor properties, including the stream and the screen-state subject.
 */
package com.valrenix.components.models.button

import androidx.appcompat.widget.LinearLayoutCompat
import com.valrenix.components.models.base.ActionModel
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.text.TextStyle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Only text and streamEnable lack defaults, and streamEnable may be null. Width defaults to
 * MATCH_PARENT and height to WRAP_CONTENT.
 */
data class StateButtonComponentViewModelModel(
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
    val streamEnable: Observable<Boolean>?
) : BaseButtonComponentViewModelModel()
