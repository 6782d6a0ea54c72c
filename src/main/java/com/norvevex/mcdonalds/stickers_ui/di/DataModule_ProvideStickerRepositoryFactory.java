/*
 * Wraps a StickerDataSource into a StickerRepository via DataModule.provideStickerRepository; the
 * data source is the type that the data source factory in this package returns.
 */
package com.norvevex.mcdonalds.stickers_ui.di;

import com.norvevex.mcdonalds.stickers_data.StickerDataSource;
import com.norvevex.mcdonalds.stickers_data.StickerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStickerRepositoryFactory implements Factory<StickerRepository> {
  private final DataModule module;

  private final Provider<StickerDataSource> stickerDataSourceProvider;

  public DataModule_ProvideStickerRepositoryFactory(DataModule module, Provider<StickerDataSource> stickerDataSourceProvider) {
    this.module = module;
    this.stickerDataSourceProvider = stickerDataSourceProvider;
  }

  @Override
  public StickerRepository get() {
    // The data source is requested again on every call, so each repository gets whatever that
    // provider hands out at that moment.
    return provideStickerRepository(module, stickerDataSourceProvider.get());
  }

  public static DataModule_ProvideStickerRepositoryFactory create(DataModule module, Provider<StickerDataSource> stickerDataSourceProvider) {
    return new DataModule_ProvideStickerRepositoryFactory(module, stickerDataSourceProvider);
  }

  public static StickerRepository provideStickerRepository(DataModule instance, StickerDataSource stickerDataSource) {
    // Null results throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStickerRepository(stickerDataSource));
  }
}
