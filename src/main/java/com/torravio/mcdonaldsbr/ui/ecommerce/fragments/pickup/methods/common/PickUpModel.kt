/*
 * Shared intent and action types for pick-up screens: a continue intent and a navigate-home
 * action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common

sealed interface PickUpModel {
    sealed class UiIntent {
        data object Continue : UiIntent()
    }
    sealed interface UiAction {
        data object NavigateToHome : UiAction
    }
}
