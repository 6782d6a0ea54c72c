/*
 * Declares one method that takes an FcmListenerService to be injected.
 */
package com.torravio.mcdonaldsbr.ui.notifications;

public interface FcmListenerService_GeneratedInjector {
  void injectFcmListenerService(FcmListenerService fcmListenerService);
}
