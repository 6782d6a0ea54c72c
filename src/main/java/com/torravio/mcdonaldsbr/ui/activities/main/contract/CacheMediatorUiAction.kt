/*
 * Empty sealed base for the cache mediator's actions, so they travel on the main view model's
 * action flow.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.contract

sealed class CacheMediatorUiAction : MainViewContract.UiAction()
