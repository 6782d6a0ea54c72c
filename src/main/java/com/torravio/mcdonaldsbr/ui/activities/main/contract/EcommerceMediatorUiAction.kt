package com.torravio.mcdonaldsbr.ui.activities.main.contract

/**
 * Ecommerce actions extend MainViewContract.UiAction so one action stream carries every mediator's
 * output.
 */
sealed class EcommerceMediatorUiAction : MainViewContract.UiAction()
