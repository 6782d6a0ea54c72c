/*
 * Fills a StickersSectionFragment's analytics manager and presenter fields from two Dagger
 * providers. create only stores the providers. Each injectMembers call then asks both providers
 * for values, setting the analytics manager before the presenter. The two static inject methods do
 * the direct field writes, so other code can set one field alone. Those writes compile only
 * because the fragment's fields are not private and the fragment sits in this package.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.stickers;

import com.torravio.mcdonalds.presentation.modules.main.stickers.StickersPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  @Override
  public void injectMembers(StickersSectionFragment instance) {
    // Whether get() returns a fresh or a shared instance depends on the binding's scope, which is
    // set outside this class.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAnalyticsManager(StickersSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(StickersSectionFragment instance, StickersPresenter presenter) {
    instance.presenter = presenter;
  }
}
