/*
 * Holds a screen's three optional component regions, along with optional subjects that carry its
 * actions and its shared state map.
 */
package com.valrenix.components.models

import com.valrenix.components.models.base.ActionModel
import com.valrenix.components.models.base.ComponentViewModel
import io.reactivex.subjects.BehaviorSubject

class ScreenModelView(
    val header: ComponentViewModel?,
    val body: ComponentViewModel?,
    val bottom: ComponentViewModel?,
    val actions: BehaviorSubject<ActionModel>? = null,
    val state: BehaviorSubject<Map<String, Any?>>? = null
)
