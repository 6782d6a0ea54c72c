/*
 * Declares the Dagger component that injects the app's activities and their section fragments,
 * built on top of the application-wide graph. Objects it hands out come either from ActivityModule
 * or from the provision methods of AppComponent, its only dependency. Anything AppComponent does
 * not expose cannot be injected here. Each screen must call its matching inject method on a
 * component instance before reading injected fields, since those fields stay unset until then.
 */
package com.torravio.mcdonaldsbr.di.components

import android.app.Activity

import com.torravio.mcdonaldsbr.di.anotations.PerActivity
import com.torravio.mcdonaldsbr.di.modules.ActivityModule
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponActivity
import com.torravio.mcdonaldsbr.modules.coupons.mycoupons.MyCouponsActivity
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.modules.listcountries.CountriesActivity
import com.torravio.mcdonaldsbr.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragment
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragment
import com.torravio.mcdonaldsbr.modules.main.facedetection.SelfieIdSectionFragment
import com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon.DetailCouponSelfieIdActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon.GeneratedCouponActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.processphoto.ProcessPhotoFragment
import com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture.TakePictureActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial.TutorialSelfieIdActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial.TutorialSelfieIdSlidePageFragment
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.modules.main.offlinecoupon.OfflineOfferActivity
import com.torravio.mcdonaldsbr.modules.main.products.categorylist.ProductCategoryListFragment
import com.torravio.mcdonaldsbr.modules.main.products.detail.ComboDetailActivity
import com.torravio.mcdonaldsbr.modules.main.products.detail.ProductDetailActivity
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.ProductNutritionalInfoActivity
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragment
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragment
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.list.RestaurantsHomeFragment
import com.torravio.mcdonaldsbr.modules.main.restaurants.searcher.RestaurantsSearchActivity
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragment
import com.torravio.mcdonaldsbr.modules.main.webviewarea.WebviewAreaFragment
import com.torravio.mcdonaldsbr.modules.opendirect.OpenDirectDeepLinkActivity
import com.torravio.mcdonaldsbr.modules.register.RegisterActivity
import com.torravio.mcdonaldsbr.modules.splash.SplashActivity

import dagger.Component

/**
 * Because AppComponent is a dependency rather than a parent, the generated builder needs an
 * AppComponent instance and build() fails without one. Bindings scoped with PerActivity are
 * created once per component instance, so two activities that each build their own component get
 * separate copies.
 */
@PerActivity @Component(dependencies = [AppComponent::class], modules = [(ActivityModule::class)])
interface ActivityComponent {

  //Exposed to sub-graphs.
  fun provideActivity(): Activity

  fun injectActivity(detailCouponActivity: DetailCouponActivity)

  fun injectActivity(detailGeneratedCouponActivity: DetailGeneratedCouponActivity)

  fun injectActivity(myCouponsActivity: MyCouponsActivity)

  fun injectActivity(introActivity: IntroActivity)

  fun injectActivity(countriesActivity: CountriesActivity)

  fun injectActivity(loginActivity: LoginActivity)

  /**
   * Injecting an activity does not inject any fragments it shows; each fragment listed below needs
   * its own injectFragment call.
   */
  fun injectActivity(mainActivity: MainActivity)

  fun injectActivity(detailCouponSelfieIdActivity: DetailCouponSelfieIdActivity)

  fun injectActivity(generatedCouponActivity: GeneratedCouponActivity)

  fun injectActivity(takePictureActivity: TakePictureActivity)

  fun injectActivity(tutorialMcIdActivity: TutorialSelfieIdActivity)

  fun injectActivity(offlineOfferActivity: OfflineOfferActivity)

  fun injectActivity(comboDetailActivity: ComboDetailActivity)

  fun injectActivity(productDetailActivity: ProductDetailActivity)

  fun injectActivity(productNutritionalInfoActivity: ProductNutritionalInfoActivity)

  fun injectActivity(restaurantSelectionActivity: RestaurantSelectionActivity)

  fun injectActivity(restaurantsDetailActivity: RestaurantsDetailActivity)

  fun injectActivity(restaurantsSearchActivity: RestaurantsSearchActivity)

  fun injectActivity(openDirectDeepLinkActivity: OpenDirectDeepLinkActivity)

  fun injectActivity(registerActivity: RegisterActivity)

  fun injectActivity(splashActivity: SplashActivity)

  /**
   * The injectFragment overloads work like injectActivity. A fragment shares the
   * PerActivity-scoped objects of its host activity only when it is injected through the same
   * component instance. A freshly built component would give it new copies.
   */
  fun injectFragment(myCouponsActivity: ConfigurationSectionFragment)

  fun injectFragment(couponsSectionFragment: CouponsSectionFragment)

  fun injectFragment(mcIdSectionFragment: SelfieIdSectionFragment)

  fun injectFragment(processPhotoFragment: ProcessPhotoFragment)

  fun injectFragment(tutorialMcidSlidePageFragment: TutorialSelfieIdSlidePageFragment)

  fun injectFragment(homeSectionFragment: HomeSectionFragment)

  fun injectFragment(productCategoryListFragment: ProductCategoryListFragment)

  fun injectFragment(profileSectionFragment: ProfileSectionFragment)

  fun injectFragment(qrSectionFragment: QrSectionFragment)

  fun injectFragment(restaurantsHomeFragment: RestaurantsHomeFragment)

  fun injectFragment(mcWebViewFragment: McWebViewFragment)

  fun injectFragment(webviewAreaFragment: WebviewAreaFragment)

}
