package com.norvevex.mcdonalds.hub_ui.hub;

/**
 * The Hilt component implements this to inject HubComposeFragment's fields.
 */
public interface HubComposeFragment_GeneratedInjector {
  void injectHubComposeFragment(HubComposeFragment hubComposeFragment);
}
