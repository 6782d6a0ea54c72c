/*
 * Assembles the per-screen object graph from an ActivityModule and a parent AppComponent, then
 * sets the resulting presenters, use cases and helpers onto activities and fragments through their
 * members injectors. A Builder must receive both inputs before build(). build() runs initialize()
 * once to create the provider fields. The public injectActivity and injectFragment overloads then
 * forward to private inject methods, which call the get... methods to build each dependency.
 * Providers wrapped in DoubleCheck hold one instance per component, so every screen injected
 * through the same component shares the Activity, the action executor and dispatcher, the
 * dynamic-links manager, the vision manager, the device info and each MyCouponMenuPresenter
 * variant. Objects built by the get... methods are created anew on every injection, and
 * AppComponent values are requested again each time and checked for null.
 */
package com.torravio.mcdonaldsbr.di.components;

import android.app.Activity;
import android.app.Application;

import com.torravio.googlecloudvision.PackageManagerUtils_Factory;
import com.torravio.googlecloudvision.VisionRequestManager;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.domain.actions.ActionExecutor;
import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.entities.user.User;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.CouponRepository;
import com.torravio.mcdonalds.domain.usecase.auth.ClientAuthenticationUseCase;
import com.torravio.mcdonalds.domain.usecase.configuration.ClearDatabaseUseCase;
import com.torravio.mcdonalds.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.domain.usecase.configuration.RetrieveTokensUseCase;
import com.torravio.mcdonalds.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.domain.usecase.configuration.SavePrivilegeTokenUseCase;
import com.torravio.mcdonalds.domain.usecase.coupons.DeleteCouponUseCase;
import com.torravio.mcdonalds.domain.usecase.coupons.GetCampaignByIdUseCase;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainAllCouponsUseCase;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainCouponSavedUseCase;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainDetailCouponUseCase;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase_Factory;
import com.torravio.mcdonalds.domain.usecase.home.GetHomeDataUseCase;
import com.torravio.mcdonalds.domain.usecase.home.ResetRateDialogUseCase;
import com.torravio.mcdonalds.domain.usecase.home.SendRateDialogFeedbackUseCase;
import com.torravio.mcdonalds.domain.usecase.home.ShowRateDialogUseCase;
import com.torravio.mcdonalds.domain.usecase.login.LoginUseCase;
import com.torravio.mcdonalds.domain.usecase.products.RetrieveCategoriesUseCase;
import com.torravio.mcdonalds.domain.usecase.products.RetrieveComboListUseCase;
import com.torravio.mcdonalds.domain.usecase.products.RetrieveProductListUseCase;
import com.torravio.mcdonalds.domain.usecase.profile.DeleteUserUseCase;
import com.torravio.mcdonalds.domain.usecase.profile.LogoutUseCase;
import com.torravio.mcdonalds.domain.usecase.register.RecoveryPasswordUseCase;
import com.torravio.mcdonalds.domain.usecase.register.RegisterUseCase;
import com.torravio.mcdonalds.domain.usecase.register.RequestActivationEmailUseCase;
import com.torravio.mcdonalds.domain.usecase.restaurants.RetrieveRestaurantsByKeysUseCase;
import com.torravio.mcdonalds.domain.usecase.restaurants.RetrieveRestaurantsUseCase;
import com.torravio.mcdonalds.domain.usecase.restaurants.SearchRestaurantsUseCase;
import com.torravio.mcdonalds.domain.usecase.selfieid.CouponImageRecognitionUseCase;
import com.torravio.mcdonalds.domain.usecase.user.CheckTermsAcceptedUseCase;
import com.torravio.mcdonalds.domain.usecase.user.RetrieveUserUseCase;
import com.torravio.mcdonalds.domain.usecase.user.SaveUserUseCase;
import com.torravio.mcdonalds.domain.usecase.user.UpdateTermsAcceptedUseCase;
import com.torravio.mcdonalds.domain.utils.DeviceInfo;
import com.torravio.mcdonalds.presentation.entities.mappers.PresentationLoginIMMapper;
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponPresenter;
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCouponView;
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponPresenter;
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponView;
import com.torravio.mcdonalds.presentation.modules.coupons.mycoupons.MyCouponsPresenter;
import com.torravio.mcdonalds.presentation.modules.main.MainPresenter;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonalds.presentation.modules.main.configuration.ConfigurationPresenter;
import com.torravio.mcdonalds.presentation.modules.main.countries.CountriesPresenter;
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsSectionPresenter;
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsSectionView;
import com.torravio.mcdonalds.presentation.modules.main.facedetection.generatedcoupon.GeneratedCouponPresenter;
import com.torravio.mcdonalds.presentation.modules.main.facedetection.processPhoto.ProcessPhotoPresenter;
import com.torravio.mcdonalds.presentation.modules.main.facedetection.takepicture.TakePicturePresenter;
import com.torravio.mcdonalds.presentation.modules.main.facedetection.tutorial.TutorialPresenter;
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionPresenter;
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionView;
import com.torravio.mcdonalds.presentation.modules.main.intro.IntroPresenter;
import com.torravio.mcdonalds.presentation.modules.main.login.LoginPresenter;
import com.torravio.mcdonalds.presentation.modules.main.products.ProductCategoryListPresenter;
import com.torravio.mcdonalds.presentation.modules.main.products.ProductCategoryListView;
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ComboDetailPresenter;
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ComboDetailView;
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ProductDetailPresenter;
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ProductDetailView;
import com.torravio.mcdonalds.presentation.modules.main.products.nutritionalinfo.ProductNutritionalInfoView;
import com.torravio.mcdonalds.presentation.modules.main.profile.ProfileSectionPresenter;
import com.torravio.mcdonalds.presentation.modules.main.qr.QrSectionPresenter;
import com.torravio.mcdonalds.presentation.modules.main.qr.QrSectionView;
import com.torravio.mcdonalds.presentation.modules.main.register.RegisterPresenter;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomePresenter;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.RestaurantsHomeView;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon.RestaurantSelectionPresenter;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.detail.RestaurantsDetailView;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchPresenter;
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchView;
import com.torravio.mcdonalds.presentation.modules.main.splash.SplashPresenter;
import com.torravio.mcdonalds.presentation.modules.main.webviewarea.WebviewAreaPresenter;
import com.torravio.mcdonalds.presentation.validator.login.LoginValidator;
import com.torravio.mcdonalds.presentation.validator.login.RecoveryPasswordValidator;
import com.torravio.mcdonalds.presentation.validator.profile.ProfileValidation;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideActionExecutorFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideActionManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideActivityFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideDeviceInfoFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideDynamicLinksManagerFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuComboDetailViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuCouponsSectionViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuDetailCouponViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuDetailGeneratedCouponViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuHomeSectionViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuProductCategoryListViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuProductDetailViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuProductNutritionalInfoViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuQrSectionViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuRestaurantsDetailViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuRestaurantsHomeViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuRestaurantsSearchViewPresenterFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideVisionRequestManagerFactory;
import com.torravio.mcdonaldsbr.dynamiclinks.DynamicLinksManager;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality_Factory;
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupon.DetailCouponActivity;
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupon.DetailCouponActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponActivity;
import com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailMainGeneratedCouponActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.mycoupons.MyCouponsActivity;
import com.torravio.mcdonaldsbr.modules.coupons.mycoupons.MyCouponsActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity;
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.listcountries.CountriesActivity;
import com.torravio.mcdonaldsbr.modules.listcountries.CountriesActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.login.LoginActivity;
import com.torravio.mcdonaldsbr.modules.login.LoginActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.MainActivity;
import com.torravio.mcdonaldsbr.modules.main.MainActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.facedetection.SelfieIdSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.facedetection.SelfieIdSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon.DetailCouponSelfieIdActivity;
import com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon.DetailCouponSelfieIdActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon.GeneratedCouponActivity;
import com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon.GeneratedCouponActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.facedetection.processphoto.ProcessPhotoFragment;
import com.torravio.mcdonaldsbr.modules.main.facedetection.processphoto.ProcessPhotoFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture.TakePictureActivity;
import com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture.TakePictureActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial.TutorialSelfieIdActivity;
import com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial.TutorialSelfieIdActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial.TutorialSelfieIdSlidePageFragment;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.home.SectionHomeListGenerator;
import com.torravio.mcdonaldsbr.modules.main.offlinecoupon.OfflineOfferActivity;
import com.torravio.mcdonaldsbr.modules.main.offlinecoupon.OfflineOfferActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.products.categorylist.ProductCategoryListFragment;
import com.torravio.mcdonaldsbr.modules.main.products.categorylist.ProductCategoryListFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.products.detail.ComboDetailActivity;
import com.torravio.mcdonaldsbr.modules.main.products.detail.ComboDetailActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.products.detail.ProductDetailActivity;
import com.torravio.mcdonaldsbr.modules.main.products.detail.ProductDetailActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.ProductNutritionalInfoActivity;
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.ProductNutritionalInfoActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity;
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.RestaurantsDetailActivity;
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.RestaurantsDetailActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.restaurants.list.RestaurantsHomeFragment;
import com.torravio.mcdonaldsbr.modules.main.restaurants.list.RestaurantsHomeFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.restaurants.searcher.RestaurantsSearchActivity;
import com.torravio.mcdonaldsbr.modules.main.restaurants.searcher.RestaurantsSearchActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragment;
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.webviewarea.WebviewAreaFragment;
import com.torravio.mcdonaldsbr.modules.main.webviewarea.WebviewAreaFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.opendirect.OpenDirectDeepLinkActivity;
import com.torravio.mcdonaldsbr.modules.register.RegisterActivity;
import com.torravio.mcdonaldsbr.modules.register.RegisterActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.splash.SplashActivity;
import com.torravio.mcdonaldsbr.modules.splash.SplashActivity_MembersInjector;
import com.torravio.mcdonaldsbr.ui.camera.CameraWrapper;
import com.torravio.mcdonaldsbr.ui.menu.NavigationMenuItemGenerator;
import com.torravio.mcdonaldsbr.ui.menu.NavigationMenuItemGenerator_Factory;
import com.torravio.mcdonaldsbr.utils.DialogManager;
import com.torravio.mcdonaldsbr.utils.FacebookLoginCallbackHandler;
import com.torravio.mcdonaldsbr.utils.GoogleMapsUtils;
import com.torravio.mcdonaldsbr.utils.ImageUtils;
import com.torravio.mcdonaldsbr.utils.McEntregaHelper;
import com.torravio.mcdonaldsbr.utils.TokenHelper;
import com.torravio.mcdonaldsbr.utils.logging.CrashlyticsLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent. The constructor is private, so Builder.build() is the only way to
 * get an instance. The component instance is the scope of its DoubleCheck-backed fields: two
 * components built separately never share those objects, while everything injected through one
 * component does.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Scoped to this component. DoubleCheck runs the module's activity method on the first get() and
   * returns that same Activity afterwards. Every DialogManager, ImageUtils,
   * NavigationMenuItemGenerator and helper built here therefore wraps one Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Scoped presenter for ComboDetailActivity's parent-presenter slot. It is built on the first
   * get() from the module, the ObtainGeneratedCouponsUseCase provider and the preferences
   * provider, then reused for later ComboDetailActivity injections through this component.
   */
  private Provider<MyCouponMenuPresenter<ComboDetailView>> provideMyCouponMenuComboDetailViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectCouponsSectionFragment. Repeated injections of
   * that fragment through one component receive the same presenter object.
   */
  private Provider<MyCouponMenuPresenter<CouponsSectionView>> provideMyCouponMenuCouponsSectionViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectDetailCouponActivity. It has the same three
   * inputs as its siblings and is parameterised with DetailCouponView.
   */
  private Provider<MyCouponMenuPresenter<DetailCouponView>> provideMyCouponMenuDetailCouponViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter read by both injectDetailCouponSelfieIdActivity and
   * injectDetailGeneratedCouponActivity. Both screens injected through the same component receive
   * the very same presenter object, so state held in it is visible to both.
   */
  private Provider<MyCouponMenuPresenter<DetailGeneratedCouponView>> provideMyCouponMenuDetailGeneratedCouponViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectHomeSectionFragment.
   */
  private Provider<MyCouponMenuPresenter<HomeSectionView>> provideMyCouponMenuHomeSectionViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectProductCategoryListFragment.
   */
  private Provider<MyCouponMenuPresenter<ProductCategoryListView>> provideMyCouponMenuProductCategoryListViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectProductDetailActivity.
   */
  private Provider<MyCouponMenuPresenter<ProductDetailView>> provideMyCouponMenuProductDetailViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectProductNutritionalInfoActivity, which gets no
   * screen-specific presenter of its own.
   */
  private Provider<MyCouponMenuPresenter<ProductNutritionalInfoView>> provideMyCouponMenuProductNutritionalInfoViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectQrSectionFragment.
   */
  private Provider<MyCouponMenuPresenter<QrSectionView>> provideMyCouponMenuQrSectionViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectRestaurantsDetailActivity, which likewise gets
   * no screen-specific presenter.
   */
  private Provider<MyCouponMenuPresenter<RestaurantsDetailView>> provideMyCouponMenuRestaurantsDetailViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectRestaurantsHomeFragment.
   */
  private Provider<MyCouponMenuPresenter<RestaurantsHomeView>> provideMyCouponMenuRestaurantsHomeViewPresenterProvider;

  /**
   * Scoped MyCouponMenuPresenter used only by injectRestaurantsSearchActivity.
   */
  private Provider<MyCouponMenuPresenter<RestaurantsSearchView>> provideMyCouponMenuRestaurantsSearchViewPresenterProvider;

  /**
   * Unscoped adapter. Each get() calls appComponent.provideCouponRepository() again. Its only
   * consumer is ObtainGeneratedCouponsUseCase_Factory in initialize().
   */
  private Provider<CouponRepository> provideCouponRepositoryProvider;

  /**
   * Unscoped adapter over appComponent.provideConfigRepository(). Like the coupon one, it exists
   * only to feed ObtainGeneratedCouponsUseCase_Factory.
   */
  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  /**
   * Unscoped factory: each get() builds a new ObtainGeneratedCouponsUseCase from the two
   * repository providers above. It feeds only the MyCouponMenuPresenter factories.
   * getObtainGeneratedCouponsUseCase() builds the same type directly for MyCouponsPresenter and
   * DetailGeneratedCouponPresenter.
   */
  private Provider<ObtainGeneratedCouponsUseCase> obtainGeneratedCouponsUseCaseProvider;

  /**
   * Unscoped adapter over appComponent.providePreferences(). It feeds the presenter factories and
   * the action executor factory; the inject methods call appComponent.providePreferences()
   * themselves instead.
   */
  private Provider<Preferences> providePreferencesProvider;

  /**
   * Unscoped adapter over appComponent.provideAnalyticsManager(). It is only an input to the
   * action executor factory.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Scoped ActionExecutor. MainActivity, WebviewAreaFragment and QrSectionPresenter read it
   * directly, and the dispatcher factory receives this provider, so any executor obtained through
   * it is the same object.
   */
  private Provider<ActionExecutor> provideActionExecutorProvider;

  /**
   * Scoped ActionDispatcher built from the executor provider. MainActivity, WebviewAreaFragment,
   * HomeSectionPresenter and the dynamic-links factory all draw from this one provider.
   */
  private Provider<ActionDispatcher> provideActionManagerProvider;

  /**
   * Scoped DynamicLinksManager built with the dispatcher provider. Only injectMainActivity reads
   * it.
   */
  private Provider<DynamicLinksManager> provideDynamicLinksManagerProvider;

  /**
   * Scoped DeviceInfo from the module. HomeSectionFragment and the web view fragment injected
   * through one component receive the same object.
   */
  private Provider<DeviceInfo> provideDeviceInfoProvider;

  /**
   * Unscoped adapter over appComponent.provideApplication(). It is only an input to the vision
   * manager factory; getCameraWrapper() calls the AppComponent method directly instead.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Scoped VisionRequestManager. It is built on first use from the application provider and a
   * PackageManagerUtils factory, then handed to every ProcessPhotoFragment injected here.
   */
  private Provider<VisionRequestManager> provideVisionRequestManagerProvider;

  /**
   * Parent component. The inject and get methods read app-wide dependencies from it on every call.
   * The small provider classes below each keep their own reference to this same object.
   */
  private final AppComponent appComponent;

  /**
   * Private, so that Builder.build(), which has already rejected missing inputs, is the only
   * caller. The field is assigned before initialize() runs. initialize() reads its parameter, but
   * the inject methods read the field later, so both must point at the same AppComponent.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(activityModuleParam, appComponent);
  }

  /**
   * Returns a fresh Builder. Both activityModule(...) and appComponent(...) must be called on it
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates every provider field once, in dependency order. Each create(...) call captures the
   * current value of the fields passed to it, so a provider must be assigned above any line that
   * passes it on. That means the repository providers before
   * obtainGeneratedCouponsUseCaseProvider, the executor before the dispatcher, the dispatcher
   * before the dynamic-links manager, and the application provider before the vision manager.
   * Moving a line above its inputs would hand a factory a null field. DoubleCheck defers each
   * module call until the first get(), so no module method runs here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponent) {
    // DoubleCheck guarantees the module's activity method runs at most once for this component,
    // even if several threads call get() at the same time.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory
        .create(activityModuleParam));
    // These adapters wrap AppComponent methods so the repositories can be passed where a Provider
    // is required.
    this.provideCouponRepositoryProvider = new CouponRepositoryProvider(appComponent);
    this.provideConfigRepositoryProvider = new ConfigRepositoryProvider(appComponent);
    // Not wrapped in DoubleCheck, so each get() yields a new use case. Any reuse comes from the
    // DoubleCheck around the presenter that consumes it, which calls the module method only once.
    this.obtainGeneratedCouponsUseCaseProvider =
        ObtainGeneratedCouponsUseCase_Factory.create(provideCouponRepositoryProvider,
            provideConfigRepositoryProvider);
    // Must be assigned before the first presenter provider below, since each of those captures it.
    this.providePreferencesProvider = new PreferencesProvider(appComponent);
    // All MyCouponMenuPresenter providers take the same three inputs: the module, the use-case
    // provider and the preferences provider. They differ only in which module method runs, that
    // is, which view type the presenter is parameterised with.
    this.provideMyCouponMenuComboDetailViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuComboDetailViewPresenterFactory.create(activityModuleParam,
                    obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Scoped the same way as the combo-detail variant. A DetailCouponActivity injection reads it
    // through injectDetailCouponActivity.
    this.provideMyCouponMenuDetailCouponViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuDetailCouponViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // The one presenter provider shared by two activity types, as noted on its field.
    this.provideMyCouponMenuDetailGeneratedCouponViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuDetailGeneratedCouponViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Assigned here because the executor factory on the next line captures it.
    this.provideAnalyticsManagerProvider = new AnalyticsManagerProvider(appComponent);
    // The executor needs preferences and analytics, so both of those providers must already be
    // assigned.
    this.provideActionExecutorProvider = DoubleCheck.provider(ActivityModule_ProvideActionExecutorFactory
        .create(activityModuleParam, providePreferencesProvider, provideAnalyticsManagerProvider));
    // Receives the scoped executor provider, so any executor the dispatcher obtains from it is the
    // same one MainActivity and WebviewAreaFragment receive.
    this.provideActionManagerProvider = DoubleCheck.provider(ActivityModule_ProvideActionManagerFactory
        .create(activityModuleParam, provideActionExecutorProvider));
    // Depends on the dispatcher provider assigned just above, which in turn depends on the
    // executor; the three lines must stay in this order.
    this.provideDynamicLinksManagerProvider = DoubleCheck.provider(
            ActivityModule_ProvideDynamicLinksManagerFactory.create(activityModuleParam,
                    provideActionManagerProvider));
    // The remaining presenter providers follow the pattern of the first ones. None is an input to
    // another, so their order among themselves does not matter, only that they come after the
    // use-case and preferences providers.
    this.provideMyCouponMenuProductDetailViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuProductDetailViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Scoped presenter for the nutritional-info screen, with the same inputs as its siblings.
    this.provideMyCouponMenuProductNutritionalInfoViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuProductNutritionalInfoViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Scoped presenter for the restaurant-detail screen.
    this.provideMyCouponMenuRestaurantsDetailViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuRestaurantsDetailViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Scoped presenter for the restaurant-search screen.
    this.provideMyCouponMenuRestaurantsSearchViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuRestaurantsSearchViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Scoped presenter for the coupons section fragment.
    this.provideMyCouponMenuCouponsSectionViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuCouponsSectionViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Scoped presenter for the home section fragment.
    this.provideMyCouponMenuHomeSectionViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuHomeSectionViewPresenterFactory.create(activityModuleParam,
                    obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Needs only the module, so its position relative to the other providers is free.
    this.provideDeviceInfoProvider = DoubleCheck.provider(ActivityModule_ProvideDeviceInfoFactory.create(
            activityModuleParam));
    // Assigned before the vision manager provider, which captures it on the next statement.
    this.provideApplicationProvider = new ApplicationProvider(appComponent);
    // PackageManagerUtils_Factory.create() is passed inline and not kept in a field; nothing else
    // in this component uses it.
    this.provideVisionRequestManagerProvider = DoubleCheck.provider(
            ActivityModule_ProvideVisionRequestManagerFactory.create(activityModuleParam,
                    provideApplicationProvider, PackageManagerUtils_Factory.create()));
    // Scoped presenter for the product category list fragment.
    this.provideMyCouponMenuProductCategoryListViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuProductCategoryListViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Scoped presenter for the QR section fragment.
    this.provideMyCouponMenuQrSectionViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuQrSectionViewPresenterFactory.create(activityModuleParam,
                    obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
    // Scoped presenter for the restaurants home fragment; it is the last field assigned.
    this.provideMyCouponMenuRestaurantsHomeViewPresenterProvider = DoubleCheck.provider(
            ActivityModule_ProvideMyCouponMenuRestaurantsHomeViewPresenterFactory.create(
                    activityModuleParam, obtainGeneratedCouponsUseCaseProvider, providePreferencesProvider));
  }

  /**
   * Returns the cached Activity. Whichever call first needs the activity, this one or a get...
   * method, triggers the module's activity method, and every later call returns that same object.
   */
  @Override
  public Activity provideActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each public overload only forwards to the private inject method for its exact parameter type.
   * Overloads are chosen by static type, so a subclass passed through a supertype reference
   * receives only the supertype's members.
   */
  @Override
  public void injectActivity(ComboDetailActivity activity) {
    injectComboDetailActivity(activity);
  }

  /**
   * Forwards to injectCountriesActivity, which sets preferences, a new CountriesPresenter and
   * several app-wide managers.
   */
  @Override
  public void injectActivity(CountriesActivity activity) {
    injectCountriesActivity(activity);
  }

  /**
   * Forwards to injectDetailCouponActivity.
   */
  @Override
  public void injectActivity(DetailCouponActivity activity) {
    injectDetailCouponActivity(activity);
  }

  /**
   * Forwards to injectDetailCouponSelfieIdActivity, which shares its parent presenter with
   * DetailGeneratedCouponActivity.
   */
  @Override
  public void injectActivity(DetailCouponSelfieIdActivity activity) {
    injectDetailCouponSelfieIdActivity(activity);
  }

  /**
   * Forwards to injectDetailGeneratedCouponActivity.
   */
  @Override
  public void injectActivity(DetailGeneratedCouponActivity activity) {
    injectDetailGeneratedCouponActivity(activity);
  }

  /**
   * Forwards to injectGeneratedCouponActivity, whose presenter has no constructor arguments.
   */
  @Override
  public void injectActivity(GeneratedCouponActivity activity) {
    injectGeneratedCouponActivity(activity);
  }

  /**
   * Forwards to injectIntroActivity.
   */
  @Override
  public void injectActivity(IntroActivity activity) {
    injectIntroActivity(activity);
  }

  /**
   * Forwards to injectLoginActivity.
   */
  @Override
  public void injectActivity(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Forwards to injectMainActivity, the injection that reads the most scoped objects: the
   * dispatcher, the executor and the dynamic-links manager.
   */
  @Override
  public void injectActivity(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Forwards to injectMyCouponsActivity.
   */
  @Override
  public void injectActivity(MyCouponsActivity activity) {
    injectMyCouponsActivity(activity);
  }

  /**
   * Forwards to injectOfflineOfferActivity, which sets only connection utilities.
   */
  @Override
  public void injectActivity(OfflineOfferActivity activity) {
    injectOfflineOfferActivity(activity);
  }

  /**
   * Forwards to injectProductDetailActivity.
   */
  @Override
  public void injectActivity(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  /**
   * Forwards to injectProductNutritionalInfoActivity.
   */
  @Override
  public void injectActivity(ProductNutritionalInfoActivity activity) {
    injectProductNutritionalInfoActivity(activity);
  }

  /**
   * Forwards to injectRegisterActivity.
   */
  @Override
  public void injectActivity(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * Forwards to injectRestaurantsDetailActivity.
   */
  @Override
  public void injectActivity(RestaurantsDetailActivity activity) {
    injectRestaurantsDetailActivity(activity);
  }

  /**
   * Forwards to injectRestaurantSelectionActivity.
   */
  @Override
  public void injectActivity(RestaurantSelectionActivity activity) {
    injectRestaurantSelectionActivity(activity);
  }

  /**
   * Forwards to injectRestaurantsSearchActivity.
   */
  @Override
  public void injectActivity(RestaurantsSearchActivity activity) {
    injectRestaurantsSearchActivity(activity);
  }

  /**
   * Forwards to injectSplashActivity.
   */
  @Override
  public void injectActivity(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * Forwards to injectTakePictureActivity.
   */
  @Override
  public void injectActivity(TakePictureActivity activity) {
    injectTakePictureActivity(activity);
  }

  /**
   * Forwards to injectTutorialSelfieIdActivity.
   */
  @Override
  public void injectActivity(TutorialSelfieIdActivity activity) {
    injectTutorialSelfieIdActivity(activity);
  }

  /**
   * Fragment overloads work the same way as the activity ones and resolve fragment dependencies
   * against the same cached Activity.
   */
  @Override
  public void injectFragment(CouponsSectionFragment fragment) {
    injectCouponsSectionFragment(fragment);
  }

  /**
   * Forwards to injectHomeSectionFragment, which shares DeviceInfo with the web view fragment.
   */
  @Override
  public void injectFragment(HomeSectionFragment fragment) {
    injectHomeSectionFragment(fragment);
  }

  /**
   * Forwards to injectSelfieIdSectionFragment.
   */
  @Override
  public void injectFragment(SelfieIdSectionFragment fragment) {
    injectSelfieIdSectionFragment(fragment);
  }

  /**
   * Forwards to injectMcWebViewFragment.
   */
  @Override
  public void injectFragment(McWebViewFragment fragment) {
    injectMcWebViewFragment(fragment);
  }

  /**
   * Forwards to injectConfigurationSectionFragment.
   */
  @Override
  public void injectFragment(ConfigurationSectionFragment fragment) {
    injectConfigurationSectionFragment(fragment);
  }

  /**
   * Forwards to injectProcessPhotoFragment, which receives the scoped vision manager.
   */
  @Override
  public void injectFragment(ProcessPhotoFragment fragment) {
    injectProcessPhotoFragment(fragment);
  }

  /**
   * Forwards to injectProductCategoryListFragment.
   */
  @Override
  public void injectFragment(ProductCategoryListFragment fragment) {
    injectProductCategoryListFragment(fragment);
  }

  /**
   * Forwards to injectProfileSectionFragment.
   */
  @Override
  public void injectFragment(ProfileSectionFragment fragment) {
    injectProfileSectionFragment(fragment);
  }

  /**
   * Forwards to injectQrSectionFragment.
   */
  @Override
  public void injectFragment(QrSectionFragment fragment) {
    injectQrSectionFragment(fragment);
  }

  /**
   * Forwards to injectRestaurantsHomeFragment.
   */
  @Override
  public void injectFragment(RestaurantsHomeFragment fragment) {
    injectRestaurantsHomeFragment(fragment);
  }

  /**
   * Forwards to injectWebviewAreaFragment, which receives the shared executor and dispatcher.
   */
  @Override
  public void injectFragment(WebviewAreaFragment fragment) {
    injectWebviewAreaFragment(fragment);
  }

  /**
   * Sets no members. Calling it is valid but leaves every field of the activity as it was.
   */
  @Override
  public void injectActivity(OpenDirectDeepLinkActivity activity) {
  }

  /**
   * Also sets no members, so the slide page fragment keeps whatever values its fields already
   * hold.
   */
  @Override
  public void injectFragment(TutorialSelfieIdSlidePageFragment fragment) {
  }

  /**
   * Sets the MyCouponMenuActivity base members first and the ComboDetailActivity member last. The
   * parent presenter is the scoped one, so a second ComboDetailActivity injected through this
   * component gets the same parent presenter. ComboDetailPresenter, DialogManager, TokenHelper and
   * the menu functionality are new objects on each call.
   */
  private ComboDetailActivity injectComboDetailActivity(ComboDetailActivity instance) {
    // get() on the scoped provider. The first call here runs the module method; later injections
    // reuse the result.
    MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, this.provideMyCouponMenuComboDetailViewPresenterProvider.get());
    // checkNotNull turns a null from AppComponent into a NullPointerException carrying this
    // message at injection time, instead of a later failure inside the activity.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    // newInstance() takes no arguments, so each injected screen owns a separate functionality
    // object.
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    // Requested from AppComponent on every injection; whether the same object comes back depends
    // on the AppComponent.
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    // A new DialogManager bound to the cached Activity.
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    // A new TokenHelper over the AppComponent's config database data source.
    MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    // Built fresh by getComboDetailPresenter() with a new RetrieveComboListUseCase.
    ComboDetailActivity_MembersInjector.injectPresenter(instance, getComboDetailPresenter());
    return instance;
  }

  /**
   * Not a MyCouponMenuActivity in this wiring. It receives preferences, a new CountriesPresenter,
   * the topics and sales managers from AppComponent, and a new DialogManager.
   */
  private CountriesActivity injectCountriesActivity(CountriesActivity instance) {
    CountriesActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    // Each injection builds a new presenter that holds a new empty User, as shown in
    // getCountriesPresenter().
    CountriesActivity_MembersInjector.injectPresenter(instance, getCountriesPresenter());
    CountriesActivity_MembersInjector.injectFireBaseTopicsManager(instance, Preconditions.checkNotNull(appComponent.provideFirebaseTopicsManager(), "Cannot return null from a non-@Nullable component method"));
    CountriesActivity_MembersInjector.injectSalesforceManager(instance, Preconditions.checkNotNull(appComponent.provideSalesForceManager(), "Cannot return null from a non-@Nullable component method"));
    CountriesActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Same six base members as the combo screen, using the DetailCouponView-scoped parent presenter.
   * It then sets a new DetailCouponPresenter and the image loader.
   */
  private DetailCouponActivity injectDetailCouponActivity(DetailCouponActivity instance) {
    MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, this.provideMyCouponMenuDetailCouponViewPresenterProvider.get());
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    // Built by getDetailCouponPresenter(), which creates five new collaborators per call.
    DetailCouponActivity_MembersInjector.injectPresenter(instance, getDetailCouponPresenter());
    DetailCouponActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes the base members with the DetailGeneratedCouponView-scoped parent presenter, then the
   * middle layer through the DetailMainGeneratedCouponActivity injector, then its own analytics
   * field last.
   */
  private DetailCouponSelfieIdActivity injectDetailCouponSelfieIdActivity(
      DetailCouponSelfieIdActivity instance) {
    // The same scoped provider as DetailGeneratedCouponActivity, so both receive one shared
    // presenter.
    MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, this.provideMyCouponMenuDetailGeneratedCouponViewPresenterProvider.get());
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    // A new DetailGeneratedCouponPresenter with eleven constructor arguments, built on every call.
    DetailMainGeneratedCouponActivity_MembersInjector.injectCouponPresenter(instance, getDetailGeneratedCouponPresenter());
    DetailMainGeneratedCouponActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    DetailMainGeneratedCouponActivity_MembersInjector.injectAnalyticsEventsWrapper(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"));
    // Set through this class's own injector, whereas injectDetailGeneratedCouponActivity sets its
    // analytics manager through the DetailMainGeneratedCouponActivity injector.
    DetailCouponSelfieIdActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors injectDetailCouponSelfieIdActivity except for the analytics setter. All four of its
   * DetailMainGeneratedCouponActivity members come from that one injector.
   */
  private DetailGeneratedCouponActivity injectDetailGeneratedCouponActivity(
      DetailGeneratedCouponActivity instance) {
    MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, this.provideMyCouponMenuDetailGeneratedCouponViewPresenterProvider.get());
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    DetailMainGeneratedCouponActivity_MembersInjector.injectCouponPresenter(instance, getDetailGeneratedCouponPresenter());
    DetailMainGeneratedCouponActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    DetailMainGeneratedCouponActivity_MembersInjector.injectAnalyticsEventsWrapper(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"));
    // Analytics manager set through the shared middle-layer injector.
    DetailMainGeneratedCouponActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Not wired as a MyCouponMenuActivity: only its own injector is used. Its presenter is
   * constructed here with no arguments instead of through a get... method.
   */
  private GeneratedCouponActivity injectGeneratedCouponActivity(GeneratedCouponActivity instance) {
    GeneratedCouponActivity_MembersInjector.injectPresenter(instance, new GeneratedCouponPresenter());
    GeneratedCouponActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    GeneratedCouponActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GeneratedCouponActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    // A new TokenHelper, as in the other screens that take one.
    GeneratedCouponActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    return instance;
  }

  /**
   * Sets a new IntroPresenter holding the analytics manager, plus preferences and the topics
   * manager.
   */
  private IntroActivity injectIntroActivity(IntroActivity instance) {
    IntroActivity_MembersInjector.injectPresenter(instance, getIntroPresenter());
    IntroActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    IntroActivity_MembersInjector.injectFireBaseTopicsManager(instance, Preconditions.checkNotNull(appComponent.provideFirebaseTopicsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a new LoginPresenter and several app-wide managers. It also gets a new
   * FacebookLoginCallbackHandler, so each LoginActivity injection has its own handler.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The presenter graph includes new validators, a new mapper and several new use cases; see
    // getLoginPresenter().
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    LoginActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectFireBaseTopicsManager(instance, Preconditions.checkNotNull(appComponent.provideFirebaseTopicsManager(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectAnalyticsEventsWrapper(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectSalesforceManager(instance, Preconditions.checkNotNull(appComponent.provideSalesForceManager(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    LoginActivity_MembersInjector.injectFacebookLoginCallbackHandler(instance, new FacebookLoginCallbackHandler());
    return instance;
  }

  /**
   * Combines a new MainPresenter with the component's shared objects. The dynamic-links manager,
   * dispatcher and executor are the scoped instances that WebviewAreaFragment and
   * HomeSectionPresenter also see within this component.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    MainActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    // The scoped manager; the first call here also triggers creation of the dispatcher and
    // executor it depends on.
    MainActivity_MembersInjector.injectDynamicLinksManager(instance, provideDynamicLinksManagerProvider.get());
    MainActivity_MembersInjector.injectFireBaseTopicsManager(instance, Preconditions.checkNotNull(appComponent.provideFirebaseTopicsManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectAnalyticsEventsWrapper(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectSalesforceManager(instance, Preconditions.checkNotNull(appComponent.provideSalesForceManager(), "Cannot return null from a non-@Nullable component method"));
    // The same dispatcher object handed to WebviewAreaFragment and HomeSectionPresenter.
    MainActivity_MembersInjector.injectActionDispatcher(instance, provideActionManagerProvider.get());
    // The same executor object handed to WebviewAreaFragment and QrSectionPresenter.
    MainActivity_MembersInjector.injectActionExecutor(instance, provideActionExecutorProvider.get());
    MainActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    // A new generator around the cached Activity. It is distinct from the one built inside
    // getMcEntregaHelper() on the line below.
    MainActivity_MembersInjector.injectNavigationMenuItemGenerator(instance, getNavigationMenuItemGenerator());
    MainActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    // This helper is built with its own NavigationMenuItemGenerator and TokenHelper, separate from
    // those injected on the lines around it.
    MainActivity_MembersInjector.injectMcEntregaHelper(instance, getMcEntregaHelper());
    MainActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    MainActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a new MyCouponsPresenter plus the image loader, connection utilities and preferences from
   * AppComponent.
   */
  private MyCouponsActivity injectMyCouponsActivity(MyCouponsActivity instance) {
    // getMyCouponsPresenter() calls getObtainGeneratedCouponsUseCase() directly instead of using
    // the unscoped provider field.
    MyCouponsActivity_MembersInjector.injectPresenter(instance, getMyCouponsPresenter());
    MyCouponsActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    MyCouponsActivity_MembersInjector.injectConnectionUtils(instance, Preconditions.checkNotNull(appComponent.providerConnectionUtils(), "Cannot return null from a non-@Nullable component method"));
    MyCouponsActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only connection utilities, read from AppComponent's providerConnectionUtils().
   */
  private OfflineOfferActivity injectOfflineOfferActivity(OfflineOfferActivity instance) {
    OfflineOfferActivity_MembersInjector.injectConnectionUtils(instance, Preconditions.checkNotNull(appComponent.providerConnectionUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members with the ProductDetailView-scoped parent presenter. It then sets the analytics
   * manager and a new ProductDetailPresenter that wraps a new RetrieveProductListUseCase.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, this.provideMyCouponMenuProductDetailViewPresenterProvider.get());
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    ProductDetailActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailActivity_MembersInjector.injectPresenter(instance, getProductDetailPresenter());
    return instance;
  }

  /**
   * Base members plus the analytics manager only. No screen-specific presenter is set for this
   * activity.
   */
  private ProductNutritionalInfoActivity injectProductNutritionalInfoActivity(
      ProductNutritionalInfoActivity instance) {
    MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, this.provideMyCouponMenuProductNutritionalInfoViewPresenterProvider.get());
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    ProductNutritionalInfoActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a new RegisterPresenter, preferences, the analytics events wrapper and a new
   * DialogManager.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    RegisterActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    RegisterActivity_MembersInjector.injectAnalyticsEventsWrapper(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"));
    RegisterActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Base members with the RestaurantsDetailView-scoped parent presenter, then analytics and the
   * location utilities from AppComponent.
   */
  private RestaurantsDetailActivity injectRestaurantsDetailActivity(
      RestaurantsDetailActivity instance) {
    MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, this.provideMyCouponMenuRestaurantsDetailViewPresenterProvider.get());
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    RestaurantsDetailActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    RestaurantsDetailActivity_MembersInjector.injectLocationUtils(instance, Preconditions.checkNotNull(appComponent.provideLocationUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Not a MyCouponMenuActivity here. It sets a new RestaurantSelectionPresenter, the analytics
   * manager, device location and a new DialogManager.
   */
  private RestaurantSelectionActivity injectRestaurantSelectionActivity(
      RestaurantSelectionActivity instance) {
    RestaurantSelectionActivity_MembersInjector.injectPresenter(instance, getRestaurantSelectionPresenter());
    RestaurantSelectionActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    RestaurantSelectionActivity_MembersInjector.injectDeviceLocation(instance, Preconditions.checkNotNull(appComponent.provideDeviceLocation(), "Cannot return null from a non-@Nullable component method"));
    RestaurantSelectionActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Base members with the RestaurantsSearchView-scoped parent presenter. It then sets analytics, a
   * new RestaurantsSearchPresenter and the location utilities.
   */
  private RestaurantsSearchActivity injectRestaurantsSearchActivity(
      RestaurantsSearchActivity instance) {
    MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, this.provideMyCouponMenuRestaurantsSearchViewPresenterProvider.get());
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    RestaurantsSearchActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    RestaurantsSearchActivity_MembersInjector.injectPresenter(instance, getRestaurantsSearchPresenter());
    RestaurantsSearchActivity_MembersInjector.injectLocationUtils(instance, Preconditions.checkNotNull(appComponent.provideLocationUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a new SplashPresenter, the image loader, the coupons cache and a new DialogManager.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // getSplashPresenter() builds seven collaborators, including a new
    // RetrieveConfigurationUseCase and ClearDatabaseUseCase.
    SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
    SplashActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectCouponsCache(instance, Preconditions.checkNotNull(appComponent.provideCouponsCache(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Sets a new TakePicturePresenter, a new CameraWrapper over the Application, a new
   * NavigationMenuItemGenerator, analytics and a new DialogManager.
   */
  private TakePictureActivity injectTakePictureActivity(TakePictureActivity instance) {
    TakePictureActivity_MembersInjector.injectPresenter(instance, getTakePicturePresenter());
    TakePictureActivity_MembersInjector.injectCamera(instance, getCameraWrapper());
    TakePictureActivity_MembersInjector.injectNavigationMenuItemGenerator(instance, getNavigationMenuItemGenerator());
    TakePictureActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    TakePictureActivity_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * The presenter is constructed here with no arguments; only the analytics manager comes from
   * AppComponent.
   */
  private TutorialSelfieIdActivity injectTutorialSelfieIdActivity(TutorialSelfieIdActivity instance) {
    TutorialSelfieIdActivity_MembersInjector.injectPresenter(instance, new TutorialPresenter());
    TutorialSelfieIdActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the MyCouponMenuFragment base members first, using the CouponsSectionView-scoped
   * presenter, then the fragment's own image loader, a new CouponsSectionPresenter, the events
   * wrapper and a new DialogManager.
   */
  private CouponsSectionFragment injectCouponsSectionFragment(CouponsSectionFragment instance) {
    // The scoped presenter; all CouponsSectionFragment injections through this component share it.
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuPresenter(instance, this.provideMyCouponMenuCouponsSectionViewPresenterProvider.get());
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuFragment_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    CouponsSectionFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    // A new presenter whose ObtainAllCouponsUseCase uses the AppComponent's distance utility.
    CouponsSectionFragment_MembersInjector.injectPresenter(instance, getCouponsSectionPresenter());
    CouponsSectionFragment_MembersInjector.injectAnalyticsEventsWrapper(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"));
    CouponsSectionFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Base fragment members with the HomeSectionView-scoped presenter, then eight fragment-specific
   * members. DeviceInfo is the scoped one, while SectionHomeListGenerator and DialogManager are
   * new per injection.
   */
  private HomeSectionFragment injectHomeSectionFragment(HomeSectionFragment instance) {
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuPresenter(instance, this.provideMyCouponMenuHomeSectionViewPresenterProvider.get());
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuFragment_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    HomeSectionFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    // Scoped DeviceInfo, the same object the web view fragment receives.
    HomeSectionFragment_MembersInjector.injectDeviceInfo(instance, provideDeviceInfoProvider.get());
    // getHomeSectionPresenter() takes thirteen arguments, one of which is the shared dispatcher.
    HomeSectionFragment_MembersInjector.injectPresenter(instance, getHomeSectionPresenter());
    HomeSectionFragment_MembersInjector.injectAnalyticsEventsWrapper(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"));
    // Constructed directly with no arguments on each injection.
    HomeSectionFragment_MembersInjector.injectSectionHomeListGenerator(instance, new SectionHomeListGenerator());
    HomeSectionFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
    HomeSectionFragment_MembersInjector.injectGeocoder(instance, Preconditions.checkNotNull(appComponent.provideGeocoder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only preferences and a new DialogManager are set for this fragment.
   */
  private SelfieIdSectionFragment injectSelfieIdSectionFragment(SelfieIdSectionFragment instance) {
    SelfieIdSectionFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    SelfieIdSectionFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Sets preferences, a new TokenHelper and the scoped DeviceInfo shared with HomeSectionFragment.
   */
  private McWebViewFragment injectMcWebViewFragment(McWebViewFragment instance) {
    McWebViewFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    McWebViewFragment_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    McWebViewFragment_MembersInjector.injectDeviceInfo(instance, provideDeviceInfoProvider.get());
    return instance;
  }

  /**
   * Sets a new ConfigurationPresenter, several AppComponent values including the coupons cache and
   * the sales manager, and a new DialogManager.
   */
  private ConfigurationSectionFragment injectConfigurationSectionFragment(
      ConfigurationSectionFragment instance) {
    ConfigurationSectionFragment_MembersInjector.injectPresenter(instance, getConfigurationPresenter());
    ConfigurationSectionFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    ConfigurationSectionFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    ConfigurationSectionFragment_MembersInjector.injectFireBaseTopicsManager(instance, Preconditions.checkNotNull(appComponent.provideFirebaseTopicsManager(), "Cannot return null from a non-@Nullable component method"));
    ConfigurationSectionFragment_MembersInjector.injectCouponsCache(instance, Preconditions.checkNotNull(appComponent.provideCouponsCache(), "Cannot return null from a non-@Nullable component method"));
    ConfigurationSectionFragment_MembersInjector.injectSalesforceManager(instance, Preconditions.checkNotNull(appComponent.provideSalesForceManager(), "Cannot return null from a non-@Nullable component method"));
    ConfigurationSectionFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Sets a new ProcessPhotoPresenter and the scoped VisionRequestManager. It also sets analytics,
   * connection utilities, a new DialogManager, a new ImageUtils over the cached Activity, and the
   * image loader.
   */
  private ProcessPhotoFragment injectProcessPhotoFragment(ProcessPhotoFragment instance) {
    ProcessPhotoFragment_MembersInjector.injectPresenter(instance, getProcessPhotoPresenter());
    // The first ProcessPhotoFragment injection creates the vision manager; later ones reuse it.
    ProcessPhotoFragment_MembersInjector.injectVisionRequestManager(instance, provideVisionRequestManagerProvider.get());
    ProcessPhotoFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    ProcessPhotoFragment_MembersInjector.injectConnectionUtils(instance, Preconditions.checkNotNull(appComponent.providerConnectionUtils(), "Cannot return null from a non-@Nullable component method"));
    ProcessPhotoFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
    ProcessPhotoFragment_MembersInjector.injectImageUtils(instance, getImageUtils());
    ProcessPhotoFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.provideImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fragment members with the ProductCategoryListView-scoped presenter, then analytics and a
   * new ProductCategoryListPresenter.
   */
  private ProductCategoryListFragment injectProductCategoryListFragment(
      ProductCategoryListFragment instance) {
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuPresenter(instance, this.provideMyCouponMenuProductCategoryListViewPresenterProvider.get());
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuFragment_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    ProductCategoryListFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    ProductCategoryListFragment_MembersInjector.injectPresenter(instance, getProductCategoryListPresenter());
    return instance;
  }

  /**
   * Not a MyCouponMenuFragment here. It sets a new ProfileSectionPresenter, preferences, a new
   * DialogManager and a new TokenHelper.
   */
  private ProfileSectionFragment injectProfileSectionFragment(ProfileSectionFragment instance) {
    ProfileSectionFragment_MembersInjector.injectPresenter(instance, getProfileSectionPresenter());
    ProfileSectionFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    ProfileSectionFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
    ProfileSectionFragment_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    return instance;
  }

  /**
   * Base fragment members with the QrSectionView-scoped presenter, then a new QrSectionPresenter
   * that holds the shared executor.
   */
  private QrSectionFragment injectQrSectionFragment(QrSectionFragment instance) {
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuPresenter(instance, this.provideMyCouponMenuQrSectionViewPresenterProvider.get());
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuFragment_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    QrSectionFragment_MembersInjector.injectPresenter(instance, getQrSectionPresenter());
    return instance;
  }

  /**
   * Base fragment members with the RestaurantsHomeView-scoped presenter, then a new
   * RestaurantsHomePresenter, analytics, and a new GoogleMapsUtils over the location utilities.
   */
  private RestaurantsHomeFragment injectRestaurantsHomeFragment(RestaurantsHomeFragment instance) {
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuPresenter(instance, this.provideMyCouponMenuRestaurantsHomeViewPresenterProvider.get());
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, Preconditions.checkNotNull(appComponent.provideActionShowAlertAnonymousUser(), "Cannot return null from a non-@Nullable component method"));
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, MyCouponMenuFunctionality_Factory.newInstance());
    MyCouponMenuFragment_MembersInjector.injectTokenHelper(instance, getTokenHelper());
    RestaurantsHomeFragment_MembersInjector.injectPresenter(instance, getRestaurantsHomePresenter());
    RestaurantsHomeFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    RestaurantsHomeFragment_MembersInjector.injectGoogleMapUtils(instance, getGoogleMapsUtils());
    return instance;
  }

  /**
   * Sets a new WebviewAreaPresenter plus the shared executor and dispatcher, so actions here and
   * in MainActivity go through the same objects.
   */
  private WebviewAreaFragment injectWebviewAreaFragment(WebviewAreaFragment instance) {
    WebviewAreaFragment_MembersInjector.injectPresenter(instance, getWebviewAreaPresenter());
    WebviewAreaFragment_MembersInjector.injectActionExecutor(instance, provideActionExecutorProvider.get());
    WebviewAreaFragment_MembersInjector.injectActionDispatcher(instance, provideActionManagerProvider.get());
    WebviewAreaFragment_MembersInjector.injectAnalyticsEventsWrapper(instance, Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each call builds a new generator around the cached Activity. MainActivity, TakePictureActivity
   * and the helper from getMcEntregaHelper() each get their own generator.
   */
  private NavigationMenuItemGenerator getNavigationMenuItemGenerator() {
    return NavigationMenuItemGenerator_Factory.newInstance(provideActivityProvider.get());
  }

  /**
   * From here on, each get... method creates new objects on every call, nothing in them is cached,
   * and AppComponent repositories are requested again each time. This one wraps the coupon
   * repository.
   */
  private DeleteCouponUseCase getDeleteCouponUseCase() {
    return new DeleteCouponUseCase(Preconditions.checkNotNull(appComponent.provideCouponRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by both MyCouponsPresenter and RestaurantSelectionPresenter, each of which receives its
   * own instance.
   */
  private RetrieveRestaurantsByKeysUseCase getRetrieveRestaurantsByKeysUseCase() {
    return new RetrieveRestaurantsByKeysUseCase(Preconditions.checkNotNull(appComponent.provideRestaurantRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built over the config repository. Several presenters call this, and each gets a separate use
   * case.
   */
  private SavePrivilegeTokenUseCase getSavePrivilegeTokenUseCase() {
    return new SavePrivilegeTokenUseCase(Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also built over the config repository; it is passed alongside the privilege-token use case to
   * the same presenters.
   */
  private SaveCustomerAccessTokenMcDonaldsUseCase getSaveCustomerAccessTokenMcDonaldsUseCase() {
    return new SaveCustomerAccessTokenMcDonaldsUseCase(Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Config-repository use case shared in type, not in instance, by DetailCouponPresenter,
   * HomeSectionPresenter and WebviewAreaPresenter.
   */
  private RetrieveTokensUseCase getRetrieveTokensUseCase() {
    return new RetrieveTokensUseCase(Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nine constructor arguments are built in one expression, left to right. Any null from
   * AppComponent stops construction with the NullPointerException from checkNotNull, before the
   * presenter exists.
   */
  private MyCouponsPresenter getMyCouponsPresenter() {
    return new MyCouponsPresenter(getObtainGeneratedCouponsUseCase(), getDeleteCouponUseCase(), getRetrieveRestaurantsByKeysUseCase(), Preconditions.checkNotNull(appComponent.provideDeviceLocation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), getSavePrivilegeTokenUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideUtils(), "Cannot return null from a non-@Nullable component method"), getSaveCustomerAccessTokenMcDonaldsUseCase());
  }

  /**
   * Wraps the product repository. It is used only by getComboDetailPresenter().
   */
  private RetrieveComboListUseCase getRetrieveComboListUseCase() {
    return new RetrieveComboListUseCase(Preconditions.checkNotNull(appComponent.provideProductRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A single-dependency presenter; a new one is made per ComboDetailActivity injection.
   */
  private ComboDetailPresenter getComboDetailPresenter() {
    return new ComboDetailPresenter(getRetrieveComboListUseCase());
  }

  /**
   * Needs the config repository, preferences and the current app version value. It is a dependency
   * of many presenters, each receiving its own instance.
   */
  private RetrieveConfigurationUseCase getRetrieveConfigurationUseCase() {
    return new RetrieveConfigurationUseCase(Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideCurrentVersionApp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the user repository, the config repository and preferences, in that order.
   */
  private SaveUserUseCase getSaveUserUseCase() {
    return new SaveUserUseCase(Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the config repository. It is used by CountriesPresenter and SplashPresenter.
   */
  private ClearDatabaseUseCase getClearDatabaseUseCase() {
    return new ClearDatabaseUseCase(Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The User argument is a new object created here, so each CountriesPresenter starts from its own
   * instance rather than one fetched from a repository.
   */
  private CountriesPresenter getCountriesPresenter() {
    return new CountriesPresenter(getSaveUserUseCase(), getRetrieveConfigurationUseCase(), new User(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), getClearDatabaseUseCase());
  }

  /**
   * Combines the coupon and config repositories. It is used by the detail coupon and detail
   * generated coupon presenters.
   */
  private GetCampaignByIdUseCase getGetCampaignByIdUseCase() {
    return new GetCampaignByIdUseCase(Preconditions.checkNotNull(appComponent.provideCouponRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Five arguments, including both token-saving use cases and the token retrieval use case.
   */
  private DetailCouponPresenter getDetailCouponPresenter() {
    return new DetailCouponPresenter(getGetCampaignByIdUseCase(), getSavePrivilegeTokenUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), getRetrieveTokensUseCase(), getSaveCustomerAccessTokenMcDonaldsUseCase());
  }

  /**
   * Wraps the user repository. It is the most widely reused use-case type in this component.
   */
  private RetrieveUserUseCase getRetrieveUserUseCase() {
    return new RetrieveUserUseCase(Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs the same type as ObtainGeneratedCouponsUseCase_Factory, from the same two
   * AppComponent repositories, but directly. Callers of this method get new instances independent
   * of the scoped presenters.
   */
  private ObtainGeneratedCouponsUseCase getObtainGeneratedCouponsUseCase() {
    return new ObtainGeneratedCouponsUseCase(Preconditions.checkNotNull(appComponent.provideCouponRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the coupon repository, the user repository and preferences.
   */
  private ObtainDetailCouponUseCase getObtainDetailCouponUseCase() {
    return new ObtainDetailCouponUseCase(Preconditions.checkNotNull(appComponent.provideCouponRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the coupon and config repositories, like the generated-coupons use case.
   */
  private ObtainCouponSavedUseCase getObtainCouponSavedUseCase() {
    return new ObtainCouponSavedUseCase(Preconditions.checkNotNull(appComponent.provideCouponRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Eleven arguments, each a new use case or an AppComponent value. Building one presenter
   * therefore creates roughly nine use cases.
   */
  private DetailGeneratedCouponPresenter getDetailGeneratedCouponPresenter() {
    return new DetailGeneratedCouponPresenter(getRetrieveUserUseCase(), getSaveUserUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), getObtainGeneratedCouponsUseCase(), getObtainDetailCouponUseCase(), getGetCampaignByIdUseCase(), getObtainCouponSavedUseCase(), getRetrieveConfigurationUseCase(), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), getSavePrivilegeTokenUseCase(), getSaveCustomerAccessTokenMcDonaldsUseCase());
  }

  /**
   * Holds only the analytics manager.
   */
  private IntroPresenter getIntroPresenter() {
    return new IntroPresenter(Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the login repository, the config repository and preferences.
   */
  private LoginUseCase getLoginUseCase() {
    return new LoginUseCase(Preconditions.checkNotNull(appComponent.provideLoginRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the recovery password repository and the config repository.
   */
  private RecoveryPasswordUseCase getRecoveryPasswordUseCase() {
    return new RecoveryPasswordUseCase(Preconditions.checkNotNull(appComponent.provideRecoveryPasswordRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the client authentication repository, the same source as
   * getClientAuthenticationUseCase().
   */
  private RequestActivationEmailUseCase getRequestActivationEmailUseCase() {
    return new RequestActivationEmailUseCase(Preconditions.checkNotNull(appComponent.provideClientAuthenticationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes only preferences; it is used by the login and home section presenters.
   */
  private ResetRateDialogUseCase getResetRateDialogUseCase() {
    return new ResetRateDialogUseCase(Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The validators and the mapper are constructed directly with no arguments, alongside five use
   * cases and two AppComponent values.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(new LoginValidator(), new RecoveryPasswordValidator(), getRetrieveUserUseCase(), getLoginUseCase(), getRecoveryPasswordUseCase(), new PresentationLoginIMMapper(), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), getRequestActivationEmailUseCase(), getResetRateDialogUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the Gson instance from AppComponent in addition to the user and config repositories.
   */
  private CheckTermsAcceptedUseCase getCheckTermsAcceptedUseCase() {
    return new CheckTermsAcceptedUseCase(Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideGson(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the user and config repositories; it is paired with the terms check in MainPresenter.
   */
  private UpdateTermsAcceptedUseCase getUpdateTermsAcceptedUseCase() {
    return new UpdateTermsAcceptedUseCase(Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nine arguments, including the utilities and connection utilities from AppComponent and both
   * terms use cases.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(getRetrieveConfigurationUseCase(), getRetrieveUserUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), getSaveUserUseCase(), Preconditions.checkNotNull(appComponent.provideUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.providerConnectionUtils(), "Cannot return null from a non-@Nullable component method"), getSavePrivilegeTokenUseCase(), getCheckTermsAcceptedUseCase(), getUpdateTermsAcceptedUseCase());
  }

  /**
   * Calls getNavigationMenuItemGenerator() and getTokenHelper() itself, so the helper holds
   * objects separate from those MainActivity receives directly. The Activity is the shared cached
   * one, and CrashlyticsLogger is created new here.
   */
  private McEntregaHelper getMcEntregaHelper() {
    return new McEntregaHelper(Preconditions.checkNotNull(appComponent.provideAnalyticsEventsWrapper(), "Cannot return null from a non-@Nullable component method"), getNavigationMenuItemGenerator(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), new CrashlyticsLogger(), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), provideActivityProvider.get(), getTokenHelper());
  }

  /**
   * Wraps the restaurant repository for the restaurants home presenter.
   */
  private RetrieveRestaurantsUseCase getRetrieveRestaurantsUseCase() {
    return new RetrieveRestaurantsUseCase(Preconditions.checkNotNull(appComponent.provideRestaurantRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per RestaurantsHomeFragment injection.
   */
  private RestaurantsHomePresenter getRestaurantsHomePresenter() {
    return new RestaurantsHomePresenter(getRetrieveRestaurantsUseCase());
  }

  /**
   * Wraps the product repository for the product detail presenter.
   */
  private RetrieveProductListUseCase getRetrieveProductListUseCase() {
    return new RetrieveProductListUseCase(Preconditions.checkNotNull(appComponent.provideProductRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per ProductDetailActivity injection.
   */
  private ProductDetailPresenter getProductDetailPresenter() {
    return new ProductDetailPresenter(getRetrieveProductListUseCase());
  }

  /**
   * Takes the user and config repositories.
   */
  private RegisterUseCase getRegisterUseCase() {
    return new RegisterUseCase(Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four arguments: the configuration, user retrieval and register use cases, and analytics.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(getRetrieveConfigurationUseCase(), getRetrieveUserUseCase(), getRegisterUseCase(), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the device location and the distance utility from AppComponent, besides a new restaurant
   * lookup use case.
   */
  private RestaurantSelectionPresenter getRestaurantSelectionPresenter() {
    return new RestaurantSelectionPresenter(getRetrieveRestaurantsByKeysUseCase(), Preconditions.checkNotNull(appComponent.provideDeviceLocation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.distanceUtil(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the restaurant repository for search.
   */
  private SearchRestaurantsUseCase getSearchRestaurantsUseCase() {
    return new SearchRestaurantsUseCase(Preconditions.checkNotNull(appComponent.provideRestaurantRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per RestaurantsSearchActivity injection.
   */
  private RestaurantsSearchPresenter getRestaurantsSearchPresenter() {
    return new RestaurantsSearchPresenter(getSearchRestaurantsUseCase());
  }

  /**
   * Takes the client authentication and config repositories; it is used only by the splash
   * presenter.
   */
  private ClientAuthenticationUseCase getClientAuthenticationUseCase() {
    return new ClientAuthenticationUseCase(Preconditions.checkNotNull(appComponent.provideClientAuthenticationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Seven arguments: four new use cases and three AppComponent values.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(getRetrieveConfigurationUseCase(), getClientAuthenticationUseCase(), getSaveCustomerAccessTokenMcDonaldsUseCase(), getClearDatabaseUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideFirebaseTopicsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Holds only a new RetrieveConfigurationUseCase.
   */
  private TakePicturePresenter getTakePicturePresenter() {
    return new TakePicturePresenter(getRetrieveConfigurationUseCase());
  }

  /**
   * Reads the Application straight from AppComponent rather than through
   * provideApplicationProvider; both paths call the same method, and the wrapper is new each time.
   */
  private CameraWrapper getCameraWrapper() {
    return new CameraWrapper(Preconditions.checkNotNull(appComponent.provideApplication(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Five arguments, with the image recognition use case first.
   */
  private ProcessPhotoPresenter getProcessPhotoPresenter() {
    return new ProcessPhotoPresenter(getCouponImageRecognitionUseCase(), getRetrieveConfigurationUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), getSavePrivilegeTokenUseCase(), getSaveCustomerAccessTokenMcDonaldsUseCase());
  }

  /**
   * Combines the cloud, coupon and user repositories, in that order.
   */
  private CouponImageRecognitionUseCase getCouponImageRecognitionUseCase() {
    return new CouponImageRecognitionUseCase(Preconditions.checkNotNull(appComponent.provideCloudRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideCouponRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the product repository for category listing.
   */
  private RetrieveCategoriesUseCase getRetrieveCategoriesUseCase() {
    return new RetrieveCategoriesUseCase(Preconditions.checkNotNull(appComponent.provideProductRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per ProductCategoryListFragment injection.
   */
  private ProductCategoryListPresenter getProductCategoryListPresenter() {
    return new ProductCategoryListPresenter(getRetrieveCategoriesUseCase());
  }

  /**
   * Uses the coupon repository and the distance utility.
   */
  private ObtainAllCouponsUseCase getObtainAllCouponsUseCase() {
    return new ObtainAllCouponsUseCase(Preconditions.checkNotNull(appComponent.provideCouponRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.distanceUtil(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Seven arguments, including device location, preferences and analytics from AppComponent.
   */
  private CouponsSectionPresenter getCouponsSectionPresenter() {
    return new CouponsSectionPresenter(getObtainAllCouponsUseCase(), getRetrieveUserUseCase(), getSavePrivilegeTokenUseCase(), getSaveCustomerAccessTokenMcDonaldsUseCase(), Preconditions.checkNotNull(appComponent.provideDeviceLocation(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the home repository and the distance utility.
   */
  private GetHomeDataUseCase getGetHomeDataUseCase() {
    return new GetHomeDataUseCase(Preconditions.checkNotNull(appComponent.provideHomeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.distanceUtil(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four inputs: config repository, preferences, user repository and the current app version.
   */
  private ShowRateDialogUseCase getShowRateDialogUseCase() {
    return new ShowRateDialogUseCase(Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideCurrentVersionApp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the user repository, the rate-app repository and the current app version.
   */
  private SendRateDialogFeedbackUseCase getSendRateDialogFeedbackUseCase() {
    return new SendRateDialogFeedbackUseCase(Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideRateAppRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideCurrentVersionApp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Thirteen arguments. The dispatcher is the scoped one shared with MainActivity and
   * WebviewAreaFragment, while the eight use cases are all new.
   */
  private HomeSectionPresenter getHomeSectionPresenter() {
    return new HomeSectionPresenter(provideActionManagerProvider.get(), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideDeviceLocation(), "Cannot return null from a non-@Nullable component method"), getGetHomeDataUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), getResetRateDialogUseCase(), getRetrieveConfigurationUseCase(), getRetrieveUserUseCase(), getSaveUserUseCase(), getShowRateDialogUseCase(), getSendRateDialogFeedbackUseCase(), getRetrieveTokensUseCase(), Preconditions.checkNotNull(appComponent.provideCurrentVersionApp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the logout and config repositories. It is used by both the configuration and profile
   * presenters.
   */
  private LogoutUseCase getLogoutUseCase() {
    return new LogoutUseCase(Preconditions.checkNotNull(appComponent.provideLogoutRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Six arguments, with two of them coming straight from AppComponent.
   */
  private ConfigurationPresenter getConfigurationPresenter() {
    return new ConfigurationPresenter(getRetrieveUserUseCase(), getSaveUserUseCase(), getRetrieveConfigurationUseCase(), getLogoutUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new ImageUtils around the cached Activity; only ProcessPhotoFragment receives it.
   */
  private ImageUtils getImageUtils() {
    return new ImageUtils(provideActivityProvider.get());
  }

  /**
   * Takes three repositories: delete-user, config and logout.
   */
  private DeleteUserUseCase getDeleteUserUseCase() {
    return new DeleteUserUseCase(Preconditions.checkNotNull(appComponent.provideDeleteUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideLogoutRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new DialogManager on each call, always around the component's cached Activity. Fragments
   * injected here therefore get a manager bound to that Activity too.
   */
  private DialogManager getDialogManager() {
    return new DialogManager(provideActivityProvider.get());
  }

  /**
   * Ten arguments, including a new ProfileValidation and both token-saving use cases.
   */
  private ProfileSectionPresenter getProfileSectionPresenter() {
    return new ProfileSectionPresenter(getRetrieveUserUseCase(), getSaveUserUseCase(), getDeleteUserUseCase(), Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method"), getRetrieveConfigurationUseCase(), getLogoutUseCase(), new ProfileValidation(), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"), getSavePrivilegeTokenUseCase(), getSaveCustomerAccessTokenMcDonaldsUseCase());
  }

  /**
   * Holds the shared executor, the same one MainActivity and WebviewAreaFragment receive.
   */
  private QrSectionPresenter getQrSectionPresenter() {
    return new QrSectionPresenter(provideActionExecutorProvider.get(), Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new TokenHelper over the config database data source from AppComponent; each screen that
   * takes one gets its own.
   */
  private TokenHelper getTokenHelper() {
    return new TokenHelper(Preconditions.checkNotNull(appComponent.provideConfigDataBaseDatasource(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new wrapper around the AppComponent's location utilities.
   */
  private GoogleMapsUtils getGoogleMapsUtils() {
    return new GoogleMapsUtils(Preconditions.checkNotNull(appComponent.provideLocationUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Holds only a new RetrieveTokensUseCase.
   */
  private WebviewAreaPresenter getWebviewAreaPresenter() {
    return new WebviewAreaPresenter(getRetrieveTokensUseCase());
  }

  /**
   * Adapts one AppComponent method to javax.inject.Provider so it can be passed to factories. It
   * holds no cache, so every get() calls the AppComponent method again. The four classes after it
   * follow the same pattern.
   */
  private static class CouponRepositoryProvider implements Provider<CouponRepository> {
    private final AppComponent appComponent;

    CouponRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CouponRepository get() {
      // A null from AppComponent becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.provideCouponRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape as the coupon one, over provideConfigRepository().
   */
  private static class ConfigRepositoryProvider implements Provider<ConfigRepository> {
    private final AppComponent appComponent;

    ConfigRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigRepository get() {
      return Preconditions.checkNotNull(appComponent.provideConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over providePreferences(); it is consumed by the presenter and executor factories.
   */
  private static class PreferencesProvider implements Provider<Preferences> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preferences get() {
      return Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over provideAnalyticsManager(); it is consumed only by the executor factory.
   */
  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over provideApplication(); it is consumed only by the vision manager factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.provideApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately, so a null argument fails here with a NullPointerException rather
      // than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection as activityModule(...).
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The ActivityModule check runs first. For example, builder().appComponent(c).build() throws
     * IllegalStateException naming ActivityModule, and only once a module is set does a missing
     * AppComponent produce its own message.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call creates a new component with its own DoubleCheck caches, even when build() is
      // called twice on the same Builder with the same inputs.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
