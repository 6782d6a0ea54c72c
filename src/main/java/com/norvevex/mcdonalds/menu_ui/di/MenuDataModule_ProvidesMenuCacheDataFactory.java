/*
 * Builds MenuCacheData from MenuDataModule alone, with no providers to resolve. Each get() calls
 * providesMenuCacheData again, and a null return makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package com.norvevex.mcdonalds.menu_ui.di;

import com.norvevex.mcdonalds.menu_domain.cache.MenuCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuDataModule_ProvidesMenuCacheDataFactory implements Factory<MenuCacheData> {
  private final MenuDataModule module;

  public MenuDataModule_ProvidesMenuCacheDataFactory(MenuDataModule module) {
    this.module = module;
  }

  @Override
  public MenuCacheData get() {
    return providesMenuCacheData(module);
  }

  public static MenuDataModule_ProvidesMenuCacheDataFactory create(MenuDataModule module) {
    return new MenuDataModule_ProvidesMenuCacheDataFactory(module);
  }

  public static MenuCacheData providesMenuCacheData(MenuDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMenuCacheData());
  }
}
