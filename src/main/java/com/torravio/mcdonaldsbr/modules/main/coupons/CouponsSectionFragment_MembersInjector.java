/*
 * Fills the injectable fields of a CouponsSectionFragment from nine providers that are held since
 * construction. injectMembers takes one value from each provider and passes it to a static setter.
 * The first five values go through the static helpers of MyCouponMenuFragment_MembersInjector,
 * which accept this fragment, and the last four go through this class's own setters. The static
 * setters can also be called on their own to fill a single field without running the whole
 * injection.
 */
package com.torravio.mcdonaldsbr.modules.main.coupons;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsSectionPresenter;
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsSectionView;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;
import com.torravio.mcdonaldsbr.utils.DialogManager;
import com.torravio.mcdonaldsbr.utils.TokenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond its final provider references, so one instance can inject any number of
 * fragments, and each injection asks the providers again.
 */
public final class CouponsSectionFragment_MembersInjector implements MembersInjector<CouponsSectionFragment> {
  /**
   * Typed to the CouponsSectionView variant of MyCouponMenuPresenter. Its value lands in the field
   * set by the MyCouponMenuFragment helper, not in this class's presenter field, which is filled
   * from presenterProvider.
   */
  private final Provider<MyCouponMenuPresenter<CouponsSectionView>> myCouponMenuPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CouponsSectionPresenter> presenterProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public CouponsSectionFragment_MembersInjector(
      Provider<MyCouponMenuPresenter<CouponsSectionView>> myCouponMenuPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CouponsSectionPresenter> presenterProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.myCouponMenuPresenterProvider = myCouponMenuPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Forwards its arguments to the constructor by position. All nine parameter types differ, so a
   * reordering mistake here fails to compile instead of wiring a provider into the wrong slot.
   */
  public static MembersInjector<CouponsSectionFragment> create(
      Provider<MyCouponMenuPresenter<CouponsSectionView>> myCouponMenuPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CouponsSectionPresenter> presenterProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider) {  
      return new CouponsSectionFragment_MembersInjector(myCouponMenuPresenterProvider, preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, tokenHelperProvider, imageLoaderProvider, presenterProvider, analyticsEventsWrapperProvider, dialogManagerProvider);
  }

  /**
   * Calls get() once on each provider per call, so whether two fragments share an object depends
   * on how each provider was bound. Values are stored as returned, with no null check.
   */
  @Override
  public void injectMembers(CouponsSectionFragment instance) {
    // The first five fields are set through the static helpers of
    // MyCouponMenuFragment_MembersInjector, which take this fragment as their argument. Renaming
    // or removing one of those helpers or fields breaks these calls.
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector.injectMyCouponMenuPresenter(instance, myCouponMenuPresenterProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector.injectTokenHelper(instance, tokenHelperProvider.get());
    // The remaining four values go into fields that this class assigns itself.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectImageLoader(CouponsSectionFragment instance,
      ImageLoader imageLoader) {
    // Writes straight into the field, so the field must stay visible from this package. Any
    // earlier value is overwritten, and null is accepted.
    instance.imageLoader = imageLoader;
  }

  /**
   * Fills the fragment's own presenter field, which is separate from the MyCouponMenuPresenter set
   * at the start of injectMembers.
   */
  public static void injectPresenter(CouponsSectionFragment instance,
      CouponsSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsEventsWrapper(CouponsSectionFragment instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectDialogManager(CouponsSectionFragment instance,
      DialogManager dialogManager) {
    // Same direct assignment: if the field is made private, this line stops compiling.
    instance.dialogManager = dialogManager;
  }
}
