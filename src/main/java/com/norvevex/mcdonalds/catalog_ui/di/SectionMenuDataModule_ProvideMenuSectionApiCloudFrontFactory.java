/*
 * Turns a Retrofit instance into the MenuSectionApiCloudFront service by delegating to
 * SectionMenuDataModule.provideMenuSectionApiCloudFront. The Retrofit comes from retrofitProvider
 * on each get(), so the service is built on whatever base URL and client that Retrofit carries.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_ui.api.services.MenuSectionApiCloudFront;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SectionMenuDataModule_ProvideMenuSectionApiCloudFrontFactory implements Factory<MenuSectionApiCloudFront> {
  private final SectionMenuDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SectionMenuDataModule_ProvideMenuSectionApiCloudFrontFactory(SectionMenuDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuSectionApiCloudFront get() {
    // The factory keeps no result between calls; each get() repeats both the provider lookup and
    // the module call.
    return provideMenuSectionApiCloudFront(module, retrofitProvider.get());
  }

  public static SectionMenuDataModule_ProvideMenuSectionApiCloudFrontFactory create(SectionMenuDataModule module, Provider<Retrofit> retrofitProvider) {
    return new SectionMenuDataModule_ProvideMenuSectionApiCloudFrontFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null service from the module with NullPointerException.
   */
  public static MenuSectionApiCloudFront provideMenuSectionApiCloudFront(SectionMenuDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuSectionApiCloudFront(retrofit));
  }
}
