/*
 * Declares the one method that fills a HubActivity's injected fields.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub;

public interface HubActivity_GeneratedInjector {
  void injectHubActivity(HubActivity hubActivity);
}
