/*
 * Builds the menu cache repository for injection. get() takes a MenuCacheDataSource from its
 * provider and passes it, through the static method, to
 * MenuDataModule.providesMenuCacheRepository, which throws NullPointerException if the module
 * returns null.
 */
package com.norvevex.mcdonalds.menu_ui.di;

import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource;
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDataModule_ProvidesMenuCacheRepositoryFactory implements Factory<MenuCacheRepository> {
  /**
   * The module whose providesMenuCacheRepository builds each repository handed out here.
   */
  private final MenuDataModule module;

  private final Provider<MenuCacheDataSource> menuCacheDataSourceProvider;

  public MenuDataModule_ProvidesMenuCacheRepositoryFactory(MenuDataModule module, Provider<MenuCacheDataSource> menuCacheDataSourceProvider) {
    this.module = module;
    this.menuCacheDataSourceProvider = menuCacheDataSourceProvider;
  }

  @Override
  public MenuCacheRepository get() {
    // The data source is fetched again on every call and this factory keeps no instance, so
    // whether the same repository comes back depends on the provider and on any scoping around
    // this factory.
    return providesMenuCacheRepository(module, menuCacheDataSourceProvider.get());
  }

  public static MenuDataModule_ProvidesMenuCacheRepositoryFactory create(MenuDataModule module, Provider<MenuCacheDataSource> menuCacheDataSourceProvider) {
    return new MenuDataModule_ProvidesMenuCacheRepositoryFactory(module, menuCacheDataSourceProvider);
  }

  public static MenuCacheRepository providesMenuCacheRepository(MenuDataModule instance, MenuCacheDataSource menuCacheDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesMenuCacheRepository(menuCacheDataSource));
  }
}
