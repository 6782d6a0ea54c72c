/*
 * Immutable card-form screen snapshot: the screen model to render once loaded, plus the loading
 * flag and error that ViewState requires.
 */
package com.valrenix.payments.features.payment.viewModels

import com.valrenix.components.models.ScreenModelView
import com.valrenix.payments.base.viewModels.ErrorModelView
import com.valrenix.payments.base.viewModels.ViewState

data class DynamicCardFormScreenState(
    val screenModelView: ScreenModelView? = null,
    override val isLoading: Boolean = false,
    override val errorModel: ErrorModelView? = null
): ViewState
