/*
 * Supplies MapRestaurantsPickUpViewModel through Dagger's Factory interface, and every get call
 * builds a new view model with no arguments.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel;

import dagger.internal.Factory;

public final class MapRestaurantsPickUpViewModel_Factory implements Factory<MapRestaurantsPickUpViewModel> {
  @Override
  public MapRestaurantsPickUpViewModel get() {
    return newInstance();
  }

  public static MapRestaurantsPickUpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapRestaurantsPickUpViewModel newInstance() {
    return new MapRestaurantsPickUpViewModel();
  }

  /**
   * Holding INSTANCE in a nested class delays creating it until create first runs, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MapRestaurantsPickUpViewModel_Factory INSTANCE = new MapRestaurantsPickUpViewModel_Factory();
  }
}
