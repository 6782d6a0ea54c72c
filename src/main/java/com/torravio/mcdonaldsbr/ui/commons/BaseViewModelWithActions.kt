package com.torravio.mcdonaldsbr.ui.commons

/**
 * The app's screens name the view model base with one-shot actions here; it is core_ui's, which
 * holds the state, the intents and the actions channel they use.
 */
typealias BaseViewModelWithActions<S, I, A> =
    com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions<S, I, A>
