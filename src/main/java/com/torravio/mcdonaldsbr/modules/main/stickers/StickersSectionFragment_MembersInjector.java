/*
 * Fills a StickersSectionFragment's analytics manager and presenter fields from Dagger providers.
 * The constructor, or create, captures the two providers once. Each injectMembers call then pulls
 * a value from each provider and hands it to a static setter. Those setters are also public, so a
 * caller can set one field directly.
 */
package com.torravio.mcdonaldsbr.modules.main.stickers;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.presentation.modules.main.stickers.StickersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersSectionFragment_MembersInjector implements MembersInjector<StickersSectionFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StickersPresenter> presenterProvider;

  public StickersSectionFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StickersPresenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StickersSectionFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StickersPresenter> presenterProvider) {
    return new StickersSectionFragment_MembersInjector(analyticsManagerProvider, presenterProvider);
  }

  // Order matters only on failure: if presenterProvider.get() throws, analyticsManager has already
  // been set and presenter keeps its previous value.
  @Override
  public void injectMembers(StickersSectionFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns without a null check, so a null argument is stored as is.
  public static void injectAnalyticsManager(StickersSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(StickersSectionFragment instance,
      StickersPresenter presenter) {
    instance.presenter = presenter;
  }
}
