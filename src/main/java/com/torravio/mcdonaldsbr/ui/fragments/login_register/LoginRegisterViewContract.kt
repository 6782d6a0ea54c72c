package com.torravio.mcdonaldsbr.ui.fragments.login_register

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

/**
 * Intents flow from the screen to the view model; actions flow back as one-off events. The state
 * carries no data.
 */
class LoginRegisterViewContract : BaseViewContract() {

    class UiState

    sealed class UiIntent {
        /**
         * Resolved by the view model into either GoBack or GoHome.
         */
        object CheckIfHasEcommerce : UiIntent()
        object RetrieveMenusAndNavigate : UiIntent()

        /**
         * Esta intenção deve ser chamada sempre que o usuário seja
         * mandado para a aba de registro, para evitar a quebra da animação
         */
        object OnRegisterTab : UiIntent()
    }

    sealed class UiAction {
        object GoHome : UiAction()
        object GoBack : UiAction()
        object RefreshMenuAndNavigate : UiAction()

        /**
         * Indicar a aba de registro
         */
        object SelectRegisterTab : UiAction()
        /**
         * No intent handled by this view model dispatches this action.
         */
        object GenericFailure : UiAction()
    }
}
