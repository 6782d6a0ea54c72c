/*
 * Groups the notification mediator's action and intent types on the main contract; its one intent
 * is sent by MainActivity's topic subscription call.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.contract

class NotificationMediatorViewContract {

    sealed class NotificationUiAction: MainViewContract.UiAction()

    sealed class NotificationUiIntent: MainViewContract.UiIntent() {
        object SubscribeFirebaseTopic: NotificationUiIntent()
    }
}
