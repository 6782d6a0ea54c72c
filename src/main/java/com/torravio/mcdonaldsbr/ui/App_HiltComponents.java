/*
 * Declares the application's Hilt component graph as nested Dagger components and subcomponents.
 * Each one is tied to an Android lifetime, lists the modules whose bindings it owns, and lists the
 * injector interfaces whose inject methods Dagger must implement for it. SingletonC is the root
 * and, through the builder modules it installs, parents ActivityRetainedC and ServiceC.
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. At runtime Hilt's component managers walk this chain
 * top-down, reaching each child's builder through entry-point interfaces the parent implements. A
 * binding is visible in the component that installs its module and in every descendant, never in
 * an ancestor or a sibling.
 */
package com.torravio.mcdonaldsbr.ui;

import com.torravio.mcdonaldsbr.compose.commons.HiltPreviewActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.compose.commons.widgets.carousel.viewmodels.BannerVideoViewModel_HiltModules;
import com.torravio.mcdonaldsbr.di.AppModule;
import com.torravio.mcdonaldsbr.di.FeatureFlagsModule;
import com.torravio.mcdonaldsbr.di.activity.DialogModule;
import com.torravio.mcdonaldsbr.di.activity.SystemModule;
import com.torravio.mcdonaldsbr.di.bootstrap.BootstrapModule;
import com.torravio.mcdonaldsbr.di.delivery.CatalogModule;
import com.torravio.mcdonaldsbr.di.delivery.CatalogNetworkModule;
import com.torravio.mcdonaldsbr.di.delivery.LupapNetworkModule;
import com.torravio.mcdonaldsbr.di.firebase.FirebaseModule;
import com.torravio.mcdonaldsbr.di.hardware.HardwareModule;
import com.torravio.mcdonaldsbr.di.middleware.MiddlewareNetworkModule;
import com.torravio.mcdonaldsbr.di.providers.ProvidersModule;
import com.torravio.mcdonaldsbr.di.store.StoreDataModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.ConfigurationUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.CouponsUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.DatabaseAndCacheUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.DeliveryUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.FirebaseUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.GlobalSystemUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.HardwareUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.HomeUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.HubUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.HyperCustomizeUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.OblazoUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.LocationUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.MenuProductsModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.RestaurantUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.StickersModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.StoreUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.SystemUseCasesModule;
import com.torravio.mcdonaldsbr.di.use_cases_modules.UserUseCasesModule;
import com.torravio.mcdonaldsbr.di.validators.ValidatorModule;
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.activities.main.MainViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.activities.mantenance.MaintenanceActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListWithHeaderBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListWithHeaderViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantDetailBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.UserPromotionsViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.UserPromotionsDialog_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.DeliveryAddressFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm.DeliveryAddressConfirmFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm.DeliveryAddressConfirmViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites.FavoriteAddressListFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify.DeliveryAddressFormFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location.RefineLocationFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location.RefineLocationViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.FavouriteOnBoardingDialog_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.FavouriteOnBoardingViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here.HereInRestaurantFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here.HereInRestaurantViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding.OnBoardingPageViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding.OnBoardingPage_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty.OnBoardingLoyaltyPageViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty.OnBoardingLoyaltyPage_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.views.CheckoutFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditPaymentMethodsFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditPaymentMethodsViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview.PaymentWebViewFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview.PaymentWebViewViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto.PickUpMcAutoFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingComposeFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant.PickUpRestaurantFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant.PickUpRestaurantViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.OrderPickingMethodsViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui.OrderPickingMethodsFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui.SaleTypePickingUpAlertDialog_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products.MenuCategoriesProductsUiViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialog_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.BaseProductCustomizeFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.BaseProductCustomizeViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollMainFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignsFilterDialogFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.compose.ProductPriceVisibilityViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.di.HomeDataModule;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.di.HomeModule;
import com.torravio.mcdonaldsbr.ui.fragments.home.home.modal.RestaurantSelectionDialog_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.LoginRegisterFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.LoginRegisterViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.ConfirmationEmailAndOptinsFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterFormFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductMenuDetailFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductMenuDetailViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.dialog.DialogProductMenuSelectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.MyPaymentMethodsFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.PaymentMethodsViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.profile.NewProfileFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.profile.ProfileFormsFragmentNew_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantHomeViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantsHomeFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.stickers.StickersFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.stickers.StickersViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.fragments.webview.WebViewFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.fragments.webview.WebViewViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpDialog_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewModel_HiltModules;
import com.torravio.mcdonaldsbr.ui.notifications.FcmListenerService_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsModule;
import com.norvevex.mcdonalds.analytics_ui.di.crashlytics.CrashlyticsDataModule;
import com.norvevex.mcdonalds.analytics_ui.di.crashlytics.CrashlyticsModule;
import com.norvevex.mcdonalds.analytics_ui.di.crashlytics.CrashlyticsUseCaseModule;
import com.norvevex.mcdonalds.analytics_ui.di.data.AnalyticsDataModule;
import com.norvevex.mcdonalds.analytics_ui.di.funnel.FunnelCategoryDataModule;
import com.norvevex.mcdonalds.analytics_ui.di.funnel.FunnelCategoryModule;
import com.norvevex.mcdonalds.analytics_ui.di.usecases.AnalyticsUseCasesModule;
import com.norvevex.mcdonalds.cart_ui.di.CartEcommerceDataModule;
import com.norvevex.mcdonalds.cart_ui.di.CartEcommerceNetworkModule;
import com.norvevex.mcdonalds.catalog_ui.di.CatalogDataModule;
import com.norvevex.mcdonalds.catalog_ui.di.SectionMenuDataModule;
import com.norvevex.mcdonalds.catalog_ui.di.usecases.CacheUseCasesModule;
import com.norvevex.mcdonalds.configuration_ui.di.ConfigEcommerceNetworkModule;
import com.norvevex.mcdonalds.configuration_ui.di.ConfigMiddlewareNetworkModule;
import com.norvevex.mcdonalds.configuration_ui.di.ConfigUsecasesModule;
import com.norvevex.mcdonalds.configuration_ui.di.DeeplinkCacheUseCasesModule;
import com.norvevex.mcdonalds.configuration_ui.di.utilities.DeeplinkCacheModule;
import com.norvevex.mcdonalds.configuration_ui.di.ConfigurationDataModule;
import com.norvevex.mcdonalds.configuration_ui.di.CountriesDataModule;
import com.norvevex.mcdonalds.configuration_ui.di.CountriesUsecasesModule;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseFragment_GeneratedInjector;
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.PaymentLoadingViewModel_HiltModules;
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertViewModel_HiltModules;
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlert_GeneratedInjector;
import com.norvevex.mcdonalds.core_ui.di.app.CoreAppModule;
import com.norvevex.mcdonalds.core_ui.di.app.PreferencesModule;
import com.norvevex.mcdonalds.core_ui.di.dataStore.DataStoreModule;
import com.norvevex.mcdonalds.core_ui.di.deeplink.DeeplinkDataSourceProviderModule;
import com.norvevex.mcdonalds.core_ui.di.deeplink.DeeplinkRepositoryProviderModule;
import com.norvevex.mcdonalds.core_ui.di.dialog.DialogManagerModule;
import com.norvevex.mcdonalds.core_ui.di.dialog.DialogUtilsModule;
import com.norvevex.mcdonalds.core_ui.di.room.RoomDataSourceModule;
import com.norvevex.mcdonalds.core_ui.di.room.RoomModule;
import com.norvevex.mcdonalds.core_ui.di.room.RoomRepositoryModule;
import com.norvevex.mcdonalds.core_ui.di.system.NetworkModule;
import com.norvevex.mcdonalds.core_ui.di.usecases.DeeplinkProviderModuleUseCase;
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragmentWithHilt_GeneratedInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogViewModel_HiltModules;
import com.norvevex.mcdonalds.core_ui.ui.synthetic.views.ZeusWebView_GeneratedInjector;
import com.norvevex.mcdonalds.di.EcommerceClientsModule;
import com.norvevex.mcdonalds.di.EcommerceEndPointsModule;
import com.norvevex.mcdonalds.di.EcommerceResponseHeaderModule;
import com.norvevex.mcdonalds.home_ui.di.header.CoreCacheModule;
import com.norvevex.mcdonalds.home_ui.di.header.CoreUseCasesModule;
import com.norvevex.mcdonalds.home_ui.di.middleware.HomeMdwRemoteModule;
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressFragment_GeneratedInjector;
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressViewModel_HiltModules;
import com.norvevex.mcdonalds.home_ui.ui.fragment.EntryAppFragment_GeneratedInjector;
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.EntryAppViewModel_HiltModules;
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchAddressRestaurantViewModel_HiltModules;
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchRestaurantViewModel_HiltModules;
import com.norvevex.mcdonalds.hub_ui.di.HubDataModule;
import com.norvevex.mcdonalds.hub_ui.hub.HubComposeFragment_GeneratedInjector;
import com.norvevex.mcdonalds.hub_ui.hub.HubViewModel_HiltModules;
import com.norvevex.mcdonalds.location_ui.di.geocoder.GeocoderModule;
import com.norvevex.mcdonalds.location_ui.di.location.LocationModule;
import com.norvevex.mcdonalds.location_ui.di.location.PlacesModule;
import com.norvevex.mcdonalds.location_ui.di.usecases.UtilsUseCasesModule;
import com.norvevex.mcdonalds.loyalty_ui.di.LoyaltyDataModule;
import com.norvevex.mcdonalds.loyalty_ui.di.LoyaltyNetworkModule;
import com.norvevex.mcdonalds.loyalty_ui.di.LoyaltySignUpFormModule;
import com.norvevex.mcdonalds.loyalty_ui.di.usecases.LoyaltyConfigurationUseCasesModule;
import com.norvevex.mcdonalds.loyalty_ui.di.usecases.LoyaltyLocationUseCasesModule;
import com.norvevex.mcdonalds.loyalty_ui.di.usecases.LoyaltySignUpFormUseCaseModule;
import com.norvevex.mcdonalds.loyalty_ui.di.usecases.LoyaltySignUpUseCasesModule;
import com.norvevex.mcdonalds.loyalty_ui.di.usecases.LoyaltyUserUseCasesModule;
import com.norvevex.mcdonalds.loyalty_ui.di.utilities.LoyaltyUtilitiesModule;
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQRViewModel_HiltModules;
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQrDialog_GeneratedInjector;
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewModel_HiltModules;
import com.norvevex.mcdonalds.menu_ui.di.MenuDataModule;
import com.norvevex.mcdonalds.menu_ui.di.MenuMdwRemoteModule;
import com.norvevex.mcdonalds.orders_ui.di.OrdersCacheNetworkModule;
import com.norvevex.mcdonalds.orders_ui.di.OrdersDataModule;
import com.norvevex.mcdonalds.orders_ui.di.OrdersNetworkModule;
import com.norvevex.mcdonalds.orders_ui.di.managers.OrderDialogManagerModule;
import com.norvevex.mcdonalds.orders_ui.di.usecases.OrdersUseCasesModule;
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormDialog_GeneratedInjector;
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormViewModel_HiltModules;
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification.PaymentPendingVerificationViewModel_HiltModules;
import com.norvevex.mcdonalds.payments_ui.di.PaymentsDataSourceModule;
import com.norvevex.mcdonalds.payments_ui.di.PaymentsNetworkModule;
import com.norvevex.mcdonalds.payments_ui.di.PaymentsUseCasesModule;
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsActivity_GeneratedInjector;
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsViewModel_HiltModules;
import com.norvevex.mcdonalds.promotions_ui.di.AopModule;
import com.norvevex.mcdonalds.promotions_ui.di.CouponDataModule;
import com.norvevex.mcdonalds.promotions_ui.di.PromotionsDataModule;
import com.norvevex.mcdonalds.promotions_ui.di.TotpModule;
import com.norvevex.mcdonalds.promotions_ui.di.usecases.TotpUseCasesModule;
import com.norvevex.mcdonalds.push_notification_ui.di.DataModule;
import com.norvevex.mcdonalds.push_notification_ui.di.SalesforceUseCasesModule;
import com.norvevex.mcdonalds.response_cart.di.CartEcommerceClientsModule;
import com.norvevex.mcdonalds.response_cart.di.CartResponseModule;
import com.norvevex.mcdonalds.response_mdw.di.ClientsModule;
import com.norvevex.mcdonalds.response_mdw.di.EndpointsModule;
import com.norvevex.mcdonalds.response_mdw.di.HeadersModule;
import com.norvevex.mcdonalds.response_orders.di.OrdersEcommerceClientsModule;
import com.norvevex.mcdonalds.response_orders.di.OrdersResponseModule;
import com.norvevex.mcdonalds.response_orders.di.cache.OrdersCacheClientsModule;
import com.norvevex.mcdonalds.response_orders.di.cache.OrdersCacheControl;
import com.norvevex.mcdonalds.response_orders.di.cache.OrdersCacheModule;
import com.norvevex.mcdonalds.response_payments.di.PaymentsEcommerceClientsModule;
import com.norvevex.mcdonalds.restaurants_ui.api.di.RestaurantDialogDataSourceModule;
import com.norvevex.mcdonalds.restaurants_ui.api.di.RestaurantDialogModuleUseCase;
import com.norvevex.mcdonalds.restaurants_ui.api.di.RestaurantDialogRepositoryModule;
import com.norvevex.mcdonalds.restaurants_ui.api.di.RestaurantsDataModule;
import com.norvevex.mcdonalds.restaurants_ui.api.di.RestaurantsNetworkModule;
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.PickUpMapFragment_GeneratedInjector;
import com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel.MapRestaurantsPickUpViewModel_HiltModules;
import com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel.PickUpMapViewModel_HiltModules;
import com.norvevex.mcdonalds.survey_ui.di.SurveyDataModule;
import com.norvevex.mcdonalds.survey_ui.di.SurveyDialogModule;
import com.norvevex.mcdonalds.survey_ui.di.SurveyNetworkModule;
import com.norvevex.mcdonalds.survey_ui.di.SurveyUseCasesModule;
import com.norvevex.mcdonalds.survey_ui.di.salesforce.SalesforceModule;
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyDialog_GeneratedInjector;
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyViewModel_HiltModules;
import com.norvevex.mcdonalds.survey_ui.ui.cva.ClubVipAutomacViewModel_HiltModules;
import com.norvevex.mcdonalds.survey_ui.ui.nps.NpsSurveyViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailDialog_GeneratedInjector;
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email.ConfirmationEmailFragment_GeneratedInjector;
import com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email.ConfirmationEmailViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsDialog_GeneratedInjector;
import com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule;
import com.norvevex.mcdonalds.user_ui.di.data.cache.CacheModule;
import com.norvevex.mcdonalds.user_ui.di.data.ecommerce.EcommerceDbModule;
import com.norvevex.mcdonalds.user_ui.di.data.ecommerce.EcommerceUserStateModule;
import com.norvevex.mcdonalds.user_ui.di.data.im.ImModule;
import com.norvevex.mcdonalds.user_ui.di.data.im.ImNetworkModule;
import com.norvevex.mcdonalds.user_ui.di.data.middleware.MdwModule;
import com.norvevex.mcdonalds.user_ui.di.data.middleware.MdwNetworkModule;
import com.norvevex.mcdonalds.user_ui.di.usecases.AuthUseCasesModule;
import com.norvevex.mcdonalds.user_ui.di.usecases.EcommerceUsecasesModule;
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationFragment_GeneratedInjector;
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesFragment_GeneratedInjector;
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.countries.SelectCountriesWithGeolocationViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormFragment_GeneratedInjector;
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.login_or_register.LoginOrRegisterViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationDialog_GeneratedInjector;
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment.SignUpFragment_GeneratedInjector;
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel_HiltModules;
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewModel_HiltModules;
import com.ralnotra.com.response_catalog.di.CatalogEcommerceClientsModule;
import com.ralnotra.com.response_catalog.di.CatalogResponseModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The empty private constructor stops code outside this class from creating an instance, since
   * the class exists only to group the nested static types. Dagger never needs an
   * App_HiltComponents object: it works from the nested annotated types. Calling the constructor
   * would achieve nothing, so keeping it private makes misuse a compile error rather than a silent
   * no-op.
   */
  private App_HiltComponents() {
  }

  /**
   * Naming ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module, and here that is FragmentC. Dagger then puts ViewWithFragmentC.Builder into
   * FragmentC's graph. That is how a view created inside a fragment gets a component able to see
   * fragment, activity, retained and singleton bindings. If FragmentC stopped installing this
   * module, the builder entry point FragmentC implements would have no binding, and the graph
   * would fail to build instead of failing at runtime.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Registers FragmentC as a child of the component that installs this module. ActivityC lists it
   * in its modules, so every fragment component is created from an activity component.
   * Fragment-level code can therefore inject activity-scoped and retained bindings, and the same
   * activity's components share those instances. FragmentC's own bindings stay invisible to
   * ActivityC. Removing this module from ActivityC would leave FragmentComponentBuilderEntryPoint
   * unsatisfied, and Hilt fragments would have no component to inject from.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder so that FragmentComponentManager,
     * which only knows Hilt's generic interface, can build this app's fragment component. The flow
     * is: the manager asks the activity's component for the generic builder through the entry
     * point, passes the Fragment, and calls build(). The resulting FragmentC is then cast to the
     * fragment's injector interface and its inject method runs. Without this alias the entry point
     * method would have no binding to return.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, the component that installs this module, and not of
   * FragmentC. A view injected through ViewC can therefore use singleton, retained and activity
   * bindings but never fragment bindings. Those are reachable only through ViewWithFragmentC,
   * whose builder module sits in FragmentC instead. Moving a view's injector between ViewC and
   * ViewWithFragmentC changes which bindings it may request. It also changes which component a
   * view-scoped instance is shared with.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installs ViewModelC as a child of ActivityRetainedC, not ActivityC. View models therefore
   * outlive configuration changes together with the retained component, and they can never inject
   * activity, fragment or view bindings, since those components are siblings or descendants of
   * ActivityC. A view model that asks for an activity-scoped type fails the build here. Any
   * binding a view model needs must come from ViewModelC's own modules, from ActivityRetainedC, or
   * from SingletonC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder. ActivityComponentManager reads the
     * generic builder from the retained component through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint, supplies the Activity, and builds ActivityC. It then
     * casts the result to the activity's injector interface and calls its inject method. This
     * alias is the only connection between that generic lookup and this app's activity component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC. Service-level injection can therefore use singleton
   * bindings, but nothing from the activity, retained, view model or fragment branches. Services
   * run outside any activity, so none of those components exist for them. A service that needs a
   * type currently bound only in ViewModelC or ActivityRetainedC requires a binding installed in
   * SingletonC or in a module on ServiceC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ZeusWebView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder Dagger implements for ViewC. It adds nothing to ViewComponentBuilder, so it takes
     * the View instance and builds; ViewCBuilderModule aliases the generic type to this interface.
     * Extending the Hilt builder rather than redeclaring its methods keeps it compatible with
     * ViewComponentManager, which only calls the generic methods. Adding a required setter here
     * would break that manager, because it would never call it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment. It sits under FragmentC, so its bindings can
   * include fragment-scoped ones as well as activity, retained and singleton ones. It lists no
   * injector interfaces and no modules. A view that needs fragment bindings must have its injector
   * added to this implements clause; listing it in ViewC instead would not give it fragment
   * bindings.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC. It inherits the View setter and build() from
     * ViewWithFragmentComponentBuilder, and ViewWithFragmentCBuilderModule aliases the generic
     * type to this interface. ViewComponentManager reaches it through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint, so the view's host fragment must already have
     * its FragmentC built. That is why fragment-hosted views have to be injected after their
     * fragment is attached.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddressDetailBaseFragment_GeneratedInjector,
      com.torravio.macentrega.plugin.hub.HubFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.CouponsSectionFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.configuration.ConfigurationSectionFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist.ProductCategoryListFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.profile.ProfileSectionFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.qr.QrSectionFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list.RestaurantsHomeFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.stickers.StickersSectionFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.survey.SurveySectionFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.web.McWebViewFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.webviewarea.WebviewAreaFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.register.OptInFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.register.RegisterFragment_GeneratedInjector,
      DeliveryAddressConfirmBaseFragment_GeneratedInjector,
      DeliveryAddressFormBaseFragment_GeneratedInjector,
      DeliveryAddressWithHeaderBaseFragment_GeneratedInjector,
      FavoriteAddressListBaseFragment_GeneratedInjector,
      FavoriteAddressListWithHeaderBaseFragment_GeneratedInjector,
      MainHeaderFragment_GeneratedInjector,
      RestaurantDetailBaseFragment_GeneratedInjector,
      RestaurantSelectionBaseFragment_GeneratedInjector,
      RestaurantSelectionWithHeaderBaseFragment_GeneratedInjector,
      RestaurantAddressSelectionDialog_GeneratedInjector,
      CartFragment_GeneratedInjector,
      UserPromotionsDialog_GeneratedInjector,
      DeliveryAddressFragment_GeneratedInjector,
      com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail.AddressDetailFragment_GeneratedInjector,
      DeliveryAddressConfirmFragment_GeneratedInjector,
      FavoriteAddressListFragment_GeneratedInjector,
      DeliveryAddressFormFragment_GeneratedInjector,
      RefineLocationFragment_GeneratedInjector,
      FavouriteOnBoardingDialog_GeneratedInjector,
      IntroDeliveryFragment_GeneratedInjector,
      HereInRestaurantFragment_GeneratedInjector,
      OnBoardingPage_GeneratedInjector,
      OnBoardingLoyaltyPage_GeneratedInjector,
      EcommerceMainFragment_GeneratedInjector,
      HomeEcommerceFragment_GeneratedInjector,
      OrderDetailFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      EditPaymentMethodsFragment_GeneratedInjector,
      PaymentWebViewFragment_GeneratedInjector,
      PickUpMcAutoFragment_GeneratedInjector,
      PickUpParkingComposeFragment_GeneratedInjector,
      PickUpParkingResultFragment_GeneratedInjector,
      PickUpRestaurantFragment_GeneratedInjector,
      PickUpTableFragment_GeneratedInjector,
      PickUpTableResultFragment_GeneratedInjector,
      RestaurantDetailFragment_GeneratedInjector,
      RestaurantSelectionFragment_GeneratedInjector,
      OrderPickingMethodsFragment_GeneratedInjector,
      SaleTypePickingUpAlertDialog_GeneratedInjector,
      MenuCategoryProductsFragment_GeneratedInjector,
      ProductDetailDialog_GeneratedInjector,
      ProductDetailCustomizationFragment_GeneratedInjector,
      BaseProductCustomizeFragment_GeneratedInjector,
      BaseProductDetailFragment_GeneratedInjector,
      ProductDetailLiteFragment_GeneratedInjector,
      ConfigurationFragment_GeneratedInjector,
      CampaignDetailFragment_GeneratedInjector,
      DataPollMainFragment_GeneratedInjector,
      CampaignListFragment_GeneratedInjector,
      CampaignsFilterDialogFragment_GeneratedInjector,
      MyCouponsFragment_GeneratedInjector,
      CampaignRestaurantSelectionFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      RestaurantSelectionDialog_GeneratedInjector,
      LoginRegisterFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ConfirmationEmailAndOptinsFragment_GeneratedInjector,
      RegisterFormFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      ProductMenuComboFragment_GeneratedInjector,
      ProductMenuDetailFragment_GeneratedInjector,
      ProductCategoryListFragment_GeneratedInjector,
      ProductNutritionalInfoFragment_GeneratedInjector,
      DialogProductMenuSelectionFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      MyPaymentMethodsFragment_GeneratedInjector,
      NewProfileFragment_GeneratedInjector,
      ProfileFormsFragmentNew_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      QrReaderFragment_GeneratedInjector,
      RestaurantHomeDetailFragment_GeneratedInjector,
      RestaurantsHomeFragment_GeneratedInjector,
      StickersFragment_GeneratedInjector,
      SurveyFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      LoyaltyHomeFragment_GeneratedInjector,
      LoyaltySignUpDialog_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      FullScreenAlert_GeneratedInjector,
      BaseDialogBindingFragmentWithHilt_GeneratedInjector,
      com.torravio.mcdonaldsbr.ui.commons.touch_helper.BaseDialogBindingFragmentWithHilt_GeneratedInjector,
      CompleteAddressFragment_GeneratedInjector,
      EntryAppFragment_GeneratedInjector,
      HubComposeFragment_GeneratedInjector,
      LoyaltyQrDialog_GeneratedInjector,
      FiscalFieldsFormDialog_GeneratedInjector,
      PickUpMapFragment_GeneratedInjector,
      CsatSurveyDialog_GeneratedInjector,
      ChangeEmailDialog_GeneratedInjector,
      ConfirmationEmailFragment_GeneratedInjector,
      PaymentMandatoryFieldsDialog_GeneratedInjector,
      AuthenticationFragment_GeneratedInjector,
      CountriesFragment_GeneratedInjector,
      EnrollmentDynamicFormFragment_GeneratedInjector,
      com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment_GeneratedInjector,
      SignUpEmailVerificationDialog_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder Dagger implements for FragmentC, aliased from FragmentComponentBuilder by
    // FragmentCBuilderModule. It inherits the setter that takes the Fragment instance, which makes
    // that fragment injectable inside this component, plus build(). FragmentComponentManager calls
    // these in that order when a Hilt fragment attaches, using the builder read from ActivityC
    // through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Activity component. It installs the builder modules for FragmentC and ViewC, so fragments and
   * activity-attached views are created from it. HiltWrapper_ActivityModule supplies
   * activity-level bindings such as the Activity itself.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule contributes the default view model
   * factory set the activity entry point reads. The implemented injectors cover activities from
   * both package trees, with clashing simple names fully qualified. The entry points let Hilt
   * obtain the view model factory, the ViewModelC builder and key set, and the fragment and view
   * builders. A new activity must have its injector listed here to be injected.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HiltPreviewActivity_GeneratedInjector,
      com.torravio.macentrega.plugin.hub.HubActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MaintenanceActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      YunoPaymentsActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon.DetailCouponActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons.MyCouponsActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.listcountries.CountriesActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.offlinecoupon.OfflineOfferActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail.ComboDetailActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail.ProductDetailActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.ProductNutritionalInfoActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.coupon.RestaurantSelectionActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.RestaurantsDetailActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.searcher.RestaurantsSearchActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.register.RegisterActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.share.ShareActivity_GeneratedInjector,
      com.torravio.mcdonaldsbr.oldApp.modules.splash.SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder Dagger implements for ActivityC, aliased from ActivityComponentBuilder by
    // ActivityCBuilderModule. It inherits the setter for the Activity instance and build() without
    // adding anything. ActivityComponentManager can therefore build the component using only
    // Hilt's generic interface. A new ActivityC comes from the same retained parent each time the
    // activity is recreated, so activity-scoped instances are recreated while retained ones are
    // kept.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View model component. It installs each Hilt view model's BindsModule, which binds that view
   * model's provider into the map HiltViewModelFactory reads, keyed by class. It also installs
   * most use-case modules, so those use cases can be injected only into view models and their
   * dependencies, never into activities, fragments or services. Types whose simple names collide,
   * such as the several CacheUseCasesModule and UserUseCasesModule classes, are written fully
   * qualified. If two modules here bind the same key, the build fails with a duplicate binding. A
   * view model also needs its KeyModule in ActivityRetainedC, or the factory will not treat it as
   * a Hilt view model. The ViewModelFactoriesEntryPoint gives the factory its provider map.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AddressDetailBaseViewModel_HiltModules.BindsModule.class,
          AnalyticsUseCasesModule.class,
          AuthUseCasesModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          BannerVideoViewModel_HiltModules.BindsModule.class,
          BaseProductCustomizeViewModel_HiltModules.BindsModule.class,
          BaseProductDetailViewModel_HiltModules.BindsModule.class,
          CacheUseCasesModule.class,
          com.norvevex.mcdonalds.home_ui.di.home.usecases.CacheUseCasesModule.class,
          com.norvevex.mcdonalds.menu_ui.di.usecases.CacheUseCasesModule.class,
          com.norvevex.mcdonalds.promotions_ui.di.usecases.CacheUseCasesModule.class,
          CampaignDetailViewModel_HiltModules.BindsModule.class,
          CampaignFilterViewModel_HiltModules.BindsModule.class,
          CampaignListViewModel_HiltModules.BindsModule.class,
          CampaignRestaurantSelectionViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          ClubVipAutomacViewModel_HiltModules.BindsModule.class,
          CompleteAddressViewModel_HiltModules.BindsModule.class,
          ConfigUsecasesModule.class,
          ConfigurationUseCasesModule.class,
          ConfigurationViewModel_HiltModules.BindsModule.class,
          ConfirmationEmailViewModel_HiltModules.BindsModule.class,
          CoreUseCasesModule.class,
          CountriesUsecasesModule.class,
          CountriesViewModel_HiltModules.BindsModule.class,
          CouponsUseCasesModule.class,
          CrashlyticsModule.class,
          CrashlyticsUseCaseModule.class,
          CsatSurveyViewModel_HiltModules.BindsModule.class,
          DataPollViewModel_HiltModules.BindsModule.class,
          DatabaseAndCacheUseCasesModule.class,
          DeeplinkProviderModuleUseCase.class,
          DeliveryAddressConfirmBaseViewModel_HiltModules.BindsModule.class,
          DeliveryAddressConfirmViewModel_HiltModules.BindsModule.class,
          DeliveryAddressFormBaseViewModel_HiltModules.BindsModule.class,
          DeliveryAddressWithHeaderViewModel_HiltModules.BindsModule.class,
          DeliveryUseCasesModule.class,
          EcommerceUsecasesModule.class,
          EcommerceUserStateModule.class,
          EditPaymentMethodsViewModel_HiltModules.BindsModule.class,
          EnrollmentDynamicFormViewModel_HiltModules.BindsModule.class,
          EnterPhoneNumberViewModel_HiltModules.BindsModule.class,
          EntryAppViewModel_HiltModules.BindsModule.class,
          FavoriteAddressListWithHeaderViewModel_HiltModules.BindsModule.class,
          FavouriteOnBoardingViewModel_HiltModules.BindsModule.class,
          FirebaseUseCasesModule.class,
          FiscalFieldsFormViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FullScreenAlertViewModel_HiltModules.BindsModule.class,
          FunnelCategoryModule.class,
          HardwareModule.class,
          HardwareUseCasesModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeModule.class,
          HomeUseCasesModule.class,
          com.norvevex.mcdonalds.home_ui.di.home.usecases.HomeUseCasesModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HubUseCasesModule.class,
          HubViewModel_HiltModules.BindsModule.class,
          HyperCustomizeUseCasesModule.class,
          OblazoUseCasesModule.class,
          IntroDeliveryViewModel_HiltModules.BindsModule.class,
          HereInRestaurantViewModel_HiltModules.BindsModule.class,
          LastMovementsDialogViewModel_HiltModules.BindsModule.class,
          LocationUseCasesModule.class,
          com.norvevex.mcdonalds.location_ui.di.usecases.LocationUseCasesModule.class,
          LoginOrRegisterViewModel_HiltModules.BindsModule.class,
          LoginRegisterViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel_HiltModules.BindsModule.class,
          LoyaltyConfigurationUseCasesModule.class,
          LoyaltyHomeViewModel_HiltModules.BindsModule.class,
          LoyaltyLocationUseCasesModule.class,
          LoyaltyQRViewModel_HiltModules.BindsModule.class,
          LoyaltySignUpUseCasesModule.class,
          LoyaltySignUpViewModel_HiltModules.BindsModule.class,
          LoyaltyUserUseCasesModule.class,
          LoyaltyUtilitiesModule.class,
          MainHeaderViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapRestaurantsPickUpViewModel_HiltModules.BindsModule.class,
          MenuCategoriesProductsUiViewModel_HiltModules.BindsModule.class,
          MenuCategoryProductsViewModel_HiltModules.BindsModule.class,
          MenuProductsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyCouponsViewModel_HiltModules.BindsModule.class,
          MyOrdersViewModel_HiltModules.BindsModule.class,
          NewProfileViewModel_HiltModules.BindsModule.class,
          NpsSurveyViewModel_HiltModules.BindsModule.class,
          OnBoardingGeolocationViewModel_HiltModules.BindsModule.class,
          OnBoardingLoyaltyPageViewModel_HiltModules.BindsModule.class,
          EcommerceMainViewModel_HiltModules.BindsModule.class,
          HomeEcommerceViewModel_HiltModules.BindsModule.class,
          OnBoardingPageViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderPickingMethodsViewModel_HiltModules.BindsModule.class,
          OrdersUseCasesModule.class,
          PaymentLoadingViewModel_HiltModules.BindsModule.class,
          PaymentMandatoryFieldsViewModel_HiltModules.BindsModule.class,
          PaymentMethodsViewModel_HiltModules.BindsModule.class,
          PaymentPendingVerificationViewModel_HiltModules.BindsModule.class,
          PaymentWebViewViewModel_HiltModules.BindsModule.class,
          PaymentsUseCasesModule.class,
          PhoneVerificationViewModel_HiltModules.BindsModule.class,
          PickUpMapViewModel_HiltModules.BindsModule.class,
          PickUpMcAutoViewModel_HiltModules.BindsModule.class,
          PickUpParkingResultViewModel_HiltModules.BindsModule.class,
          PickUpParkingViewModel_HiltModules.BindsModule.class,
          PickUpRestaurantViewModel_HiltModules.BindsModule.class,
          PickUpTableResultViewModel_HiltModules.BindsModule.class,
          PickUpTableViewModel_HiltModules.BindsModule.class,
          PickingMethodsModule.class,
          ProductCategoryListViewModel_HiltModules.BindsModule.class,
          ProductDetailCustomizationViewModel_HiltModules.BindsModule.class,
          ProductDetailDialogViewModel_HiltModules.BindsModule.class,
          ProductDetailLiteViewModel_HiltModules.BindsModule.class,
          ProductMenuComboViewModel_HiltModules.BindsModule.class,
          ProductMenuDetailViewModel_HiltModules.BindsModule.class,
          ProductNutritionalInfoViewModel_HiltModules.BindsModule.class,
          ProductPriceVisibilityViewModel_HiltModules.BindsModule.class,
          ProfileFormViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProvidersModule.class,
          QrReaderViewModel_HiltModules.BindsModule.class,
          RefineLocationViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RestaurantAddressSelectionViewModel_HiltModules.BindsModule.class,
          RestaurantDetailViewModel_HiltModules.BindsModule.class,
          RestaurantDialogModuleUseCase.class,
          RestaurantHomeDetailViewModel_HiltModules.BindsModule.class,
          RestaurantHomeViewModel_HiltModules.BindsModule.class,
          RestaurantSelectionWithHeaderBaseViewModel_HiltModules.BindsModule.class,
          RestaurantUseCasesModule.class,
          SalesforceUseCasesModule.class,
          SearchAddressRestaurantViewModel_HiltModules.BindsModule.class,
          SearchRestaurantViewModel_HiltModules.BindsModule.class,
          SelectCountriesWithGeolocationViewModel_HiltModules.BindsModule.class,
          SignUpEmailVerificationViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StickersModule.class,
          StickersViewModel_HiltModules.BindsModule.class,
          StoreUseCasesModule.class,
          SurveyUseCasesModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          SystemUseCasesModule.class,
          TotpUseCasesModule.class,
          UserPromotionsViewModel_HiltModules.BindsModule.class,
          UserUseCasesModule.class,
          com.norvevex.mcdonalds.location_ui.di.usecases.UserUseCasesModule.class,
          com.norvevex.mcdonalds.user_ui.di.usecases.UserUseCasesModule.class,
          UtilsUseCasesModule.class,
          VerifyCodeViewModel_HiltModules.BindsModule.class,
          WebViewDialogViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          YunoPaymentsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder Dagger implements for ViewModelC, aliased from ViewModelComponentBuilder by
    // ViewModelCBuilderModule. It inherits from Hilt's builder the setters HiltViewModelFactory
    // calls before build(), including the view model's SavedStateHandle. Those values become
    // bindings that any view model or use case here can inject. Because the factory builds a fresh
    // component for each view model, each one receives its own saved state.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Retained component that lives across configuration changes of one activity. It installs every
   * KeyModule, each contributing the key HiltViewModelFactory checks to decide whether a requested
   * view model class is one it must build through ViewModelC. It installs the builder modules for
   * ActivityC and ViewModelC, making both its children, and
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule, which supplies its lifecycle
   * binding. The ActivityRetainedLifecycleEntryPoint lets the manager reach that lifecycle to
   * clear it. A KeyModule added without the matching BindsModule in ViewModelC leaves the factory
   * with a key but no provider.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AddressDetailBaseViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          BannerVideoViewModel_HiltModules.KeyModule.class,
          BaseProductCustomizeViewModel_HiltModules.KeyModule.class,
          BaseProductDetailViewModel_HiltModules.KeyModule.class,
          CampaignDetailViewModel_HiltModules.KeyModule.class,
          CampaignFilterViewModel_HiltModules.KeyModule.class,
          CampaignListViewModel_HiltModules.KeyModule.class,
          CampaignRestaurantSelectionViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ClubVipAutomacViewModel_HiltModules.KeyModule.class,
          CompleteAddressViewModel_HiltModules.KeyModule.class,
          ConfigurationViewModel_HiltModules.KeyModule.class,
          ConfirmationEmailViewModel_HiltModules.KeyModule.class,
          CountriesViewModel_HiltModules.KeyModule.class,
          CsatSurveyViewModel_HiltModules.KeyModule.class,
          DataPollViewModel_HiltModules.KeyModule.class,
          DeliveryAddressConfirmBaseViewModel_HiltModules.KeyModule.class,
          DeliveryAddressConfirmViewModel_HiltModules.KeyModule.class,
          DeliveryAddressFormBaseViewModel_HiltModules.KeyModule.class,
          DeliveryAddressWithHeaderViewModel_HiltModules.KeyModule.class,
          EditPaymentMethodsViewModel_HiltModules.KeyModule.class,
          EnrollmentDynamicFormViewModel_HiltModules.KeyModule.class,
          EnterPhoneNumberViewModel_HiltModules.KeyModule.class,
          EntryAppViewModel_HiltModules.KeyModule.class,
          FavoriteAddressListWithHeaderViewModel_HiltModules.KeyModule.class,
          FavouriteOnBoardingViewModel_HiltModules.KeyModule.class,
          FiscalFieldsFormViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FullScreenAlertViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HubViewModel_HiltModules.KeyModule.class,
          IntroDeliveryViewModel_HiltModules.KeyModule.class,
          HereInRestaurantViewModel_HiltModules.KeyModule.class,
          LastMovementsDialogViewModel_HiltModules.KeyModule.class,
          LoginOrRegisterViewModel_HiltModules.KeyModule.class,
          LoginRegisterViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel_HiltModules.KeyModule.class,
          LoyaltyHomeViewModel_HiltModules.KeyModule.class,
          LoyaltyQRViewModel_HiltModules.KeyModule.class,
          LoyaltySignUpViewModel_HiltModules.KeyModule.class,
          MainHeaderViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapRestaurantsPickUpViewModel_HiltModules.KeyModule.class,
          MenuCategoriesProductsUiViewModel_HiltModules.KeyModule.class,
          MenuCategoryProductsViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyCouponsViewModel_HiltModules.KeyModule.class,
          MyOrdersViewModel_HiltModules.KeyModule.class,
          NewProfileViewModel_HiltModules.KeyModule.class,
          NpsSurveyViewModel_HiltModules.KeyModule.class,
          OnBoardingGeolocationViewModel_HiltModules.KeyModule.class,
          OnBoardingLoyaltyPageViewModel_HiltModules.KeyModule.class,
          EcommerceMainViewModel_HiltModules.KeyModule.class,
          HomeEcommerceViewModel_HiltModules.KeyModule.class,
          OnBoardingPageViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderPickingMethodsViewModel_HiltModules.KeyModule.class,
          PaymentLoadingViewModel_HiltModules.KeyModule.class,
          PaymentMandatoryFieldsViewModel_HiltModules.KeyModule.class,
          PaymentMethodsViewModel_HiltModules.KeyModule.class,
          PaymentPendingVerificationViewModel_HiltModules.KeyModule.class,
          PaymentWebViewViewModel_HiltModules.KeyModule.class,
          PhoneVerificationViewModel_HiltModules.KeyModule.class,
          PickUpMapViewModel_HiltModules.KeyModule.class,
          PickUpMcAutoViewModel_HiltModules.KeyModule.class,
          PickUpParkingResultViewModel_HiltModules.KeyModule.class,
          PickUpParkingViewModel_HiltModules.KeyModule.class,
          PickUpRestaurantViewModel_HiltModules.KeyModule.class,
          PickUpTableResultViewModel_HiltModules.KeyModule.class,
          PickUpTableViewModel_HiltModules.KeyModule.class,
          ProductCategoryListViewModel_HiltModules.KeyModule.class,
          ProductDetailCustomizationViewModel_HiltModules.KeyModule.class,
          ProductDetailDialogViewModel_HiltModules.KeyModule.class,
          ProductDetailLiteViewModel_HiltModules.KeyModule.class,
          ProductMenuComboViewModel_HiltModules.KeyModule.class,
          ProductMenuDetailViewModel_HiltModules.KeyModule.class,
          ProductNutritionalInfoViewModel_HiltModules.KeyModule.class,
          ProductPriceVisibilityViewModel_HiltModules.KeyModule.class,
          ProfileFormViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QrReaderViewModel_HiltModules.KeyModule.class,
          RefineLocationViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RestaurantAddressSelectionViewModel_HiltModules.KeyModule.class,
          RestaurantDetailViewModel_HiltModules.KeyModule.class,
          RestaurantHomeDetailViewModel_HiltModules.KeyModule.class,
          RestaurantHomeViewModel_HiltModules.KeyModule.class,
          RestaurantSelectionWithHeaderBaseViewModel_HiltModules.KeyModule.class,
          SearchAddressRestaurantViewModel_HiltModules.KeyModule.class,
          SearchRestaurantViewModel_HiltModules.KeyModule.class,
          SelectCountriesWithGeolocationViewModel_HiltModules.KeyModule.class,
          SignUpEmailVerificationViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StickersViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          UserPromotionsViewModel_HiltModules.KeyModule.class,
          VerifyCodeViewModel_HiltModules.KeyModule.class,
          WebViewDialogViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          YunoPaymentsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder Dagger implements for ActivityRetainedC, aliased from
    // ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule. It declares no methods
    // of its own and only inherits those of the Hilt builder. ActivityRetainedComponentManager,
    // which obtains it from SingletonC through the retained builder entry point, therefore drives
    // creation entirely through the generic interface, and the retained component needs nothing
    // further from the app.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component. FcmListenerService is the only service whose injector
   * is listed. Another injected service must be added here.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements FcmListenerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder Dagger implements for ServiceC, aliased from ServiceComponentBuilder by
     * ServiceCBuilderModule. It inherits the setter that takes the Service instance, plus build().
     * ServiceComponentManager calls these with the builder it reads from SingletonC, then casts
     * the result to the service's injector interface. That is why a service must appear in
     * ServiceC's implements clause before Hilt can inject it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AnalyticsDataModule.class,
          AopModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          BootstrapModule.class,
          CacheModule.class,
          CartEcommerceClientsModule.class,
          CartEcommerceDataModule.class,
          CartEcommerceNetworkModule.class,
          CartResponseModule.class,
          CatalogDataModule.class,
          CatalogEcommerceClientsModule.class,
          CatalogModule.class,
          CatalogNetworkModule.class,
          CatalogResponseModule.class,
          ClientsModule.class,
          ConfigEcommerceNetworkModule.class,
          ConfigMiddlewareNetworkModule.class,
          ConfigurationDataModule.class,
          DeeplinkCacheModule.class,
          DeeplinkCacheUseCasesModule.class,
          CoreAppModule.class,
          com.norvevex.mcdonalds.user_ui.di.data.app.CoreAppModule.class,
          CoreCacheModule.class,
          CountriesDataModule.class,
          CouponDataModule.class,
          CrashlyticsDataModule.class,
          DataModule.class,
          com.norvevex.mcdonalds.stickers_ui.di.DataModule.class,
          DataStoreModule.class,
          DeeplinkDataSourceProviderModule.class,
          DeeplinkRepositoryProviderModule.class,
          DialogManagerModule.class,
          DialogModule.class,
          DialogUtilsModule.class,
          EcommerceClientsModule.class,
          EcommerceDbModule.class,
          EcommerceEndPointsModule.class,
          EcommerceResponseHeaderModule.class,
          EndpointsModule.class,
          FeatureFlagsModule.class,
          FirebaseModule.class,
          com.torravio.mcdonaldsbr.di.notification.FirebaseModule.class,
          FunnelCategoryDataModule.class,
          GeocoderModule.class,
          GlobalSystemUseCasesModule.class,
          HeadersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HomeDataModule.class,
          com.norvevex.mcdonalds.home_ui.di.home.HomeDataModule.class,
          HomeMdwRemoteModule.class,
          HubDataModule.class,
          ImModule.class,
          ImNetworkModule.class,
          LocationModule.class,
          LoyaltyDataModule.class,
          LoyaltyNetworkModule.class,
          LoyaltySignUpFormModule.class,
          LoyaltySignUpFormUseCaseModule.class,
          LupapNetworkModule.class,
          MdwModule.class,
          MdwNetworkModule.class,
          MenuDataModule.class,
          MenuMdwRemoteModule.class,
          MiddlewareNetworkModule.class,
          NetworkModule.class,
          OrderDialogManagerModule.class,
          OrdersCacheClientsModule.class,
          OrdersCacheControl.class,
          OrdersCacheModule.class,
          OrdersCacheNetworkModule.class,
          OrdersDataModule.class,
          OrdersEcommerceClientsModule.class,
          OrdersNetworkModule.class,
          OrdersResponseModule.class,
          com.norvevex.mcdonalds.response_orders.di.cache.OrdersResponseModule.class,
          PaymentsDataSourceModule.class,
          PaymentsEcommerceClientsModule.class,
          PaymentsNetworkModule.class,
          PlacesModule.class,
          PreferencesModule.class,
          PromotionsDataModule.class,
          com.norvevex.mcdonalds.core_ui.di.providers.ProvidersModule.class,
          RestaurantDialogDataSourceModule.class,
          RestaurantDialogRepositoryModule.class,
          com.norvevex.mcdonalds.restaurants_ui.api.di.RestaurantUseCasesModule.class,
          RestaurantsDataModule.class,
          RestaurantsNetworkModule.class,
          RoomDataSourceModule.class,
          RoomModule.class,
          RoomRepositoryModule.class,
          SalesforceModule.class,
          SectionMenuDataModule.class,
          StoreDataModule.class,
          SurveyDataModule.class,
          SurveyDialogModule.class,
          SurveyNetworkModule.class,
          SystemModule.class,
          TotpModule.class,
          ValidatorModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
