/*
 * Fills the dependency fields of a GeneratedCouponActivity under Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores five Providers. injectMembers
 * asks each Provider for a value and passes it to the matching static inject method, which assigns
 * it straight to the activity's field. Because the fields are written directly rather than through
 * setters, they must stay visible from this package and must not be final.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.facedetection.generatedcoupon.GeneratedCouponPresenter;
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;
import com.torravio.mcdonaldsbr.utils.TokenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneratedCouponActivity_MembersInjector implements MembersInjector<GeneratedCouponActivity> {
  /**
   * Each provider is read once per injectMembers call. Whether the activity receives a shared or a
   * fresh object therefore depends on how the binding is scoped, not on this class.
   */
  private final Provider<GeneratedCouponPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  public GeneratedCouponActivity_MembersInjector(
      Provider<GeneratedCouponPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TokenHelper> tokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  /**
   * Only forwards its five providers to the constructor, in the same order, and returns the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<GeneratedCouponActivity> create(
      Provider<GeneratedCouponPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TokenHelper> tokenHelperProvider) {
    return new GeneratedCouponActivity_MembersInjector(
        presenterProvider,
        preferencesProvider,
        analyticsManagerProvider,
        imageLoaderProvider,
        tokenHelperProvider);
  }

  /**
   * Fields are set in declaration order, from the presenter to the token helper. If any get()
   * throws, the fields already assigned stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(GeneratedCouponActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTokenHelper(instance, tokenHelperProvider.get());
  }

  public static void injectPresenter(
      GeneratedCouponActivity instance, GeneratedCouponPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(
      GeneratedCouponActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalyticsManager(
      GeneratedCouponActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectImageLoader(
      GeneratedCouponActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTokenHelper(
      GeneratedCouponActivity instance, TokenHelper tokenHelper) {
    instance.tokenHelper = tokenHelper;
  }
}
