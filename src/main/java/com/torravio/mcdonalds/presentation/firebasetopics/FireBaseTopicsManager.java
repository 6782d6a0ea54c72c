/*
 * Contract for topic subscriptions: unsubscribe everything given a Configuration, unsubscribe one
 * topic, or subscribe under a register channel with a flag.
 */
package com.torravio.mcdonalds.presentation.firebasetopics;

import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration;

public interface FireBaseTopicsManager {
  void unsubscribeAllTopics(final Configuration configuration);
  void unsubscribeTopic();
  void subscribeTopic(boolean activeTopicNotifications, String registerChannel);
}
