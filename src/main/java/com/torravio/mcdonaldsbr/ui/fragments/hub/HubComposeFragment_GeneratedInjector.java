/*
 * Declares the method the Hilt component calls to inject HubComposeFragment's fields.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub;

public interface HubComposeFragment_GeneratedInjector {
  void injectHubComposeFragment(HubComposeFragment hubComposeFragment);
}
