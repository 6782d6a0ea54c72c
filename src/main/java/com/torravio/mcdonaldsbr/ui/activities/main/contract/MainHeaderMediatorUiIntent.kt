/*
 * The header mediator's two intents, sent by MainActivity's checkWalkThroughToShow and
 * showHeaderToast.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.contract

sealed class MainHeaderMediatorUiIntent : MainViewContract.UiIntent() { data object CheckShowWalkThrough : MainHeaderMediatorUiIntent(); data object ShowHeaderToast : MainHeaderMediatorUiIntent() }
