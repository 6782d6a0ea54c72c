/*
 * Declares the activity-scoped Dagger component for the main screen. It takes its upstream
 * bindings from AppComponent, adds those of MainModule and ActivityModule, exposes the main
 * presenter and the activity, injects MainActivity, and hands out a child component for each
 * section screen.
 */
package com.torravio.mcdonaldsbr.modules.main;

import android.app.Activity;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragmentComponent;
import com.torravio.mcdonaldsbr.presentation.modules.main.MainPresenter;

import dagger.Component;

/**
 * Because the component carries PerActivity, each PerActivity binding in MainModule is created
 * once per component instance.
 */
@com.torravio.mcdonaldsbr.di.anotations.PerActivity
@Component(dependencies = AppComponent.class,
    modules = {
        MainModule.class, ActivityModule.class
    }) public interface MainComponent {

  MainPresenter provideMainPresenter();

  Activity provideActivity();

  // Fills MainActivity's injectable members from this graph; this must run before the activity
  // uses them.
  void injectActivity(MainActivity mainActivity);

  HomeSectionFragmentComponent createHomeSubcomponent();

  CouponsSectionFragmentComponent createCouponsSubcomponent();

  QrSectionFragmentComponent createQrSubcomponent();

  ProfileSectionFragmentComponent createProfileSubcomponent();

  ConfigurationSectionFragmentComponent createConfigurationSubcomponent();

  McWebViewFragmentComponent createWebViewSubcomponent();
}
