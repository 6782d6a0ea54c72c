/*
 * Header-screen view model base; it adds nothing to BaseViewModelWithActions.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header

import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions

abstract class BaseHeaderComposeViewModelWithActions<S, I, A> : BaseViewModelWithActions<S, I, A>()
