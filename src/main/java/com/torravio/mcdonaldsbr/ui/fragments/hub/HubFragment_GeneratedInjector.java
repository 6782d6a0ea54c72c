/*
 * Declares one void method that takes a HubFragment for injection.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub;

public interface HubFragment_GeneratedInjector {
  void injectHubFragment(HubFragment hubFragment);
}
