/*
 * Supplies the String returned by SectionMenuDataModule.provideEndpointCloudFront to Dagger's
 * graph. Both get() and the static provideEndpointCloudFront route to the module, and the result
 * is checked against null before it is handed out.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionMenuDataModule_ProvideEndpointCloudFrontFactory implements Factory<String> {
  private final SectionMenuDataModule module;

  public SectionMenuDataModule_ProvideEndpointCloudFrontFactory(SectionMenuDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpointCloudFront(module);
  }

  public static SectionMenuDataModule_ProvideEndpointCloudFrontFactory create(SectionMenuDataModule module) {
    return new SectionMenuDataModule_ProvideEndpointCloudFrontFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so consumers never receive a null
   * endpoint.
   */
  public static String provideEndpointCloudFront(SectionMenuDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointCloudFront());
  }
}
