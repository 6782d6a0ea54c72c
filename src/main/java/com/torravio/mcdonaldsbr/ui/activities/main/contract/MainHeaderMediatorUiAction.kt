/*
 * The header mediator's actions, handled by MainActivity: ShowWalkThrough shows the header's
 * walk-through when hasEcommerce is set, else the bottom bar's; ShowHeaderToast passes its type to
 * the header.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.contract

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.HeaderToastType

sealed class MainHeaderMediatorUiAction : MainViewContract.UiAction() {
    data class ShowWalkThrough(val hasEcommerce : Boolean) : MainHeaderMediatorUiAction()
    data class ShowHeaderToast(val toastType: HeaderToastType): MainHeaderMediatorUiAction()
}
