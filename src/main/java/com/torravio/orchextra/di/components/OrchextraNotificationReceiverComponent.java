/*
 * Service-scoped component that injects the notification receiver using only the bindings
 * OrchextraComponent exposes; a built root component is required to create it.
 */
package com.torravio.orchextra.di.components;

import com.torravio.orchextra.device.notifications.NotificationReceiver;
import com.torravio.orchextra.di.scopes.PerService;

import orchextra.dagger.Component;

@PerService
@Component(dependencies = OrchextraComponent.class)
public interface OrchextraNotificationReceiverComponent {

  void injectNotificationBroadcastReceiverComponent (NotificationReceiver notificationReceiver);
}
