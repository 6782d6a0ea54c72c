/*
 * Defines the callback through which a PickUpMapFragment receives its injected dependencies.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment;

public interface PickUpMapFragment_GeneratedInjector {
  void injectPickUpMapFragment(PickUpMapFragment pickUpMapFragment);
}
