/*
 * Declares the one method that fills a HubFragment's injected fields.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub;

public interface HubFragment_GeneratedInjector {
  void injectHubFragment(HubFragment hubFragment);
}
