/*
 * Empty marker base classes for states, actions and intents, with no members.
 */
package com.torravio.mcdonaldsbr.ui.commons

abstract class BaseViewContract {
  /*
   *  States
   * */
    abstract class UiState {}

    /*
     * Actions
     * */
    sealed class UiAction {}

    /*
     * Intents
     * */
    sealed class UiIntent {}
}
