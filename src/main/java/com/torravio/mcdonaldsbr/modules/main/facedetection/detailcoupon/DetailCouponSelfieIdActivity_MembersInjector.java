/*
 * Fills the injectable fields of a DetailCouponSelfieIdActivity from ten providers. injectMembers
 * fetches each value once and routes it by the injector that owns the field. Six values go through
 * MyCouponMenuActivity_MembersInjector, three through
 * DetailMainGeneratedCouponActivity_MembersInjector, and only the analytics manager through this
 * class's own setter. The providers are only stored at construction and read on each injectMembers
 * call, so the injector keeps no per-activity state.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponPresenter;
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponView;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;
import com.torravio.mcdonaldsbr.utils.DialogManager;
import com.torravio.mcdonaldsbr.utils.TokenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCouponSelfieIdActivity_MembersInjector implements MembersInjector<DetailCouponSelfieIdActivity> {
  /**
   * Parameterised with DetailGeneratedCouponView, it feeds the parent presenter field filled by
   * the MyCouponMenuActivity helper. couponPresenterProvider supplies a separate
   * DetailGeneratedCouponPresenter.
   */
  private final Provider<MyCouponMenuPresenter<DetailGeneratedCouponView>> parentPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<DetailGeneratedCouponPresenter> couponPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  /**
   * The only provider whose value this class assigns itself. The other nine values go to static
   * helpers of other injectors.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps references only. The parameter order here must stay aligned with create, which forwards
   * its arguments by position.
   */
  public DetailCouponSelfieIdActivity_MembersInjector(
      Provider<MyCouponMenuPresenter<DetailGeneratedCouponView>> parentPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<DetailGeneratedCouponPresenter> couponPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.parentPresenterProvider = parentPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.couponPresenterProvider = couponPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Factory equivalent of the constructor. All ten parameter types differ, so a misordered
   * argument fails to compile.
   */
  public static MembersInjector<DetailCouponSelfieIdActivity> create(
      Provider<MyCouponMenuPresenter<DetailGeneratedCouponView>> parentPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<DetailGeneratedCouponPresenter> couponPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new DetailCouponSelfieIdActivity_MembersInjector(parentPresenterProvider, preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, tokenHelperProvider, couponPresenterProvider, imageLoaderProvider, analyticsEventsWrapperProvider, analyticsManagerProvider);
  }

  /**
   * Runs from the MyCouponMenuActivity fields to the DetailMainGeneratedCouponActivity fields and
   * ends with this class's own field. Each provider's get() is called exactly once per injection.
   */
  @Override
  public void injectMembers(DetailCouponSelfieIdActivity instance) {
    // Each of these helpers accepts this activity as its instance, so changing a helper's
    // parameter type or removing its field breaks the call here.
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, parentPresenterProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, tokenHelperProvider.get());
    // The next three helpers come from the detail generated coupon injector. Like the ones above,
    // they write into fields that must stay reachable through this activity.
    com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailMainGeneratedCouponActivity_MembersInjector.injectCouponPresenter(instance, couponPresenterProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailMainGeneratedCouponActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailMainGeneratedCouponActivity_MembersInjector.injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    // Runs last, after every inherited helper, so by the time it runs the other nine fields are
    // already set.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(DetailCouponSelfieIdActivity instance,
      AnalyticsManager analyticsManager) {
    // Assigns directly, so the analyticsManager field must not be private. Null is stored as
    // given.
    instance.analyticsManager = analyticsManager;
  }
}
