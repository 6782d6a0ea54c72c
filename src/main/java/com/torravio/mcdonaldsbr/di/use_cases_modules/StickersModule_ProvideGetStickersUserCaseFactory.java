/*
 * Builds a GetStickersUseCase by taking a StickerRepository from a provider and passing it to
 * StickersModule.provideGetStickersUserCase. get() goes through the static method, so both paths
 * share one null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.stickers_data.StickerRepository;
import com.norvevex.mcdonalds.stickers_usecases.GetStickersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickersModule_ProvideGetStickersUserCaseFactory implements Factory<GetStickersUseCase> {
  private final StickersModule module;

  /**
   * Read lazily, only when get() runs.
   */
  private final Provider<StickerRepository> stickerRepositoryProvider;

  public StickersModule_ProvideGetStickersUserCaseFactory(StickersModule module, Provider<StickerRepository> stickerRepositoryProvider) {
    this.module = module;
    this.stickerRepositoryProvider = stickerRepositoryProvider;
  }

  @Override
  public GetStickersUseCase get() {
    // Keeps no instance, so each call asks the provider again and runs the module method again.
    return provideGetStickersUserCase(module, stickerRepositoryProvider.get());
  }

  /**
   * Matches the constructor and does not check its arguments.
   */
  public static StickersModule_ProvideGetStickersUserCaseFactory create(StickersModule module, Provider<StickerRepository> stickerRepositoryProvider) {
    return new StickersModule_ProvideGetStickersUserCaseFactory(module, stickerRepositoryProvider);
  }

  public static GetStickersUseCase provideGetStickersUserCase(StickersModule instance, StickerRepository stickerRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStickersUserCase(stickerRepository));
  }
}
