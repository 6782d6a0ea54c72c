/*
 * Declares one method that receives a HubActivity instance to be injected.
 */
package com.torravio.macentrega.plugin.hub;

public interface HubActivity_GeneratedInjector {
  void injectHubActivity(HubActivity hubActivity);
}
