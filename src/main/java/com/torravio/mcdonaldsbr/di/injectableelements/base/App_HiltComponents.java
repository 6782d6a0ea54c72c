/*
 * Declares the Hilt component tree for App as nested Dagger components. SingletonC is the root,
 * with ActivityRetainedC and ServiceC under it. ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each parent-child link comes from a builder module whose subcomponents attribute names the child
 * and whose @Binds method exposes the child's Builder as the matching Hilt builder type. Each
 * component also implements the injector interfaces of the Android classes injected from it.
 */
package com.torravio.mcdonaldsbr.di.injectableelements.base;

import com.torravio.macentrega.plugin.hub.HubActivity_GeneratedInjector;
import com.torravio.macentrega.plugin.hub.HubFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule;
import com.torravio.mcdonaldsbr.di.modules.ApiAlwaysOnModule;
import com.torravio.mcdonaldsbr.di.modules.ApiModule;
import com.torravio.mcdonaldsbr.di.modules.AppModule;
import com.torravio.mcdonaldsbr.di.modules.DataModule;
import com.torravio.mcdonaldsbr.di.modules.DbModule;
import com.torravio.mcdonaldsbr.di.modules.RepositoryModule;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupon.DetailCouponActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.coupons.list.CouponsSectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.coupons.mycoupons.MyCouponsActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.listcountries.CountriesActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.MainActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.offlinecoupon.OfflineOfferActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.products.categorylist.ProductCategoryListFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.products.detail.ComboDetailActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.products.detail.ProductDetailActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.ProductNutritionalInfoActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.RestaurantsDetailActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.restaurants.list.RestaurantsHomeFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.restaurants.searcher.RestaurantsSearchActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.stickers.StickersSectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.survey.SurveySectionFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.main.webviewarea.WebviewAreaFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.maintenance.MaintenanceActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.register.OptInFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.register.RegisterActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.register.RegisterFragment_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.share.ShareActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.modules.splash.SplashActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity_GeneratedInjector;
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewModule;
import com.norvevex.mcdonalds.surveys.ui.SurveyHomeFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
   * The private constructor keeps this grouping class from being instantiated outside itself.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed in SingletonC, this module makes ServiceC a child of the root component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Code that asks for a ServiceComponentBuilder receives ServiceC's Builder without naming
     * ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is built under a retained component and can
   * use that component's bindings and the root's.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps the generic ViewModelComponentBuilder to ViewModelC's Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child, so activity components see what
   * the retained component and the root provide.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC a child of a fragment component rather
   * than of an activity one.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC sits beside FragmentC and sees activity-level and higher
   * bindings but no fragment bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC inherits every binding of its parent activity component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, linking ActivityRetainedC to the root.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          ApiAlwaysOnModule.class,
          ApiModule.class,
          AppModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          DbModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activity-level component. Besides the activity modules, it installs the builder modules for
   * FragmentC and ViewC. It implements the fragment and view builder entry points through which
   * those children are obtained. An activity's injector interface has to appear in this list for
   * that activity to get its inject method from this component.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ZeusWebViewModule.class
      }
  )
  public abstract static class ActivityC implements HubActivity_GeneratedInjector,
      MyCouponMenuActivity_GeneratedInjector,
      DetailCouponActivity_GeneratedInjector,
      MyCouponsActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector,
      CountriesActivity_GeneratedInjector,
      LoginMainActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OfflineOfferActivity_GeneratedInjector,
      ComboDetailActivity_GeneratedInjector,
      ProductDetailActivity_GeneratedInjector,
      ProductNutritionalInfoActivity_GeneratedInjector,
      RestaurantSelectionActivity_GeneratedInjector,
      RestaurantsDetailActivity_GeneratedInjector,
      RestaurantsSearchActivity_GeneratedInjector,
      MaintenanceActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ZeusWebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that ActivityCBuilderModule exposes as ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level component created from an ActivityC. Its only module links ViewWithFragmentC
   * below it, and the listed fragment injector interfaces give those fragments their inject
   * methods.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements HubFragment_GeneratedInjector,
      MyCouponMenuFragment_GeneratedInjector,
      CouponsSectionFragment_GeneratedInjector,
      ConfigurationSectionFragment_GeneratedInjector,
      HomeSectionFragment_GeneratedInjector,
      ProductCategoryListFragment_GeneratedInjector,
      ProfileSectionFragment_GeneratedInjector,
      QrSectionFragment_GeneratedInjector,
      RestaurantsHomeFragment_GeneratedInjector,
      StickersSectionFragment_GeneratedInjector,
      SurveySectionFragment_GeneratedInjector,
      McWebViewFragment_GeneratedInjector,
      WebviewAreaFragment_GeneratedInjector,
      OptInFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      SurveyHomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder that FragmentCBuilderModule exposes as FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views created with a fragment; it installs no modules and has no children.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views tied only to an activity, with no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. The installed module and ViewModelFactoriesEntryPoint are what
   * HiltViewModelFactory uses to build ViewModels from this component.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC. It implements no service injector interfaces and installs no modules.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits between the root and the activities and holds ActivityC and ViewModelC as children. The
   * lifecycle module and entry point give access to its retained lifecycle.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
