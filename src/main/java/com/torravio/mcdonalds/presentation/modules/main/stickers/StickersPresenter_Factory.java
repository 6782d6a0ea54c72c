/*
 * Dagger factory for StickersPresenter, which depends on a RetrieveStickersUseCase and an
 * UpdateVersionStickerUseCase. The container keeps the factory returned by create and calls get
 * for each request; get resolves both providers and forwards the results to newInstance.
 */
package com.torravio.mcdonalds.presentation.modules.main.stickers;

import com.torravio.mcdonalds.core.domain.usecase.stickers.RetrieveStickersUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.UpdateVersionStickerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersPresenter_Factory implements Factory<StickersPresenter> {
  private final Provider<RetrieveStickersUseCase> stickersUseCaseProvider;

  private final Provider<UpdateVersionStickerUseCase> updateVersionStickerUseCaseProvider;

  public StickersPresenter_Factory(Provider<RetrieveStickersUseCase> stickersUseCaseProvider,
      Provider<UpdateVersionStickerUseCase> updateVersionStickerUseCaseProvider) {
    this.stickersUseCaseProvider = stickersUseCaseProvider;
    this.updateVersionStickerUseCaseProvider = updateVersionStickerUseCaseProvider;
  }

  @Override
  public StickersPresenter get() {
    // Resolves the stickers provider before the version-update provider, matching constructor
    // order; if the first throws, the second is never called.
    return newInstance(stickersUseCaseProvider.get(), updateVersionStickerUseCaseProvider.get());
  }

  public static StickersPresenter_Factory create(
      Provider<RetrieveStickersUseCase> stickersUseCaseProvider,
      Provider<UpdateVersionStickerUseCase> updateVersionStickerUseCaseProvider) {
    return new StickersPresenter_Factory(stickersUseCaseProvider,
        updateVersionStickerUseCaseProvider);
  }

  /**
   * Argument order mirrors the presenter constructor; swapping the two would not compile because
   * their types differ.
   */
  public static StickersPresenter newInstance(RetrieveStickersUseCase stickersUseCase,
      UpdateVersionStickerUseCase updateVersionStickerUseCase) {
    return new StickersPresenter(stickersUseCase, updateVersionStickerUseCase);
  }
}
