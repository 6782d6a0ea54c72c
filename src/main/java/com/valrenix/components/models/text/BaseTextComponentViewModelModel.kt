package com.valrenix.components.models.text

import com.valrenix.components.models.base.ComponentViewModel

/**
 * @property textAlign xml tools:gravity
 */
abstract class BaseTextComponentViewModelModel(
        open val textAlign: TextAlign = TextAlign.left,
        open val style: TextStyle = TextStyle()
) : ComponentViewModel()
