/*
 * Empty sealed base for the loyalty mediator's actions, so they travel on the main action flow.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.contract

sealed class LoyaltyMediatorUiAction : MainViewContract.UiAction()
