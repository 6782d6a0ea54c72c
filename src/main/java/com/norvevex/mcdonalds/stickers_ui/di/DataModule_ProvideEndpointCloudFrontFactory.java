/*
 * Returns the endpoint String from DataModule.provideEndpointCloudFront, which needs nothing but
 * the module itself.
 */
package com.norvevex.mcdonalds.stickers_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideEndpointCloudFrontFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideEndpointCloudFrontFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpointCloudFront(module);
  }

  public static DataModule_ProvideEndpointCloudFrontFactory create(DataModule module) {
    return new DataModule_ProvideEndpointCloudFrontFactory(module);
  }

  /**
   * An empty string passes this check; only a null return throws.
   */
  public static String provideEndpointCloudFront(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointCloudFront());
  }
}
