/*
 * Declares one method that receives a HubFragment instance to be injected.
 */
package com.torravio.macentrega.plugin.hub;

public interface HubFragment_GeneratedInjector {
  void injectHubFragment(HubFragment hubFragment);
}
