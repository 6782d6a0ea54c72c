/*
 * Declares analytics initialisation and two ways to record an event.
 */
package com.torravio.mcdonaldsbr.presentation.analytics;

public interface AnalyticsManager {

  void init();

  void setEvent(TagAnalytics firebaseTag);

  void setEvent(String eventName);

}
