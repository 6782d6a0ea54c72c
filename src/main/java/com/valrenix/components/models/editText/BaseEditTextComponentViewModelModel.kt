/*
 * Provides the abstract base model for editable text components. On top of ComponentViewModel it
 * adds hint and text styles, alignment, an optional label and error container, an optional length
 * limit and an optional Boolean Observable named clearFocus, along with optional change callbacks.
 */
package com.valrenix.components.models.editText

import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.text.BaseTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextStyle
import io.reactivex.Observable

/**
 * Every property is open and has a default, so a subclass can override any of them and callers may
 * pass none. The callbacks, label, maxLength, errorComponent and clearFocus all default to null.
 */
abstract class BaseEditTextComponentViewModelModel(
    open val hint: String = "",
    open val hintStyle: TextStyle = TextStyle(),
    open val textAlign: TextAlign = TextAlign.left,
    open val style: TextStyle = TextStyle(),
    open val onChangeText: ((String?) -> Unit)? = null,
    open val onChangeRegex: ((String) -> Unit)? = null,
    open val onFocusChange: (() -> Unit)? = null,
    open val label: BaseTextComponentViewModelModel? = null,
    open val onChangeMonth: ((String?) -> Unit)? = null,
    open val onChangeYear: ((String?) -> Unit)? = null,
    open val maxLength: Int? = null,
    open val errorComponent: StatelessContainerComponentViewModel? = null,
    open val clearFocus: Observable<Boolean>? = null,
) : ComponentViewModel()
