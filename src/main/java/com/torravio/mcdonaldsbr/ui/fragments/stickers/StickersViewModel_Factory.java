/*
 * Builds StickersViewModel instances for Dagger from four dependencies. One Provider per
 * dependency is stored when the factory is constructed. Each get() asks all four providers for
 * values, in constructor parameter order, and hands them to newInstance. As a result, every call
 * yields a new view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.stickers_usecases.GetStickersUseCase;
import com.norvevex.mcdonalds.stickers_usecases.UpdateStickersVersionUseCase;
import com.norvevex.mcdonalds.system_usecases.IsWhatsappInstalledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersViewModel_Factory implements Factory<StickersViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IsWhatsappInstalledUseCase> isPackageInstalledProvider;

  private final Provider<GetStickersUseCase> getStickersProvider;

  private final Provider<UpdateStickersVersionUseCase> updateStickersVersionUseCaseProvider;

  /**
   * Stores the providers without resolving or null-checking them. A null Provider fails only when
   * get() dereferences it.
   */
  public StickersViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IsWhatsappInstalledUseCase> isPackageInstalledProvider,
      Provider<GetStickersUseCase> getStickersProvider,
      Provider<UpdateStickersVersionUseCase> updateStickersVersionUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.isPackageInstalledProvider = isPackageInstalledProvider;
    this.getStickersProvider = getStickersProvider;
    this.updateStickersVersionUseCaseProvider = updateStickersVersionUseCaseProvider;
  }

  @Override
  public StickersViewModel get() {
    // The providers are queried left to right, so one that throws stops construction before the
    // later ones are asked.
    return newInstance(analyticsManagerProvider.get(), isPackageInstalledProvider.get(), getStickersProvider.get(), updateStickersVersionUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor; every call returns a distinct factory.
   */
  public static StickersViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IsWhatsappInstalledUseCase> isPackageInstalledProvider,
      Provider<GetStickersUseCase> getStickersProvider,
      Provider<UpdateStickersVersionUseCase> updateStickersVersionUseCaseProvider) {
    return new StickersViewModel_Factory(analyticsManagerProvider, isPackageInstalledProvider, getStickersProvider, updateStickersVersionUseCaseProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved. get() routes
   * through here.
   */
  public static StickersViewModel newInstance(AnalyticsManager analyticsManager,
      IsWhatsappInstalledUseCase isPackageInstalled, GetStickersUseCase getStickers,
      UpdateStickersVersionUseCase updateStickersVersionUseCase) {
    return new StickersViewModel(analyticsManager, isPackageInstalled, getStickers, updateStickersVersionUseCase);
  }
}
