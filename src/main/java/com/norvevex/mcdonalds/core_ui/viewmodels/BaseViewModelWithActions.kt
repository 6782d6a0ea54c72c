package com.norvevex.mcdonalds.core_ui.viewmodels

/** The view model base now stands in core_ui.ui.base.viewmodels; this name is kept for its callers. */
typealias BaseViewModelWithActions<S, I, A> =
    com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions<S, I, A>
