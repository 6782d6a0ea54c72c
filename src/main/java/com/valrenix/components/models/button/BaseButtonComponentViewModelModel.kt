/*
 * Declares the label, click action, screen-state subject and text style that every button model
 * carries.
 */
package com.valrenix.components.models.button

import com.valrenix.components.models.base.ActionModel
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.text.TextStyle
import io.reactivex.subjects.BehaviorSubject

/**
 * Subclasses call this with no arguments but override each property, so reads return their values.
 */
abstract class BaseButtonComponentViewModelModel(
    open val text: String = "",
    open val clickEvent: ActionModel? = null,
    open val screenState: BehaviorSubject<Map<String, Any?>>? = null,
    open val buttonTextStyle: TextStyle = TextStyle()
) : ComponentViewModel()
