/*
 * Declares the abstract base for radio group models, extending containers with a selection
 * position and a selected key.
 */
package com.valrenix.components.models.radioGroup

import com.valrenix.components.models.container.BaseContainerComponentViewModel

abstract class BaseRadioGroupComponentViewModel constructor(
    open val radioPosition: SelectionPosition = SelectionPosition.left,
    open val keySelected: String? = null
) : BaseContainerComponentViewModel()
